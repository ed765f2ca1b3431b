package com.lc.zqinternational.entity;

/**
 * A points-shop item: its title, picture, points cost (integral) with its cash part (price), how
 * many were exchanged, and the address of its description page (url).
 */
public class IntegralGoodInfo extends BaseModel {
    public String integral_id;
    public String title;
    public String file;
    public String integral;
    public String price;
    public String sale_number;
    public String url;
}
