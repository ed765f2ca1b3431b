package com.lc.zqinternational.recycler.item;

/**
 * The "recommended for you" block of the older home model (HomeInfo). Only its type is used.
 */
public class HomeWntjItem {
}
