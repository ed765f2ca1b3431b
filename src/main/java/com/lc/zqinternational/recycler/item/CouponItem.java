package com.lc.zqinternational.recycler.item;

/**
 * A coupon of the coupon centre: money off (actual_price) once the order reaches price, its
 * points cost (integral) and how many are left to exchange;
 * in the claim tab, whether the member already has it (isGet).
 */
public class CouponItem {
    public String coupon_id;
    public String file;
    public String title;
    public String actual_price;
    public String price;
    public String integral;
    public int exchange_num;
    public boolean isGet;
}
