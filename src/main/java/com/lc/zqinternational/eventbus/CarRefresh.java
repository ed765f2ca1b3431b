package com.lc.zqinternational.eventbus;

/**
 * Posted when the cart changed; type 0: its content changed, so the cart count and list are read
 * again.
 */
public class CarRefresh {
    public int type;

    public CarRefresh(int type) {
        this.type = type;
    }
}
