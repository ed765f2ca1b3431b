package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * A section title of the distributor level page.
 */
public class MyLevelTitleItem extends Item {
    public String title;

    public MyLevelTitleItem(String title) {
        this.title = title;
    }
}
