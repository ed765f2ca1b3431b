package com.lc.zqinternational.entity;

import java.io.Serializable;

/**
 * The order goods a refund is asked for. type "1" refund only, "2" return and refund; isSend
 * whether the goods were sent, isGet whether they arrived; distribution_type 1 self-pickup,
 * 2 by courier.
 */
public class RefundItemData implements Serializable {
    public String order_goods_id;
    public String goods_name;
    public String attr;
    public String file;
    public String status;
    public String type;
    public int distribution_type;
    public boolean isSend;
    public boolean isGet;
}
