/*
 * Holds one page of CollageOrderItem rows with paging counters. result starts null, and the data
 * list in each ResultBean starts empty.
 */
package com.lc.zqinternational.entity;

import com.lc.zqinternational.recycler.item.CollageOrderItem;

import java.util.ArrayList;
import java.util.List;

public class CollageOrderList {
    public ResultBean result;
    public int code;

    public class ResultBean {
        public List<CollageOrderItem> data  = new ArrayList<>();
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;

    }
}
