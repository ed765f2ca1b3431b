package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * A refused refund that can be applied for again.
 */
public class AmendApplicationItem extends Item {
    public String order_attach_id;
    public String order_goods_refund_id;
    public String order_goods_status;
    public String order_goods_id;
    public String goods_name;
    public String file;
    public String order_attach_status;
    public int distribution_type;
}
