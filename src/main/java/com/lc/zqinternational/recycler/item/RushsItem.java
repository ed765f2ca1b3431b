package com.lc.zqinternational.recycler.item;

/**
 * The flash-sale block of the older home model (HomeInfo). Only its type is used.
 */
public class RushsItem {
}
