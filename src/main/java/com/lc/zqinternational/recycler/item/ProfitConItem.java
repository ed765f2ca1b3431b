package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * What an earning is for: the goods and quantity, the commission and whether it is settled
 * (state "2") or not ("1").
 */
public class ProfitConItem extends Item {
    public String goods_name;
    public int number;
    public String money;
    public String state;
}
