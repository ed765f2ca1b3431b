/*
 * Holds a page of GoodsItem entries with paging counters and a code. The list starts empty.
 */
package com.lc.zqinternational.entity;

import com.lc.zqinternational.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfo {
    public int code;
    public int current_page;
    public int total;
    public int per_page;
    public List<GoodsItem> list = new ArrayList<>();
}
