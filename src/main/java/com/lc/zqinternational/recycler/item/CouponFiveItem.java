package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * A row of the exchange tab for a coupon that can still be exchanged.
 */
public class CouponFiveItem extends Item {
    public CouponItem couponItem;
}
