/*
 * Holds one ClssfyImageItem header and a page of GoodItem entries with paging counters and a code.
 * The list starts empty.
 */
package com.lc.zqinternational.entity;

import com.lc.zqinternational.recycler.item.ClssfyImageItem;

import java.util.ArrayList;
import java.util.List;

public class CutListItem {

    public ClssfyImageItem clssfyImageItem;
    public int current_page; // 当前页
    public int per_page;   // 每页条数"
    public int code;
    public int total;
    public List<GoodItem> list = new ArrayList<>();

}
