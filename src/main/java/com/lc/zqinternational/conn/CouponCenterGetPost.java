/*
 * Loads one page of the coupon centre and builds a CouponItem for each entry of result.data. It
 * also keeps total, per_page and current_page beside the list for paging. A non-zero code or a
 * missing result gives null.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.recycler.item.CouponItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 领券中心: one page of the free coupons, each marked when the member has already claimed it.
 */
@HttpInlet(Conn.COUPON_CENTER_GET)
public class CouponCenterGetPost extends BaseAsyPost<CouponCenterGetPost.Info> {
    /**
     * Page to fetch, starting at 1.
     */
    public int page = 1;

    public CouponCenterGetPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        JSONObject result = o.optJSONObject("result");
        if (o.optInt("code") != 0 || result == null) {
            return null;
        }
        Info info = new Info();
        info.total = result.optInt("total");
        info.per_page = result.optInt("per_page");
        info.current_page = result.optInt("current_page");
        JSONArray data = result.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject object = data.getJSONObject(i);
            CouponItem item = new CouponItem();
            item.coupon_id = object.optString("coupon_id");
            item.file = object.optString("file");
            item.title = object.optString("title");
            item.actual_price = object.optString("actual_price");
            // The item's price comes from the server's full_subtraction_price, not from a key
            // named price.
            item.price = object.optString("full_subtraction_price");
            // Only the string "1" marks a coupon as claimed, and a numeric 1 also reads as "1". A
            // missing is_get gives "" and so false, as does any other text such as "01".
            item.isGet = "1".equals(object.optString("is_get"));
            info.list.add(item);
        }
        return info;
    }

    public static class Info {
        public int total;
        public int per_page;
        public int current_page;
        public List<CouponItem> list = new ArrayList<>();
    }
}
