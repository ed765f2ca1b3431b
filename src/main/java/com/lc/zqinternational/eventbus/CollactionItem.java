package com.lc.zqinternational.eventbus;

/**
 * Posted when a tab of the collection screen is shown: type 0 goods, 1 shops; the tab's list
 * answers by posting its adapter.
 */
public class CollactionItem {
    public int type;

    public CollactionItem(int type) {
        this.type = type;
    }
}
