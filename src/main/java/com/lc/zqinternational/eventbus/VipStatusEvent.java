package com.lc.zqinternational.eventbus;

/**
 * Asks the home page to open the VIP area that fits the member's VIP state.
 */
public class VipStatusEvent {
}
