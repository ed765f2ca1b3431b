/*
 * Trades points for the coupon coupon_id. JsonUtil maps the whole reply onto Info, which is
 * returned whatever its code, so the caller must check it.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 兑换优惠券: exchanges points for a coupon of the coupon centre.
 */
@HttpInlet(Conn.COUPON_EXCHANGE_COUPON)
public class CouponExchangePost extends BaseAsyPost<Info> {
    /**
     * Id of the centre coupon to exchange.
     */
    public String coupon_id;

    public CouponExchangePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), Info.class);
    }
}
