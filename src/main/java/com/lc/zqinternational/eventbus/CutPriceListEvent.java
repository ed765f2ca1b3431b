package com.lc.zqinternational.eventbus;

/**
 * Asks the bargain hub to show its bargain goods again (after a bargain failed, to start another).
 */
public class CutPriceListEvent {
}
