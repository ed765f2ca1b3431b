package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * A step of a shipment between the newest and the first.
 */
public class LogisticsMiddleItem extends Item {
    public String context;
    public String time;
}
