package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;

/**
 * A goods row of an order; status is the order goods' state ("1" to "4" as the order's, "5.x"
 * during after-sales), order_goods_refund_id the refund under way, if any.
 */
public class MyOrderGoodItem extends Item implements Serializable {
    public String order_goods_id;
    public String store_id;
    public String goods_name;
    public String attr;
    public String file;
    public String single_price;
    public String quantity;
    public String status;
    public String order_goods_refund_id;
}
