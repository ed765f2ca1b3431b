/*
 * Shows one banner picture from a ClssfyImageItem as a single vlayout row, using the item's file
 * as the picture address. A tap opens the search results only when the banner's type is "1", and
 * the item's content is passed on as the category id.
 */
package com.lc.zqinternational.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.SearchResultActivity;
import com.lc.zqinternational.recycler.item.ClssfyImageItem;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * The banner of the right panel; a banner of type "1" lists the goods of the category in content.
 */
public class ClssfyImageView extends DelegateAdapter.Adapter<ClssfyImageView.ViewHolder> {
    private Activity context;
    private ClssfyImageItem item;

    public ClssfyImageView(Activity context, ClssfyImageItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_classify_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The picture is loaded on every bind, so a rebound holder shows the current item's
        // picture.
        GlideLoader.getInstance().get(context, item.file, holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Putting the constant first keeps a null type from throwing; any type other than
                // "1" makes the tap do nothing.
                if ("1".equals(item.type)) {
                    // Passes an empty goods_name together with content as goods_classify_id, the
                    // same pair of extras that the category grid sends.
                    context.startActivity(new Intent(context, SearchResultActivity.class)
                            .putExtra("goods_name", "").putExtra("goods_classify_id", item.content));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for this adapter's one row.
        return 54;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.classify_image);
        }
    }
}
