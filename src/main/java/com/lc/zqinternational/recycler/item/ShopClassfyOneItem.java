package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * A first-level category of a store that has sub-categories: its title row.
 */
public class ShopClassfyOneItem extends Item {
    public String id;
    public String title;
}
