/*
 * Holds comment data for one good: a tab header item, a page of comment items, paging counters,
 * code and message. The list starts empty, and tabItem starts null.
 */
package com.lc.zqinternational.entity;

import com.lc.zqinternational.recycler.item.GoodDeatilsComentItem;
import com.lc.zqinternational.recycler.item.GoodDeatilsComentTabItem;

import java.util.ArrayList;
import java.util.List;

public class GoodCommentInfo {
    public int code;
    public int total;
    public int current_page;
    public int per_page;
    public String message;
    public GoodDeatilsComentTabItem tabItem;
    public List<GoodDeatilsComentItem> list = new ArrayList<>();
}
