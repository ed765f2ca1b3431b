/*
 * Deletes member coupons by member_coupon_id and maps the whole reply onto the shared Info bean
 * with JsonUtil, leaving the code check to the caller.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 删除优惠券: deletes the member's coupons of the comma-joined ids.
 */
@HttpInlet("member_coupon/delete")
public class CouponDeletePost extends BaseAsyPost<Info> {
    /**
     * One id, or several joined with commas, e.g. "12,15".
     */
    public String member_coupon_id;

    public CouponDeletePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), Info.class);
    }
}
