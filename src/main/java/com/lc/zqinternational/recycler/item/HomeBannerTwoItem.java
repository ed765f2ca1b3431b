package com.lc.zqinternational.recycler.item;

/**
 * The second banner of the older home model (HomeInfo). Only its type is used.
 */
public class HomeBannerTwoItem {
}
