/*
 * Shows a single title row for one first-level category: its title, and a "more" text made visible
 * on every bind. Tapping "more" opens SearchResultActivity with an empty goods_name and the
 * category's goods_classify_id, so the search covers the whole category with no keyword.
 */
package com.lc.zqinternational.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.SearchResultActivity;
import com.lc.zqinternational.entity.ClassfyFragmentInfo;

/**
 * The title row of the right panel: the chosen first-level category, whose "all" lists all its
 * goods.
 */
public class CLasfyTwoTitleView extends DelegateAdapter.Adapter<CLasfyTwoTitleView.ViewHolder> {
    private Activity context;
    /**
     * Fixed at construction with no setter, so showing another category takes a new adapter.
     */
    private ClassfyFragmentInfo.ClassFyOneItem item;

    public CLasfyTwoTitleView(Activity context, ClassfyFragmentInfo.ClassFyOneItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A new LinearLayoutHelper is made on each call instead of being kept in a field.
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_classify_title, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(item.title);
        holder.more.setVisibility(View.VISIBLE);
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the item field when tapped; as the field is never reassigned,
                // that is the category given to the constructor.
                context.startActivity(new Intent(context, SearchResultActivity.class)
                        .putExtra("goods_name", "").putExtra("goods_classify_id", item.goods_classify_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the category holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 52;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView more;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.classify_title);
            more = itemView.findViewById(R.id.classify_title_more);
        }
    }
}
