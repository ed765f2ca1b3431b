package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Why the shop refused the refund.
 */
public class RefundDetailFailItem extends Item {
    public String reason;
}
