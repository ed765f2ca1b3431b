/*
 * Binds grouped province rows. A group title, blank when empty or null, sits above a nested
 * vertical RecyclerView given a ProvinceNameAdapter over the group's result list, as in
 * AreaListAdapter and CityListAdapter.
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
 * 省
 */
public class ProvinceListAdapter extends BaseQuickAdapter<ContinentPCAItem, BaseViewHolder> {


    public ProvinceListAdapter(Context context, @Nullable List<ContinentPCAItem> data) {
        super(R.layout.item_pca_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContinentPCAItem item) {
        helper.setText(R.id.item_pca_tv_letter, !TextUtils.isEmpty(item.title) ? item.title : "");
        RecyclerView recyclerView =  helper.getView(R.id.item_pca_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        // A new nested adapter is made on every bind, so each visible group's inner list is
        // rebuilt as rows scroll into view rather than reused.
        ProvinceNameAdapter adapter = new ProvinceNameAdapter(mContext, item.result);
        recyclerView.setAdapter(adapter);
    }
}
