package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * The newest step of a shipment.
 */
public class LogisticsTopItem extends Item {
    public String context;
    public String time;
}
