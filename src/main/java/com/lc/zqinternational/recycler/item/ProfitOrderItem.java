package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * The order an earning came from: its number, the buyer and the time.
 */
public class ProfitOrderItem extends Item {
    public String order_number;
    public String nickname;
    public String time;
}
