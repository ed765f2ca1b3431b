package com.lc.zqinternational.entity;

/**
 * One brand of a brand category, as home/brand_list lists it.
 */
public class ShopListItem {
    public String brand_name;
    public String logo;
    public String description;
}
