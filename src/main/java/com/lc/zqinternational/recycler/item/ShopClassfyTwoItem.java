package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The sub-categories of a store's first-level category, shown as a grid.
 */
public class ShopClassfyTwoItem extends Item {
    public List<ShopClassfySingleItem> list = new ArrayList<>();
}
