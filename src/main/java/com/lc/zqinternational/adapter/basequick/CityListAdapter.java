/*
 * Binds grouped city rows the same way AreaListAdapter does. A group title, blank when empty or
 * null, sits over a nested vertical RecyclerView filled by a CityNameAdapter built from the
 * group's result list.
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

/**
 * 市
 */
public class CityListAdapter extends BaseQuickAdapter<ContinentPCAItem, BaseViewHolder> {

    public CityListAdapter(Context context, @Nullable List<ContinentPCAItem> data) {
        super(R.layout.item_pca_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContinentPCAItem item) {
        helper.setText(R.id.item_pca_tv_letter, !TextUtils.isEmpty(item.title) ? item.title : "");
        RecyclerView recyclerView = helper.getView(R.id.item_pca_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        // Built on each bind, so a recycled row binds its nested list to the current group's items
        // instead of keeping the last group's.
        CityNameAdapter adapter = new CityNameAdapter(mContext, item.result);
        recyclerView.setAdapter(adapter);
    }
}
