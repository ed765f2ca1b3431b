package com.lc.zqinternational.recycler.item;

/**
 * One fee plan of a merchant sign-up or listing: its price, its term and its id.
 */
public class RuZhuMoneyItem {
    public String money;
    public String year;
    public String id;
    public boolean isChoose;
}
