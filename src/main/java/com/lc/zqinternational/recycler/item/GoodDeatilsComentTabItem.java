package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * The head of the goods page's comments: how many there are and the share of good ones.
 */
public class GoodDeatilsComentTabItem extends Item {
    public int total;
    public String praise;
}
