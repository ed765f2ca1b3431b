/*
 * Holds one article detail: a follow state, a file, a title, an id, web content and a list of
 * related goods. Each good carries prices and promotion flags as strings. result starts null,
 * while goods starts empty once a ResultBean exists.
 */
package com.lc.zqinternational.entity;

import java.util.ArrayList;
import java.util.List;

public class HotDetailsBean {


    public ResultBean result;
    public int code;

    public class ResultBean {
        public String attention_state;//0没关注，1关注过
        public String file;
        public String title;
        public String article_id;
        public String web_content;
        public List<GoodsBean> goods = new ArrayList<>();

        /**
         * Each flag is a string paired with its own price field: is_group with group_price,
         * is_bargain with cut_price, and is_limit with time_limit_price.
         */
        public class GoodsBean {
            public String goods_id;
            public String shop_price;
            public String file;
            public String goods_name;
            public String is_group;
            public String group_price;
            public String is_bargain;
            public String cut_price;
            public String is_limit;
            public String time_limit_price;
            public String market_price;
            public String is_vip;
        }
    }
}
