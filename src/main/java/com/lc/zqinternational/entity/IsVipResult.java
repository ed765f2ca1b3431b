package com.lc.zqinternational.entity;

/**
 * The member's VIP state (my/is_vip): is_vip 0 no VIP level, 1 a VIP, 2 a paid level still to be
 * applied for.
 */
public class IsVipResult {
    public int code;
    public Result result;

    public static class Result {
        public int is_vip;
    }
}
