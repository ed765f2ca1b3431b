package com.lc.zqinternational.recycler.item;

/**
 * A headline of the home page's word block; a tap opens its goods.
 */
public class WordItem {
    public String title;
    public String goods_id;
}
