/*
 * A plain RecyclerView adapter, not a layout section, that binds each first-level category to an
 * item_classify_grid cell with its thumb image and title. A tap on a cell opens
 * SearchResultActivity with an empty goods_name and that category's goods_classify_id, the same
 * extras the category title row's "more" sends.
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

import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.SearchResultActivity;
import com.lc.zqinternational.entity.ClassfyFragmentInfo;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

/**
 * The first-level categories as a grid of picture and name; a tap lists the category's goods.
 */
public class ClasifyHotAdapter extends RecyclerView.Adapter<ClasifyHotAdapter.ViewHolder> {
    private Activity context;
    /**
     * The caller's list is kept as given, not copied; nothing here calls notify, so changes to it
     * must be followed by a notify from outside.
     */
    private List<ClassfyFragmentInfo.ClassFyOneItem> list;

    public ClasifyHotAdapter(Activity context, List<ClassfyFragmentInfo.ClassFyOneItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_classify_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // item is final so the anonymous listener can capture it; each bind sets a fresh listener,
        // so a reused cell always opens the category it now shows.
        final ClassfyFragmentInfo.ClassFyOneItem item = list.get(position);
        GlideLoader.getInstance().get(context, item.thumb, holder.image);
        holder.title.setText(item.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, SearchResultActivity.class)
                        .putExtra("goods_name", "").putExtra("goods_classify_id", item.goods_classify_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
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
