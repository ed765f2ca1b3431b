/*
 * Registers two row types for a recycler list: OrderShopItem rows are drawn by ShopPayTypeView and
 * ShopPayLineItem rows by ShopPayLineView. It also holds an OnChange callback that the row views
 * can reach.
 */
package com.lc.zqinternational.adapter;

import android.content.Context;

import com.lc.zqinternational.recycler.item.OrderShopItem;
import com.lc.zqinternational.recycler.item.ShopPayLineItem;
import com.lc.zqinternational.recycler.view.ShopPayLineView;
import com.lc.zqinternational.recycler.view.ShopPayTypeView;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;

public class ShopPayTypeAdapter extends AppRecyclerAdapter {
    /**
     * Public, so the bound views can call onType with the shop item and a type string.
     */
    public OnChange change;

    public ShopPayTypeAdapter(Context context, final OnChange change) {
        super(context);
        this.change = change;
        addItemHolder(OrderShopItem.class, ShopPayTypeView.class);
        addItemHolder(ShopPayLineItem.class, ShopPayLineView.class);
    }

    public interface OnChange {
        void onType(OrderShopItem orderShopItem, String type);
    }
}
