package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * A pending refund application (status "5.1" refund only, "5.2" return) that can be revoked or changed.
 */
public class RevokeAndChangeItem extends Item {
    public String order_goods_id;
    public String order_attach_id;
    public String status;
    public String order_goods_refund_id;
    public String phone;
    public String goods_name;
    public String file;
    public String attr;
    public int distribution_type;
    public int order_attach_status;
}
