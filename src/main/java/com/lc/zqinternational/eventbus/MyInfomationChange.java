package com.lc.zqinternational.eventbus;

/**
 * Posted when the member's nickname has been changed, with the new name.
 */
public class MyInfomationChange {
    public String nickname;

    public MyInfomationChange(String nickname) {
        this.nickname = nickname;
    }
}
