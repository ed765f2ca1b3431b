/*
 * Shows each recommended goods as its own grid cell, two per line, rather than inside a sideways
 * row; a cell shows picture, title and price and opens the goods detail screen. setData swaps the
 * list without notifying the adapter.
 */
package com.lc.zqinternational.deleadapter.home_multiple_new;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.zqinternational.entity.GoodItem;

import java.util.List;

/**
 * The recommended goods, two to a line.
 */
public class HomeRecommendAdapter extends HomeSection {
    private List<GoodItem> goods;

    public HomeRecommendAdapter(Activity activity, List<GoodItem> goods) {
        super(activity, new GridLayoutHelper(2));
        this.goods = goods;
    }

    public void setData(List<GoodItem> goods) {
        this.goods = goods;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = HomeCells.holder(HomeCells.cell(parent));
        // Stretches the cell to its column so the two columns share the width evenly.
        holder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeCells.good(activity, holder.itemView, goods.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // One fixed view type for every cell of this section.
        return 11;
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }
}
