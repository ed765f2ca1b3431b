package com.lc.zqinternational.entity;

import com.fenrilio.helper.adapter.Item;

/**
 * One address entry as the server sends it. Every field except lat and lng is a string, so codes
 * such as is_default must be compared as text, like "1".
 */
public class Address extends Item {
    public String member_address_id; //地址id
    public String name; //收货人姓名
    public String phone; //	电话
    public String province; //	省
    public String city; //	市
    public String area; //	区
    public String address; //	详细地址
    public String is_default; // 是否是默认地址(1:是，0:否)
    public String street;//街道
    public String area_spell;//区域简称
    public String province_spell;
    public String city_spell;
    public double lat;
    public double lng;
    public  String location_address;

    /**
     * Filled by the app and not by the server. It takes one of the four address kinds listed here.
     */
    public String payType;// 1 普通收货地址 2 配送收货地址 3 自提收货地址 4 普通寄货地址
}
