package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.GoodItem;

/**
 * A collected shop row, selectable like a goods row: its store, logo and follower count.
 */
public class CollectShopItem extends GoodItem {
    public String store_name;
    public String logo;
    public String collect;
}
