package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The categories shown as a grid below a title: picture and name each.
 */
public class ClssfyThreeItemItem extends Item {
    public List<Entry> list = new ArrayList<>();

    public static class Entry {
        public String goods_classify_id;
        public String title;
        public String thumb;
    }
}
