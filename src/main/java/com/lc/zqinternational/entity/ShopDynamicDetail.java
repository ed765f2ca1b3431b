package com.lc.zqinternational.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One news article of a store (store/article_view) and the goods it mentions.
 */
public class ShopDynamicDetail extends BaseModel {
    public int goods_num;
    public Result result;

    public static class Result {
        public String article_id;
        public String title;
        public String create_time;
        public int hits;
        public String store_name;
        public String logo;
        public List<GoodItem> goods = new ArrayList<>();
    }
}
