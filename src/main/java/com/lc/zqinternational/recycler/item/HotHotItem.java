package com.lc.zqinternational.recycler.item;

/**
 * The hot block of the older home model (HomeInfo). Only its type is used.
 */
public class HotHotItem {
}
