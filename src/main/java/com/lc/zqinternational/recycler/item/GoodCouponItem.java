package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupon row of the goods page: the coupons the goods can be bought with.
 */
public class GoodCouponItem extends Item {
    public List<Coupon> list = new ArrayList<>();

    /**
     * One coupon as the server sends it (gson: field names are the keys): money off once the
     * order reaches full_money.
     */
    public static class Coupon {
        public String coupon_id;
        public String title;
        public String money;
        public String full_money;
        public String end_time;
    }
}
