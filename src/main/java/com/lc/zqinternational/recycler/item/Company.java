package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * A courier company: its name and the code the tracking service knows it by.
 */
public class Company extends Item {
    public String name;
    public String code;
}
