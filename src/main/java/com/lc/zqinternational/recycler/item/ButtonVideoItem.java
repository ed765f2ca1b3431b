package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * One slot of a photo grid: a picked photo's path, or the add slot when path is empty.
 */
public class ButtonVideoItem extends Item {
    public String path;
}
