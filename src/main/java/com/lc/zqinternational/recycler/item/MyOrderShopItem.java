package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One order of a shop with its goods. status: "1" paid (to ship or to pick up), "2" shipped,
 * "3" received, "4" finished; distribution_type 1 self-pickup, 2 by courier; invoice "1" once an
 * invoice was asked for.
 */
public class MyOrderShopItem extends Item implements Serializable {
    public String order_attach_id;
    public String order_number;
    public String store_id;
    public String store_name;
    public String status;
    public int distribution_type;
    public String money;
    public String express_number;
    public String express_value;
    public String take_code;
    public String take_name;
    public String invoice;
    public List<MyOrderGoodItem> goods = new ArrayList<>();
}
