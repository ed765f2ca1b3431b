/*
 * Shows the sub-categories of one store category as a three-column grid of titles, one cell per
 * entry of the ShopClassfyTwoItem's list. Like ShopClassfySingleView it is a vlayout delegate, but
 * its item count follows the list size and each cell binds its own ShopClassfySingleItem. A tap on
 * a cell posts that sub-category on the default EventBus and finishes the hosting Activity, so a
 * subscriber for ShopClassfySingleItem receives choices from either view in the same way.
 */
package com.lc.zqinternational.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.zqinternational.R;
import com.lc.zqinternational.recycler.item.ShopClassfyTwoItem;
import com.lc.zqinternational.recycler.item.ShopClassfySingleItem;

import org.greenrobot.eventbus.EventBus;

/**
 * The sub-categories of a store's first-level category, three a row; a tap lists the goods of one.
 */
public class ShopClassfyTwoView extends DelegateAdapter.Adapter<ShopClassfyTwoView.ViewHolder> {
    private Activity context;
    private ShopClassfyTwoItem item;

    public ShopClassfyTwoView(Activity context, ShopClassfyTwoItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Three columns: seven sub-categories fill three grid lines, the last holding a single
        // cell.
        return new GridLayoutHelper(3);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_classfy_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position runs from 0 to list.size() - 1 because getItemCount returns the list size; the
        // list is read at bind time, so changes to it show only after the adapter is notified.
        ShopClassfySingleItem classify = item.list.get(position);
        holder.title.setText(classify.title);
        choose(classify, holder.itemView);
    }

    @Override
    public int getItemCount() {
        // An empty list yields no cells, so the grid takes no space.
        return item.list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type for the grid cells, distinct from the 63 of ShopClassfySingleView.
        return 64;
    }

    /** Tells the store's home page which category to list, and goes back to it. */
    private void choose(final ShopClassfySingleItem classify, View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(classify);
                context.finish();
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.shop_classfy_grid_title);
        }
    }
}
