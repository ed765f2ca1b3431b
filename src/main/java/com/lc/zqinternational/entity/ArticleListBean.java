/*
 * Holds one page of articles whose rows are ShopDynimicItem values, along with paging counters.
 * ResultBean is static, so it can be created without an enclosing instance. result starts null,
 * while data starts empty.
 */
package com.lc.zqinternational.entity;

import com.lc.zqinternational.recycler.item.ShopDynimicItem;

import java.util.ArrayList;
import java.util.List;

public class ArticleListBean {
    public int code;
    public ResultBean result;

    public static class ResultBean {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<ShopDynimicItem> data = new ArrayList<>();

    }
}
