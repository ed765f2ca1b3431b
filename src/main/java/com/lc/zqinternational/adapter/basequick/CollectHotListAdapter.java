/*
 * Binds saved hot-topic rows: an optional goods image, the title, the date_time text and a collect
 * count followed by "人收藏". The row layout and its delete button are registered as child-click
 * targets for the owning screen.
 */
package com.lc.zqinternational.adapter.basequick;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.zqinternational.R;
import com.lc.zqinternational.entity.HotItemData;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

/**
 * 收藏热点列表
 */
public class CollectHotListAdapter extends BaseQuickAdapter<HotItemData, BaseViewHolder> {


    public CollectHotListAdapter(Context context, @Nullable List<HotItemData> data) {
        super(R.layout.item_collect_hot_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotItemData item) {
        // The image loads only when goods_file and its file are both present. Otherwise the image
        // is cleared, so a recycled row does not keep its old one.
        if (item.goods_file != null && !TextUtils.isEmpty(item.goods_file.file))
            GlideLoader.getInstance().get(item.goods_file.file, (ImageView) helper.getView(R.id.item_collect_hot_img));
        else
            Glide.clear((ImageView) helper.getView(R.id.item_collect_hot_img));

        helper.setText(R.id.item_collect_hot_title_tv, item.title);
        helper.setText(R.id.item_collect_hot_time_tv, item.date_time);
        // With collect 12 the text reads "12人收藏"; the count is joined as is.
        helper.setText(R.id.item_collect_number_tv, item.collect+"人收藏");
        // Both ids go to the adapter's item-child click listener, so the screen must check the
        // view id to tell opening from deleting.
        helper.addOnClickListener(R.id.item_collect_hot_layout);
        helper.addOnClickListener(R.id.item_hot_delete_tv);
    }
}
