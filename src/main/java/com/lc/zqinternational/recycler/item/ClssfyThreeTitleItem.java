package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * The title of a second-level category, above its third-level entries.
 */
public class ClssfyThreeTitleItem extends Item {
    public String goods_classify_id;
    public String title;
}
