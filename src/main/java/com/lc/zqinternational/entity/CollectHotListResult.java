/*
 * Adds a paged list of HotItemData to BaseModel's code and message. result is null until it is
 * set, while data inside it starts empty.
 */
package com.lc.zqinternational.entity;

import java.util.ArrayList;
import java.util.List;

public class CollectHotListResult extends BaseModel {

    /**
     * result : {"per_page":10,"current_page":1,"total":0,"last_page":0,"data":[]}
     */

    public DataResult result;

    public class DataResult {
        public int per_page;
        public int current_page;
        public int total;
        public int last_page;
        public List<HotItemData> data = new ArrayList<>();
    }
}
