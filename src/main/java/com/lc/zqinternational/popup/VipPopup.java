/*
 * Shows the VIP levels as a list in a popup, each row colored by its isSelect flag. A tap hands
 * the level to the callback and closes the popup without touching any flag. So the highlight moves
 * only when the caller sets the flags and calls load() again. A tap on the shade or outside also
 * closes it.
 */
package com.lc.zqinternational.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.zqinternational.R;
import com.lc.zqinternational.entity.MultipleView;
import com.lc.zqinternational.utils.ChangeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of the VIP levels; a tap reports the level and closes the list, as does a tap
 * on the shade below it.
 */
public class VipPopup extends BasePopup {
    private BaseQuickAdapter<MultipleView, BaseViewHolder> adapter;

    public VipPopup(final Context context, final OnItemClickCallBack callBack) {
        super(context, R.layout.pop_vip_level);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable, with focus and outside touch, lets a touch outside the popup
        // dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        RecyclerView list = getContentView().findViewById(R.id.vip_popup_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseQuickAdapter<MultipleView, BaseViewHolder>(R.layout.item_vip_popup, new ArrayList<MultipleView>()) {
            @Override
            protected void convert(BaseViewHolder helper, MultipleView item) {
                // The text is set through the holder, then the same view is fetched to color it by
                // isSelect.
                helper.setText(R.id.vip_popup_name, item.name);
                TextView name = helper.getView(R.id.vip_popup_name);
                // Chosen on every bind, so each highlight reflects the flags in the items last
                // given to load().
                if (item.isSelect) {
                    ChangeUtils.setTextColor(name);
                } else {
                    name.setTextColor(context.getResources().getColor(R.color.s20));
                }
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Unlike ClassilyTabPopup, no flag changes here; the callback decides what becomes
                // selected.
                callBack.onItemClick(adapter.getItem(position));
                dismiss();
            }
        });
        list.setAdapter(adapter);
        getContentView().findViewById(R.id.vip_popup_shade).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shade closes the popup and sends nothing to the callback.
                dismiss();
            }
        });
    }

    /** Shows the given levels. */
    public void load(List<MultipleView> levels) {
        // Replaces all levels; their isSelect flags decide which row is highlighted.
        adapter.setNewData(levels);
    }

    public interface OnItemClickCallBack {
        void onItemClick(MultipleView item);
    }
}
