/*
 * Adds a paged list of CollectCompanyDataItem records to BaseModel's code and message. result
 * stays null until it is set.
 */
package com.lc.zqinternational.entity;

import java.util.ArrayList;
import java.util.List;

public class CollectCompanyListResult extends BaseModel {

    /**
     * result : {"per_page":10,"current_page":1,"total":0,"last_page":0,"data":[]}
     */

    public DataResult result;

    /**
     * The fields follow the sample above. data starts empty, so a page with total 0 still gives a
     * usable list.
     */
    public class DataResult {
        public int per_page;
        public int current_page;
        public int total;
        public int last_page;
        public List<CollectCompanyDataItem> data = new ArrayList<>();
    }
}
