package com.lc.zqinternational.recycler.item;

/**
 * A big-brand entry of the older home model (HomeInfo). Only its type is used.
 */
public class BigItem {
}
