/*
 * A view holder for ShopPayLineItem rows of an AppRecyclerAdapter, whose layout is
 * item_shop_pay_line as given by LAYOUT; the item carries no data, so binding does nothing.
 */
package com.lc.zqinternational.recycler.view;

import android.content.Context;
import android.view.View;

import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.lc.zqinternational.R;
import com.lc.zqinternational.recycler.item.ShopPayLineItem;

/**
 * The grey gap between two shops of an order being confirmed.
 */
public class ShopPayLineView extends AppRecyclerAdapter.ViewHolder<ShopPayLineItem> {
    public static int LAYOUT = R.layout.item_shop_pay_line;

    public ShopPayLineView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    /**
     * Left empty because the layout alone draws the gap.
     */
    @Override
    public void load(int position, ShopPayLineItem item) {
    }
}
