package com.lc.zqinternational.eventbus;

/**
 * Asks the main screen to show one of its tabs: position is the tab's place in the bar, counted
 * from 1 (1 home, 2 category, 3 cart).
 */
public class MainItem {
    public int position;

    public MainItem(int position) {
        this.position = position;
    }
}
