/*
 * Holds one page of addresses with paging counters and a status code. result and its data list
 * both start non-null, so they can be read before anything is filled in.
 */
package com.lc.zqinternational.entity;

import java.util.ArrayList;
import java.util.List;

public class AddressList {
    public ResultBean result = new ResultBean();
    public int code;

    public class ResultBean {
        public List<Address> data = new ArrayList<>();
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;

    }
}
