/*
 * Adds a store's first-level category title row as a vlayout delegate of a single row. Binding
 * shows the category title and the shop_classfy_all text, and wires a tap that posts a
 * ShopClassfySingleItem with the category's id and title on the default EventBus, then finishes
 * the hosting Activity. Whatever subscribes to that event lists the goods of that category.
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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.zqinternational.R;
import com.lc.zqinternational.recycler.item.ShopClassfyOneItem;
import com.lc.zqinternational.recycler.item.ShopClassfySingleItem;

import org.greenrobot.eventbus.EventBus;

/**
 * The title row of a store's first-level category; a tap lists the goods of the whole category.
 */
public class ShopClassfyOneView extends DelegateAdapter.Adapter<ShopClassfyOneView.ViewHolder> {
    private Activity context;
    private ShopClassfyOneItem item;

    public ShopClassfyOneView(Activity context, ShopClassfyOneItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_classfy_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(item.title);
        holder.more.setText(R.string.shop_classfy_all);
        // The event carries the category's own id, whereas the all-goods row sends an empty id.
        choose(new ShopClassfySingleItem(item.id, item.title), holder.itemView);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // This row's only view type; the all-goods row uses 61 with the same layout.
        return 62;
    }

    /** Tells the store's home page which category to list, and goes back to it. */
    private void choose(final ShopClassfySingleItem classify, View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event goes out before the activity ends. EventBus delivers it only to
                // subscribers registered at the moment of posting.
                EventBus.getDefault().post(classify);
                context.finish();
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView more;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.shop_classfy_title);
            more = itemView.findViewById(R.id.shop_classfy_more);
        }
    }
}
