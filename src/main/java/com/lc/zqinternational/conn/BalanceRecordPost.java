/*
 * Loads one page of balance history from recharge/balance_record, carrying page, type and month
 * fields. The whole reply is mapped onto IntegralDetailBean after the base form parser has set the
 * toast and checked the session codes.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.IntegralDetailBean;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 余额明细
 */
@HttpInlet("recharge/balance_record")
public class BalanceRecordPost extends BaseAsyPostForm<IntegralDetailBean> {
    public int page = 1;
    public String type = "";
    public String month = "1";

    public BalanceRecordPost(AsyCallBack<IntegralDetailBean> callBack) {
        super(callBack);
    }

    @Override
    protected IntegralDetailBean parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return JsonUtil.parseJsonToBean(o.toString(), IntegralDetailBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null comes back only when JsonUtil throws.
        return null;
    }
}
