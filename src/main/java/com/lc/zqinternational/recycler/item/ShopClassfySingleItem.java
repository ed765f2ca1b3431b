package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * One category of a store; also what a tap on the store's categories posts, the id empty for all
 * of the store's goods.
 */
public class ShopClassfySingleItem extends Item {
    public String id;
    public String title;

    public ShopClassfySingleItem(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
