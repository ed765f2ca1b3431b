package com.lc.zqinternational.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of points (or balance) records: each record's title, amount, type ("0" income, "1"
 * expense) and time.
 */
public class IntegralDetailBean extends BaseModel {
    /**
     * Starts as an empty page, so paging checks can read it before the first reply.
     */
    public ResultBean result = new ResultBean();

    public static class ResultBean {
        public int total;
        public int current_page;
        public int per_page;
        public List<DataBean> data = new ArrayList<>();
    }

    public static class DataBean {
        public String title;
        public String number;
        public String type;
        public String create_time;
    }
}
