package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * The countdown of a flash-sale slot: states "1" running (time to its end), else upcoming (time
 * to its start); time in milliseconds.
 */
public class NewRimeItem extends Item {
    public String states;
    public long time;
}
