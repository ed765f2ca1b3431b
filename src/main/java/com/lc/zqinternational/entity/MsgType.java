package com.lc.zqinternational.entity;

/**
 * An industry a listing can be published under.
 */
public class MsgType {
    public String brand_classify_id;
    public String brand_classify_name;
}
