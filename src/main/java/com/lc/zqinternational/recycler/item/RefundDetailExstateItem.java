package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * How the goods went back: by courier (return_type "1": company, number, last state) or to a pickup point ("2").
 */
public class RefundDetailExstateItem extends Item {
    public String return_type;
    public String name;
    public String number;
    public String state;
    public String time;
    public String address;
    public String take_name;
    public String contacts_phone;
}
