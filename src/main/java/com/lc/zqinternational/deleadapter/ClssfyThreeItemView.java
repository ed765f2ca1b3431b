/*
 * Lays out the entries of a ClssfyThreeItemItem as a three-column vlayout grid, one cell per entry
 * with its thumbnail and title. Tapping a cell starts SearchResultActivity with that entry's
 * category id. The adapter position indexes straight into item.list, so the list must not change
 * size without the adapter being notified.
 */
package com.lc.zqinternational.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.SearchResultActivity;
import com.lc.zqinternational.recycler.item.ClssfyThreeItemItem;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * A grid of categories, three a row; a tap lists the goods of the category.
 */
public class ClssfyThreeItemView extends DelegateAdapter.Adapter<ClssfyThreeItemView.ViewHolder> {
    private Activity context;
    private ClssfyThreeItemItem item;

    public ClssfyThreeItemView(Activity context, ClssfyThreeItemItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Three spans per row, so seven entries fill rows of 3, 3 and 1 cells.
        return new GridLayoutHelper(3);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_classify_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener below captures this entry, not whatever the reused holder
        // shows later.
        final ClssfyThreeItemItem.Entry entry = item.list.get(position);
        GlideLoader.getInstance().get(context, entry.thumb, holder.image);
        holder.title.setText(entry.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends an empty goods_name plus the entry's goods_classify_id, the same extras
                // the category banner sends for type "1".
                context.startActivity(new Intent(context, SearchResultActivity.class)
                        .putExtra("goods_name", "").putExtra("goods_classify_id", entry.goods_classify_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list, so an empty list draws no grid at all.
        return item.list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All cells share one view type and so one layout.
        return 55;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.classify_grid_image);
            title = itemView.findViewById(R.id.classify_grid_title);
        }
    }
}
