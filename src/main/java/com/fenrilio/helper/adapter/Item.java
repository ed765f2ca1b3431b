package com.fenrilio.helper.adapter;

/**
 * A row of a list; AppRecyclerAdapter picks the holder of a row by its class.
 */
public class Item {
}
