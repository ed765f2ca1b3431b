/*
 * Holds one page of CollectShopItem rows with paging counters. Neither result nor data has a
 * default value, so both are null until assigned.
 */
package com.lc.zqinternational.entity;

import com.lc.zqinternational.recycler.item.CollectShopItem;

import java.util.List;

public class CollectShopBean {
    public int code;
    public ResultBean result;

    public class ResultBean {
        public int per_page;
        public int current_page;
        public int last_page;
        public int total;
        public List<CollectShopItem> data;
    }
}
