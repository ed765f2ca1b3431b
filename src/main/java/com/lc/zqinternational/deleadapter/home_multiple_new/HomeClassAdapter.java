/*
 * Shows one row per SeasonCateItem, titled with the category name and listing that category's
 * goods as tappable goods cells. setData swaps the list without notifying, so changes show only
 * once the caller notifies the adapter.
 */
package com.lc.zqinternational.deleadapter.home_multiple_new;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.lc.zqinternational.recycler.item.SeasonCateItem;

import java.util.List;

/**
 * The category block: a row of goods under each category's name.
 */
public class HomeClassAdapter extends HomeSection {
    private List<SeasonCateItem> classes;

    public HomeClassAdapter(Activity activity, List<SeasonCateItem> classes) {
        super(activity);
        this.classes = classes;
    }

    public void setData(List<SeasonCateItem> classes) {
        this.classes = classes;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SeasonCateItem item = classes.get(position);
        HomeCells.fill(holder.itemView, item.name, item.goods, HomeCells.goods(activity));
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type shared by every row of this section.
        return 14;
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }
}
