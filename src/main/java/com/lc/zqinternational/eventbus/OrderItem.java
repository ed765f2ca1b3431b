package com.lc.zqinternational.eventbus;

/**
 * Posted on EventBus when an order or its after-sales changed, so the screens showing it reload
 * or close.
 */
public class OrderItem {
}
