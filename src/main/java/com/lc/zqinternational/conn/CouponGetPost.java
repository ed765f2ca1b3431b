/*
 * Claims the coupon coupon_id and returns the reply mapped onto Info by JsonUtil, unfiltered by
 * code, so success must be checked by the caller.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 领取优惠券: claims a free coupon of the coupon centre.
 */
@HttpInlet(Conn.COUPON_GET_COUPON)
public class CouponGetPost extends BaseAsyPost<Info> {
    /**
     * Id of the free coupon to claim.
     */
    public String coupon_id;

    public CouponGetPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), Info.class);
    }
}
