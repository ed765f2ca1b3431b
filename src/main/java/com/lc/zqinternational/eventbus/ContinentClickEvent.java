package com.lc.zqinternational.eventbus;

/**
 * Posted by the region picker's rows: tab 0 a continent, 1 a country, 6 a letter of the index;
 * pos is the row's position in its list.
 */
public class ContinentClickEvent {
    public int tab;
    public int pos;

    public ContinentClickEvent(int tab, int pos) {
        this.tab = tab;
        this.pos = pos;
    }
}
