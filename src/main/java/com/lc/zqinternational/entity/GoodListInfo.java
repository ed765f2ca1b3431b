/*
 * Holds goods data in two shapes, a list of GoodsItem and a list of single GoodItem, with paging
 * counters, a discount, code and message. Both lists start empty.
 */
package com.lc.zqinternational.entity;

import com.lc.zqinternational.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class GoodListInfo {
    public int code;
    public int discount;
    public String message;
    public int current_page;
    public int total;
    public int per_page;
    public List<GoodsItem> list = new ArrayList<>();
    public List<GoodItem> singlelist = new ArrayList<>();

    /**
     * The only constructor takes a boolean, so callers must pass one. The value is not stored in
     * any field.
     */
    public GoodListInfo(boolean isAdd) {

    }
}
