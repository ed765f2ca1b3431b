package com.lc.zqinternational.eventbus;

/**
 * Posted when the account's security settings change (a phone bound, a payment password set).
 */
public class SecurityType {
}
