package com.lc.zqinternational.recycler.item;

/**
 * One tab or category entry: its id, its title and, for a sub-category, its parent's id.
 */
public class ClassilyItem {
    public String id;
    public String title;
    public String parentId;
    public boolean isSelect;
}
