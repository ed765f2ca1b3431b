package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * The day heading above that day's earnings records.
 */
public class ProfitTitleItem extends Item {
    public String date;
}
