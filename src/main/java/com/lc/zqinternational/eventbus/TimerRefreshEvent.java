package com.lc.zqinternational.eventbus;

/**
 * Posted when the home page's flash-sale countdown runs out, so the page loads the next sale.
 */
public class TimerRefreshEvent {
}
