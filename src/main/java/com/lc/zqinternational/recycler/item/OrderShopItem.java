package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * One shop's part of an order being confirmed: its goods count and money, and the pay type
 * chosen for it ("1" online, "2" cash on delivery).
 */
public class OrderShopItem extends Item {
    public String store_id;
    public String store_name;
    public int number;
    public String money;
    public String type = "1";
}
