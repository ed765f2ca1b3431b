package com.fenrilio.helper.adapter;

/**
 * A goods row of a cart-style list, the kind its adapters select and delete. The cart fills the
 * goods fields; other lists extend it with their own.
 */
public class GoodItem extends Item {
    public boolean isSelect;

    public String cart_id;
    public String goods_id;
    public String products_id;
    public String store_id;
    public String title;
    public String thumb_img;
    public String attr;
    public String price;
    public String shop_price;
    /** How many are in the cart. */
    public int number;
    /** How many are in stock. */
    public int goods_number;
}
