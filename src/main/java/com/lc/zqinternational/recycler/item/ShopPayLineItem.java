package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * The gap between two shops of an order being confirmed.
 */
public class ShopPayLineItem extends Item {
}
