/*
 * Loads one page of the member's coupons for the value in status. Each entry of result.data
 * becomes a MyCouponItem in a CouponListInfo, together with the paging numbers and the count for
 * each status. A non-zero code or a missing result gives null. Otherwise code is set to 0 by hand,
 * because the bean is built field by field instead of being mapped.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.CouponListInfo;
import com.lc.zqinternational.recycler.item.MyCouponItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 我的优惠券: one page of the member's coupons of a status ("0" unused, "1" used, "2" expired),
 * with the count of each status.
 */
@HttpInlet(Conn.COUPON_LIST)
public class CouponListPost extends BaseAsyPost<CouponListInfo> {
    /**
     * Status to list; defaults to unused coupons.
     */
    public String status = "0";
    /**
     * Page to fetch, starting at 1.
     */
    public int page = 1;

    public CouponListPost(AsyCallBack<CouponListInfo> callBack) {
        super(callBack);
    }

    @Override
    protected CouponListInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        JSONObject result = o.optJSONObject("result");
        if (o.optInt("code") != 0 || result == null) {
            return null;
        }
        CouponListInfo info = new CouponListInfo();
        info.code = 0;
        info.message = o.optString("message");
        info.total = result.optInt("total");
        info.per_page = result.optInt("per_page");
        info.current_page = result.optInt("current_page");
        // The three counts stay strings as sent, and a missing one becomes "".
        info.unused = result.optString("unused");
        info.been_used = result.optString("been_used");
        info.have_expired = result.optString("have_expired");
        JSONArray data = result.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject object = data.getJSONObject(i);
            MyCouponItem item = new MyCouponItem();
            item.member_coupon_id = object.optString("member_coupon_id");
            item.title = object.optString("title");
            item.actual_price = object.optString("actual_price");
            // price takes full_subtraction_price, the order amount the coupon needs before its
            // money off applies.
            item.price = object.optString("full_subtraction_price");
            item.start_time = object.optString("start_time");
            item.end_time = object.optString("end_time");
            info.list.add(item);
        }
        return info;
    }
}
