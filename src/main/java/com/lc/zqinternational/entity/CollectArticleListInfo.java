/*
 * Holds one page of generic adapter Items with paging counters, code and message. The list starts
 * empty.
 */
package com.lc.zqinternational.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class CollectArticleListInfo {
    public int code;
    public int current_page;
    public String message;
    public List<Item> list = new ArrayList<>();
    public int per_page;
    public int total;
}
