package com.lc.zqinternational.entity;

/**
 * The order placed for a VIP level; result is null when no order was made.
 */
public class VipGetOrderResult extends BaseModel {
    public Result result;

    public static class Result {
        public Order data;
    }

    public static class Order {
        public String total_price;
        public String order_number;
        public String order_id;
    }
}
