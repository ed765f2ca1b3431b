package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.CarItem;

/**
 * One of the member's coupons: money off (actual_price) once the order reaches price, valid from
 * start_time to end_time; selectable for deleting.
 */
public class MyCouponItem extends CarItem {
    public String member_coupon_id;
    public String title;
    public String actual_price;
    public String price;
    public String start_time;
    public String end_time;
}
