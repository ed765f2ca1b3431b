package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * The "all goods" row of a store's categories, with the number of the store's goods.
 */
public class ShopAllGoodItem extends Item {
    public int goods_count;
}
