/*
 * Holds a page of coupons as CarItem entries, with paging counters and three strings named for
 * coupon states. Those three are strings rather than ints.
 */
package com.lc.zqinternational.entity;

import com.fenrilio.helper.adapter.CarItem;

import java.util.ArrayList;

public class CouponListInfo {
    public int current_page;
    public int per_page;
    public int total;
    public String unused;
    public String been_used;
    public String have_expired;
    public int code;
    public String message;
    public ArrayList<CarItem> list = new ArrayList<>();
}
