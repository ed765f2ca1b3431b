package com.lc.zqinternational.recycler.item;

/**
 * A hot category of the older home model (HomeInfo). Only its type is used.
 */
public class HotTypeItem {
}
