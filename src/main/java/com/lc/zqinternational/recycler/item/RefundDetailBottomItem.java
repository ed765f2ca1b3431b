package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * The summary of a refund: goods, reason, amount, quantity, date and number.
 */
public class RefundDetailBottomItem extends Item {
    public String thumb;
    public String title;
    public String attr;
    public String reason;
    public String money;
    public String number;
    public String time;
    public String no;
}
