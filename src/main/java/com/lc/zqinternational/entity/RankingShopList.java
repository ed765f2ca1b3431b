package com.lc.zqinternational.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the store ranking of a goods category (home/store_ranking).
 */
public class RankingShopList extends BaseModel {
    public ResultBean result;

    public static class ResultBean {
        public int current_page;
        public int last_page;
        public List<Store> data = new ArrayList<>();
    }

    public static class Store {
        public String store_id;
        public String store_name;
        public String logo;
    }
}
