/*
 * Models one page of points-shop goods: paging counters (total, current page, page size) and the
 * goods, each giving an integral id and a picture file.
 */
package com.lc.zqinternational.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of points-shop goods.
 */
public class PointGoodListModel extends BaseModel {
    public ResultBean result = new ResultBean();

    public static class ResultBean {
        public int total;
        public int current_page;
        public int per_page;
        /**
         * Starts as an empty list, so a freshly built bean can be iterated without a null check.
         */
        public List<DataBean> data = new ArrayList<>();

        public static class DataBean {
            private String integral_id;
            private String file;

            public String getIntegral_id() {
                return integral_id;
            }

            public String getFile() {
                return file;
            }
        }
    }
}
