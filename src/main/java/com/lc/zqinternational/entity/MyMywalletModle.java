package com.lc.zqinternational.entity;

/**
 * The member's wallet: points (pay_points, a number as text) and whether a payment password is
 * set (pay_state "1") or not ("0").
 */
public class MyMywalletModle extends BaseModel {

    public DataBean data;

    public static class DataBean {
        public String pay_points;
        public String pay_state;
    }
}
