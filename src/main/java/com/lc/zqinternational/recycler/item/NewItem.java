package com.lc.zqinternational.recycler.item;

/**
 * A new-arrival entry of the older home model (HomeInfo). Only its type is used.
 */
public class NewItem {
}
