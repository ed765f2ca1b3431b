package com.fenrilio.helper.adapter;

/**
 * A row of a cart-style list that is not a goods row, such as the shop heading the cart goods
 * of one shop.
 */
public class CarItem extends Item {
    public boolean isSelect;

    public String store_id;
    public String store_name;
}
