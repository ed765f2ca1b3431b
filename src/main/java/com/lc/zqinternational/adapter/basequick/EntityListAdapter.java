/*
 * Binds company entity rows with a title, describe text and an image loaded from file through
 * GlideLoader, using the context stored at construction.
 */
package com.lc.zqinternational.adapter.basequick;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.zqinternational.R;
import com.lc.zqinternational.entity.EntityDataItem;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

/**
 * 公司实体列表
 */
public class EntityListAdapter extends BaseQuickAdapter<EntityDataItem, BaseViewHolder> {

    /**
     * Stored for the GlideLoader overload that takes a context.
     */
    private Context context;

    public EntityListAdapter(Context context, @Nullable List<EntityDataItem> data) {
        super(R.layout.item_entity_data_view, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, EntityDataItem item) {
        helper.setText(R.id.item_entity_title_tv, item.title);
        helper.setText(R.id.item_entity_content_tv, item.describe);
        // Unlike the collect adapters there is no empty-file branch, so an empty or null file goes
        // straight to the loader.
        GlideLoader.getInstance().get(context, item.file, (ImageView) helper.getView(R.id.item_entity_img));
    }
}
