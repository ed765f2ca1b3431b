package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * The index letter heading the courier companies that start with it.
 */
public class Letter extends Item {
    public String letter;
}
