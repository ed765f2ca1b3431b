/*
 * Adds a paged list of bank cards to the code and message it inherits from BaseModel. Neither
 * result nor data has a default value, so each is null until it is set.
 */
package com.lc.zqinternational.entity;

import java.util.List;

public class BankCardResult extends BaseModel{

    public BankCardData result;

    public class BankCardData {
        public int per_page;
        public int current_page;
        public int total;
        public int last_page;
        public List<BankCardItem> data;
    }
}
