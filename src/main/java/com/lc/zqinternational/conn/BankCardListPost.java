/*
 * Fetches a page of bank cards from card/index and maps the reply onto BankCardResult with
 * JsonUtil. The base form parser runs first, so the toast text is set and an ended session sends
 * the user to login.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.BankCardResult;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 银行卡列表
 */
@HttpInlet("card/index")
public class BankCardListPost extends BaseAsyPostForm<BankCardResult> {
    public int page = 1;

    public BankCardListPost(AsyCallBack<BankCardResult> callBack) {
        super(callBack);
    }

    @Override
    protected BankCardResult parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return JsonUtil.parseJsonToBean(o.toString(), BankCardResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
