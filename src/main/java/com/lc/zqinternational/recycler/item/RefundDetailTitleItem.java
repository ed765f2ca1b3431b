package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Head of a refund's details: its shop, state, date, number and the time left (ms).
 */
public class RefundDetailTitleItem extends Item {
    public String store_name;
    public String store_id;
    public String status;
    public String time;
    public String order_goods_refund_number;
    public long ftime;
}
