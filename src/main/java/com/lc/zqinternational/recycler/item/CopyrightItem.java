package com.lc.zqinternational.recycler.item;

/**
 * The copyright footer of the older home model (HomeInfo). Only its type is used.
 */
public class CopyrightItem {
}
