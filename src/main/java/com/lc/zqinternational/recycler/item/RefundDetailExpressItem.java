package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * What filling in the return logistics needs: the order goods, the refund and its shop.
 */
public class RefundDetailExpressItem extends Item {
    public String order_goods_id;
    public String order_goods_refund_id;
    public String store_id;
    public String distribution_type;
}
