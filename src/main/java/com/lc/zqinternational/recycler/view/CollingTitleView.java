/*
 * A vlayout delegate adapter that adds exactly one linearly laid-out row to the page, a text
 * inflated from item_collage_text that always shows the collage_more string; it holds no data
 * besides the context.
 */
package com.lc.zqinternational.recycler.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.zqinternational.R;

/**
 * The heading over the group-buy goods of a group's page.
 */
public class CollingTitleView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private final Context context;

    public CollingTitleView(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must be a TextView, because binding casts itemView to it; the empty
        // anonymous subclass is there because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_collage_text, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(R.string.collage_more);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 132, which keeps this row apart from the group head's
        // 131.
        return 132;
    }
}
