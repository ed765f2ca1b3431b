package com.lc.zqinternational.entity;

/**
 * The member card: holder, rank (mark and name), card number, usable balance and whether a
 * payment password is set (pay_state "1") or not ("0").
 */
public class MemBerCard {
    public String nickname;
    public String mark;
    public String rank_name;
    public String card_number;
    public String usable_money;
    public String pay_state;
}
