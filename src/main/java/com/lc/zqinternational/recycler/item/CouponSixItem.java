package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * A row of the exchange tab for a coupon with none left to exchange.
 */
public class CouponSixItem extends Item {
    public CouponItem couponItem;
}
