/*
 * Shows one row per ShopDynimicItem with its thumbnail, title, creation time and hit count, and
 * opens DynamicActivity for the tapped article. The adapter starts with an empty list, so items
 * must be supplied after construction.
 */
package com.lc.zqinternational.adapter.basequick;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.DynamicActivity;
import com.lc.zqinternational.recycler.item.ShopDynimicItem;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.ArrayList;

/**
 * A store's news articles; a tap opens the article.
 */
public class StoreDynamicAdapter extends BaseQuickAdapter<ShopDynimicItem, BaseViewHolder> {
    public StoreDynamicAdapter() {
        super(R.layout.item_store_dynamic, new ArrayList<ShopDynimicItem>());
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopDynimicItem item) {
        // mContext is the context BaseQuickAdapter sets when it creates view holders, so it is
        // available here but not in the constructor.
        GlideLoader.getInstance().get(mContext, item.thumb, (ImageView) helper.getView(R.id.store_dynamic_image));
        // The hit count is passed as the format argument of the dynamic_hits string resource.
        helper.setText(R.id.store_dynamic_title, item.title)
                .setText(R.id.store_dynamic_time, item.create_time)
                .setText(R.id.store_dynamic_hits, mContext.getString(R.string.dynamic_hits, item.hits));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ids go to DynamicActivity as extras under exactly these keys, which the
                // activity must read back by the same names.
                mContext.startActivity(new Intent(mContext, DynamicActivity.class)
                        .putExtra("store_id", item.store_id).putExtra("article_id", item.article_id));
            }
        });
    }
}
