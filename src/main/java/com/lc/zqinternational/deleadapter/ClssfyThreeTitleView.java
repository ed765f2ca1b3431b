/*
 * Shows a second-level category title as a single vlayout row, reusing the classify title layout
 * with its "more" view hidden.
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
import com.lc.zqinternational.recycler.item.ClssfyThreeTitleItem;

/**
 * The title of a second-level category in the right panel.
 */
public class ClssfyThreeTitleView extends DelegateAdapter.Adapter<ClssfyThreeTitleView.ViewHolder> {
    private Activity context;
    private ClssfyThreeTitleItem item;

    public ClssfyThreeTitleView(Activity context, ClssfyThreeTitleItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_classify_title, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the text changes between binds; the "more" view was hidden once when the holder was
        // created.
        holder.title.setText(item.title);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 53;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.classify_title);
            // Hiding it once per holder is enough, because only this adapter creates these holders
            // and nothing here makes the view visible again.
            itemView.findViewById(R.id.classify_title_more).setVisibility(View.GONE);
        }
    }
}
