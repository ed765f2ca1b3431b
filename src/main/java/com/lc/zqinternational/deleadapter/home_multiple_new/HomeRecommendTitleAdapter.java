/*
 * Reuses HomeSection's row layout for one fixed title: the text is set once when the view is
 * created and binding does nothing, so the row's inner list never gets an adapter.
 */
package com.lc.zqinternational.deleadapter.home_multiple_new;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.zqinternational.R;

/**
 * The title over the recommended goods.
 */
public class HomeRecommendTitleAdapter extends HomeSection {

    public HomeRecommendTitleAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        ((TextView) holder.itemView.findViewById(R.id.home_row_title)).setText(R.string.home_recommend);
        return holder;
    }

    /**
     * Nothing to bind: the title never changes with position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
