package com.lc.zqinternational.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * A store's categories as list sections: ShopAllGoodItem first, then per first-level category a
 * ShopClassfyOneItem and a ShopClassfyTwoItem, or a ShopClassfySingleItem when it has none below.
 */
public class ShopClassfyInfo {
    public int code;
    public List<Item> list = new ArrayList<>();
}
