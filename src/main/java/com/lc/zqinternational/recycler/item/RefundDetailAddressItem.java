package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Where the returned goods go: the shop's name, address and phone.
 */
public class RefundDetailAddressItem extends Item {
    public String name;
    public String address;
    public String phone;
}
