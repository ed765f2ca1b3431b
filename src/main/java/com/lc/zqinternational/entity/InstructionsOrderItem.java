/*
 * Holds offline counter orders a page at a time. result carries the page counters and a data list
 * that starts empty, while result itself stays null until set. Money, create_time and status stay
 * text. DataBean is an inner, non-static class of ResultBean.
 */
package com.lc.zqinternational.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the orders paid at a shop's counter (offline).
 */
public class InstructionsOrderItem extends BaseModel {
    public ResultBean result;

    public class ResultBean {
        public int total;
        public int current_page;
        public int per_page;
        public List<DataBean> data = new ArrayList<>();

        public class DataBean {
            public String order_number;
            public String store_name;
            public String money;
            public String pay_name;
            public String create_time;
            public String status;
        }
    }
}
