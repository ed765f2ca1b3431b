package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * A banner: the picture in file; type says what content is (1 a category id).
 */
public class ClssfyImageItem extends Item {
    public String content;
    public String type;
    public String file;
}
