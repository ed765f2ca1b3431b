/*
 * Reuses the collected-goods row for collected shops by overriding its two hooks. bind fills the
 * row from a CollectShopItem and hides the cart icon, and open starts NewShopActivity with the
 * item's store_id.
 */
package com.lc.zqinternational.deleadapter;

import android.content.Context;
import android.view.View;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.glide.GlideLoader;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.NewShopActivity;
import com.lc.zqinternational.recycler.item.CollectShopItem;

import java.util.List;

/**
 * The collected shops: logo, name and follower count; selectable in edit mode like the goods,
 * otherwise a tap opens the shop.
 */
public class CollectShopView extends CollectGoodView {

    public CollectShopView(List<? extends Item> list, Context context, VirtualLayoutManager layoutManager) {
        super(list, context, layoutManager);
    }

    @Override
    protected void bind(ViewHolder holder, GoodItem item) {
        // The list must hold CollectShopItem objects; any other GoodItem makes this cast throw.
        CollectShopItem shop = (CollectShopItem) item;
        GlideLoader.getInstance().get(context, shop.logo, holder.image);
        holder.title.setText(shop.store_name);
        // The follower count is formatted into the shop_followers string resource.
        holder.text.setText(context.getString(R.string.shop_followers, shop.collect));
        // The cart icon does not apply to shops, so it is hidden on each bind.
        holder.car.setVisibility(View.GONE);
    }

    @Override
    protected void open(GoodItem item) {
        NewShopActivity.StartActivity(context, item.store_id);
    }
}
