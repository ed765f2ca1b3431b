/*
 * Pays an order from the account balance via balance/exec. The base form parser first records the
 * message and handles session-expiry codes, then the reply is mapped onto Info with JsonUtil,
 * giving null if mapping throws.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 余额支付接口
 */

@HttpInlet("balance/exec")
public class BalancePayGet extends BaseAsyPostForm<Info> {

    public String out_trade_no = ""; //商品的单号
    public String case_pay_type = "1"; //1-余额支付
    public String pay_password; //支付密码

    public BalancePayGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return JsonUtil.parseJsonToBean(o.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
