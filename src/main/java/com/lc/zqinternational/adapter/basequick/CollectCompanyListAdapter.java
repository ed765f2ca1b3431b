/*
 * Binds saved-company rows with a title, a date cut from create_time, a description and an
 * optional image. Clicks on the row layout and on its delete button are registered through the
 * BaseQuickAdapter child-click mechanism. The owning screen handles both in its item-child click
 * listener and tells them apart by view id.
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
import com.lc.zqinternational.entity.CollectCompanyDataItem;
import com.fenrilio.helper.glide.GlideLoader;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 收藏公司列表
 */
public class CollectCompanyListAdapter extends BaseQuickAdapter<CollectCompanyDataItem, BaseViewHolder> {


    public CollectCompanyListAdapter(Context context, @Nullable List<CollectCompanyDataItem> data) {
        super(R.layout.item_collect_company_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectCompanyDataItem item) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        helper.setText(R.id.item_collect_company_title_tv, item.title);
        // Keeps the first ten characters of create_time; a null value, or one shorter than ten
        // characters, throws.
        helper.setText(R.id.item_collect_company_time_tv, item.create_time.substring(0,10));
        helper.setText(R.id.item_collect_company_content_tv, item.describe);
        // With no file the image view is cleared, so a recycled row does not keep the previous
        // picture.
        if (!TextUtils.isEmpty(item.file)) {
            GlideLoader.getInstance().get(item.file, (ImageView) helper.getView(R.id.item_collect_company_img));
        } else {
            Glide.clear((ImageView) helper.getView(R.id.item_collect_company_img));
        }
        // Registers both ids as child-click targets, so the screen's listener must check which one
        // fired.
        helper.addOnClickListener(R.id.item_collect_company_layout);
        helper.addOnClickListener(R.id.item_company_delete_tv);
    }
}
