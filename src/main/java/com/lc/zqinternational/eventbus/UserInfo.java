package com.lc.zqinternational.eventbus;

/**
 * Posted when the login state changes: state 0 logged out, 2 logged in, other values for other
 * account changes; token is the session's token.
 */
public class UserInfo {
    public int state;
    public String token;
}
