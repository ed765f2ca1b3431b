/*
 * Binds grouped region rows. Each row shows the group title, blank when it is empty or null, and
 * fills its own nested vertical RecyclerView with an AreaNameAdapter over that group's result
 * list.
 */
package com.lc.zqinternational.adapter.basequick;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.zqinternational.R;
import com.lc.zqinternational.entity.ContinentPCAItem;

import java.util.List;

public class AreaListAdapter extends BaseQuickAdapter<ContinentPCAItem, BaseViewHolder> {


    public AreaListAdapter(Context context, @Nullable List<ContinentPCAItem> data) {
        super(R.layout.item_pca_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContinentPCAItem item) {
        helper.setText(R.id.item_pca_tv_letter, !TextUtils.isEmpty(item.title) ? item.title : "");
        RecyclerView recyclerView =  helper.getView(R.id.item_pca_rv);
        // A new layout manager and adapter are made on every bind, so a recycled row never keeps
        // the previous group's nested items.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        AreaNameAdapter adapter = new AreaNameAdapter(mContext, item.result);
        recyclerView.setAdapter(adapter);
    }
}
