package com.lc.zqinternational.recycler.item;

/**
 * A themed slide of the older home model (HomeInfo). Only its type is used.
 */
public class ThemeBean {
}
