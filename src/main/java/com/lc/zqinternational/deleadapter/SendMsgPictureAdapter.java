/*
 * Shows the paths list as picture cells, followed by one add cell at index paths.size() while
 * fewer than MAX paths are held. The add cell starts the multi-image picker for the slots still
 * free, with REQUEST_PICTURES; the Activity gets the picks and must add them to paths itself. A
 * delete mark removes its path from that same list in place and redraws, so the list is shared
 * with whoever built the adapter.
 */
package com.lc.zqinternational.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenrilio.helper.glide.GlideLoader;
import com.lc.zqinternational.R;

import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * The extra pictures of a listing: the picked files, each with a delete mark, then an add cell
 * (while fewer than MAX) that picks more; the picks come back to the activity under
 * REQUEST_PICTURES.
 */
public class SendMsgPictureAdapter extends RecyclerView.Adapter<SendMsgPictureAdapter.ViewHolder> {
    public static final int REQUEST_PICTURES = 8521;
    public static final int MAX = 9;

    private Activity activity;
    private List<String> paths;

    public SendMsgPictureAdapter(Activity activity, List<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_send_msg_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Index paths.size() exists only when getItemCount added the add cell, that is, while
        // fewer than MAX paths are held.
        if (position == paths.size()) {
            holder.picture.setImageResource(R.mipmap.up_photo);
            holder.delete.setVisibility(View.GONE);
            holder.picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
                    intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
                    // Example: 4 paths held leaves 9 - 4 = 5 more to pick.
                    intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, MAX - paths.size());
                    intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
                    activity.startActivityForResult(intent, REQUEST_PICTURES);
                }
            });
        } else {
            GlideLoader.getInstance().get(activity, paths.get(position), holder.picture);
            holder.delete.setVisibility(View.VISIBLE);
            // Picture cells drop the add-cell listener that a recycled holder may still carry.
            holder.picture.setOnClickListener(null);
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, not at bind time, because earlier
                    // deletions shift later cells. NO_POSITION (-1) and stale indexes fail the
                    // range check and do nothing.
                    int at = holder.getAdapterPosition();
                    if (at >= 0 && at < paths.size()) {
                        paths.remove(at);
                        // A full redraw also brings the add cell back when the count drops from
                        // MAX to MAX - 1.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 paths give 4 rows; 9 paths give 9 rows and no add cell.
        return paths.size() < MAX ? paths.size() + 1 : paths.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView picture;
        ImageView delete;

        public ViewHolder(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.send_msg_picture_img);
            delete = itemView.findViewById(R.id.send_msg_picture_delete);
        }
    }
}
