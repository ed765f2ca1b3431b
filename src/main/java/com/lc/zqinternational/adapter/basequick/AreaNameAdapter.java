/*
 * Binds the name rows inside the nested lists built by AreaListAdapter. Each row shows the item's
 * title and, when present, its describe text in parentheses. Tapping a row posts a
 * ContinentPCAClickEvent on the default EventBus with first argument 4, the title,
 * goods_classify_id and describe.
 */
package com.lc.zqinternational.adapter.basequick;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.zqinternational.R;
import com.lc.zqinternational.entity.ContinentItem;
import com.lc.zqinternational.eventbus.ContinentPCAClickEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 区
 */
public class AreaNameAdapter extends BaseQuickAdapter<ContinentItem, BaseViewHolder> {


    public AreaNameAdapter(Context context, @Nullable List<ContinentItem> data) {
        super(R.layout.item_pca_name_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContinentItem item) {
        LinearLayout layout = helper.getView(R.id.item_pca_name_ll);
        helper.setText(R.id.item_pca_name_tv, !TextUtils.isEmpty(item.title) ? item.title : "");
        // With describe "X" the second line reads "( X )"; an empty or null describe leaves the
        // line blank.
        helper.setText(R.id.item_pca_english_tv, !TextUtils.isEmpty(item.describe) ? "( " + item.describe + " )" : "");
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new ContinentPCAClickEvent(4, item.title, item.goods_classify_id, item.describe));
            }
        });
    }
}
