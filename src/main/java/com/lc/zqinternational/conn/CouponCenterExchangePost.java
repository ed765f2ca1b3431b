/*
 * Fetches one page of the coupon-center list and converts it into adapter items. parser reads
 * "code" and only when it is 0 copies the paging numbers from "result". It then turns each entry
 * of result.data into a CouponItem, wrapped in a CouponFiveItem when exchange_num is above zero
 * and in a CouponSixItem otherwise. A non-zero code yields null.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.recycler.item.CouponFiveItem;
import com.lc.zqinternational.recycler.item.CouponItem;
import com.lc.zqinternational.recycler.item.CouponSixItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//优惠券中心--优惠券汇总返回
@HttpInlet(Conn.COUPON_CENTER_EXCHANGE)
public class CouponCenterExchangePost extends BaseAsyPostForm<CouponCenterExchangePost.Info> {

    /**
     * Starts at 1; nothing in this class changes it.
     */
    public int page = 1;

    public CouponCenterExchangePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected CouponCenterExchangePost.Info parser(JSONObject t) throws Exception {
        super.parser(t);

        Info info = new Info();
        info.code = t.optInt("code");
        // optInt reads a missing "code" as 0, so a reply without it is treated as success; any
        // other value returns null without reading "result".
        if (info.code == 0) {
            JSONObject jsonObject = t.optJSONObject("result");
            if (jsonObject != null) {
                info.total = jsonObject.optInt("total");
                info.per_page = jsonObject.optInt("per_page");
                info.current_page = jsonObject.optInt("current_page");

                JSONArray array = jsonObject.optJSONArray("data");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.optJSONObject(i);
                        CouponItem item = new CouponItem();
                        item.coupon_id = obj.optString("coupon_id");
                        item.file = obj.optString("file");
                        item.title = obj.optString("title");
                        item.actual_price = obj.optString("actual_price");
                        // The price field is filled from "full_subtraction_price", not from a key
                        // named price.
                        item.price = obj.optString("full_subtraction_price");
                        item.exchange_num = obj.optInt("exchange_num");
                        item.integral = obj.optString("integral");

                        // With exchange_num 3 a CouponFiveItem is added; 0, a negative value or a
                        // missing key (read as 0) adds a CouponSixItem. Each entry yields exactly
                        // one item, kept in reply order.
                        if (item.exchange_num > 0) {
                            CouponFiveItem couponFiveItem = new CouponFiveItem();
                            couponFiveItem.couponItem = item;
                            info.list.add(couponFiveItem);
                        } else {
                            CouponSixItem couponSixItem = new CouponSixItem();
                            couponSixItem.couponItem = item;
                            info.list.add(couponSixItem);
                        }
                    }
                }
            }
        } else {
            return null;
        }
        return info;
    }

    /**
     * A non-static inner class, so each Info belongs to a CouponCenterExchangePost instance;
     * parser does not set message.
     */
    public class Info {
        public int code;
        public String message;
        public int total;
        public int per_page;
        public int current_page;

        /**
         * Declared as the shared Item type so both coupon item kinds fit in one list; it starts
         * empty, so a successful reply with no data gives an empty list, not null.
         */
        public List<Item> list = new ArrayList<>();

    }


}
