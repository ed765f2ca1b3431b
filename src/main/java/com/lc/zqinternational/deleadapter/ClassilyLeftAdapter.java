/*
 * Lists the first-level categories down the left. The one whose isSelect is set gets a white
 * background and ChangeUtils' text color; the rest get the ee background with s20 text. A tap
 * calls selectItem, which leaves only the tapped item selected, redraws every row and hands the
 * choice to the callback.
 */
package com.lc.zqinternational.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.entity.ClassfyFragmentInfo;
import com.lc.zqinternational.utils.ChangeUtils;

import java.util.List;

/**
 * The first-level categories down the left side; the selected one is marked and reported to the
 * callback.
 */
public class ClassilyLeftAdapter extends RecyclerView.Adapter<ClassilyLeftAdapter.ViewHolder> {
    private Activity context;
    private List<ClassfyFragmentInfo.ClassFyOneItem> list;
    /**
     * Called from selectItem with no null check, so the constructor must be given a callback.
     */
    private OnItemSeletcCallBack callBack;

    public ClassilyLeftAdapter(Activity context, List<ClassfyFragmentInfo.ClassFyOneItem> list, OnItemSeletcCallBack callBack) {
        this.context = context;
        this.list = list;
        this.callBack = callBack;
    }

    /** Marks item alone as selected (or not) and tells the callback. */
    public void selectItem(ClassfyFragmentInfo.ClassFyOneItem item, boolean isSelect) {
        for (ClassfyFragmentInfo.ClassFyOneItem oneItem : list) {
            // Compared by identity: for list [A, B, C], selectItem(B, true) leaves only B set, and
            // selectItem(B, false) clears all three.
            oneItem.isSelect = oneItem == item && isSelect;
        }
        notifyDataSetChanged();
        // The callback hears every call, even when the tapped row was already selected.
        callBack.onItemClick(item, isSelect);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_classify_left, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ClassfyFragmentInfo.ClassFyOneItem item = list.get(position);
        holder.title.setText(item.title);
        if (item.isSelect) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            // Both branches set background and text color, so a recycled row never keeps the look
            // of the item it showed before.
            ChangeUtils.setTextColor(holder.title);
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.ee));
            holder.title.setTextColor(context.getResources().getColor(R.color.s20));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem(item, true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.classify_left_title);
        }
    }

    public interface OnItemSeletcCallBack {
        void onItemClick(ClassfyFragmentInfo.ClassFyOneItem item, boolean isSelcet);
    }
}
