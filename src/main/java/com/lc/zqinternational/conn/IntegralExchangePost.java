package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分兑换: makes the unpaid exchange order of the item for the address; answers its order number.
 */
@HttpInlet(Conn.INTEGRAL_EXCHANGE_GOOD)
public class IntegralExchangePost extends BaseAsyPost<String> {
    public String integral_id;
    public String member_address_id;

    public IntegralExchangePost(AsyCallBack<String> callBack) {
        super(callBack);
    }

    @Override
    protected String parser(JSONObject o) throws Exception {
        super.parser(o);
        return o.optInt("code") == 0 ? o.getJSONObject("result").getString("order_number") : null;
    }
}
