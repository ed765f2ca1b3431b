/*
 * Binds ButtonVideoItem entries to picture cells: an item with a null or empty path becomes the
 * add cell, and any other item shows its image through GlideLoader. Tapping the add cell starts
 * the multi-image picker from the hosting Activity with REQUEST_IMAGE. This adapter never reads
 * the result; whoever holds list must put the picked paths into it and notify the adapter.
 */
package com.lc.zqinternational.deleadapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.recycler.item.ButtonVideoItem;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * The proof photos of a form, three at most, and the add slot (the item with no path), which
 * opens the picture picker; the form gets the picked paths back under request code 200.
 */
public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.ViewHolder> {
    /**
     * The request code passed to startActivityForResult, so the hosting Activity can tell this
     * picker result apart from others.
     */
    public static final int REQUEST_IMAGE = 200;
    private static final int MAX = 3;

    private Context context;
    private List<ButtonVideoItem> list;

    public PictureAdapter(Context context, List<ButtonVideoItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ButtonVideoItem item = list.get(position);
        // A null or empty path marks the add slot.
        if (TextUtils.isEmpty(item.path)) {
            // Clears a photo that a recycled holder may still show.
            holder.image.setImageDrawable(null);
            holder.add.setVisibility(View.VISIBLE);
            // The click handler casts context to Activity, so the adapter must be built with an
            // Activity context or the tap throws ClassCastException.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the photos already picked leave room for the rest
                    Intent intent = new Intent(context, MultiImageSelectorActivity.class);
                    intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
                    // Every item but one is counted as a picked photo, which assumes exactly one
                    // add slot. Example: 2 photos plus the slot give size 3, so 3 - (3 - 1) = 1
                    // more may be picked.
                    intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, MAX - (list.size() - 1));
                    intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
                    ((Activity) context).startActivityForResult(intent, REQUEST_IMAGE);
                }
            });
        } else {
            holder.add.setVisibility(View.GONE);
            GlideLoader.getInstance().get(context, item.path, holder.image);
            // Photo cells drop the add listener that a recycled holder may carry.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView add;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.picture_image);
            add = itemView.findViewById(R.id.picture_add);
        }
    }
}
