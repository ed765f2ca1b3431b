/*
 * Holds one pickup point: id, name, phone, opening start and end times, address parts, distance, a
 * selected flag and coordinates.
 */
package com.lc.zqinternational.entity;

/**
 * A pickup point of a shop.
 */
public class SelfLiftingItem {
    public String id;
    public String name;
    public String phone;
    public String start_time;
    public String end_time;
    public String address;
    public String province;
    public String city;
    public String area;
    public String distance;
    public boolean isSelect;
    public double lat;
    public double lng;
}
