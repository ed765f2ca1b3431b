package com.lc.zqinternational.eventbus;

/**
 * Asks the group-buy hub for one of its tabs: page "0" the group goods, any other the member's
 * group-buys.
 */
public class Page {
    public String page;

    public Page(String page) {
        this.page = page;
    }
}
