/*
 * Holds one page of ShopListItem entries with paging counters and a code. result and its data list
 * both start non-null.
 */
package com.lc.zqinternational.entity;

import java.util.ArrayList;
import java.util.List;

public class BrankListBean {
    public ResultBean result = new ResultBean();
    public int code;

    public class ResultBean {
        public List<ShopListItem> data = new ArrayList<>();
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;


    }
}
