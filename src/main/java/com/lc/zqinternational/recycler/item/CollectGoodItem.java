package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.GoodItem;

/**
 * A collected goods row: the goods fields, and the id of the collection.
 */
public class CollectGoodItem extends GoodItem {
    public String collect_goods_id;
}
