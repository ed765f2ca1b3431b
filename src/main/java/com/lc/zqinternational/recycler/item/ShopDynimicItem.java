package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * One news article of a store, as store/article_list lists it.
 */
public class ShopDynimicItem extends Item {
    public String article_id;
    public String store_id;
    public String title;
    public String thumb;
    public String create_time;
    public int hits;
    /** How many goods the article mentions. */
    public int goods_num;
}
