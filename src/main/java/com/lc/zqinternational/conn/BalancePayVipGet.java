/*
 * Balance payment for VIP purchases at balance/exec_vip, with is_vip and total_price added to the
 * fields of the plain balance payment. The reply goes through the base form parser for message and
 * session checks, then JsonUtil maps it onto Info.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**余额支付vip
 */

@HttpInlet("balance/exec_vip")
public class BalancePayVipGet extends BaseAsyPostForm<Info> {

    public String out_trade_no = ""; //商品的单号
    public String case_pay_type = "1"; //1-余额支付
    public String is_vip;
    public String total_price;
    public String pay_password; //支付密码

    public BalancePayVipGet(AsyCallBack<Info> callBack) {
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
