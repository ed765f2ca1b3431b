package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;

/**
 * A goods row of a goods list page.
 */
public class GoodsItem extends Item implements Serializable {
    public String id;
    public String title;
    public String thumb_img;
    public String price;
    public String shop_price;
    public String sales_volume;
}
