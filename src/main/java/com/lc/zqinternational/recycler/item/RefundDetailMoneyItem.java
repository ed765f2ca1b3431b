package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * The amount refunded and the channel it goes back through.
 */
public class RefundDetailMoneyItem extends Item {
    public String money;
    public String channel;
}
