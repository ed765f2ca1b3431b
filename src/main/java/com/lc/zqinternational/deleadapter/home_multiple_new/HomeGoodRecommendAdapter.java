/*
 * Shows the goods as one horizontal row titled with R.string.home_popularity, each cell opening
 * the goods detail screen. It always reports one item, so the titled row appears even while the
 * list is empty; setData swaps the list without notifying the adapter.
 */
package com.lc.zqinternational.deleadapter.home_multiple_new;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.entity.GoodItem;

import java.util.List;

/**
 * The most popular goods in a sideways row.
 */
public class HomeGoodRecommendAdapter extends HomeSection {
    private List<GoodItem> goods;

    public HomeGoodRecommendAdapter(Activity activity, List<GoodItem> goods) {
        super(activity);
        this.goods = goods;
    }

    public void setData(List<GoodItem> goods) {
        this.goods = goods;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeCells.fill(holder.itemView, activity.getString(R.string.home_popularity), goods, HomeCells.goods(activity));
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
