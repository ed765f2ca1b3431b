package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * The first step of a shipment; also posted on EventBus to scroll the page back to the top.
 */
public class LogisticsBottomItem extends Item {
    public String context;
    public String time;
}
