/*
 * Holds one row's ShopListItem entries; the list starts empty rather than null.
 */
package com.lc.zqinternational.recycler.item;

import com.lc.zqinternational.entity.ShopListItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The brands of a category's goods.
 */
public class ClssfyHotBrandItemItem extends Item {
    public List<ShopListItem> list = new ArrayList<>();
}
