/*
 * Shows a list of MultipleView choices under a tab. Each row's color follows the item's isSelect
 * flag: ChangeUtils' color when it is set, R.color.s20 when not. A tap clears every flag, sets the
 * tapped one, redraws, hands the item to the callback and dismisses. load() replaces the choices,
 * and the flags in them decide the first highlight.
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

import java.util.List;

/**
 * Drop-down list of choices under a tab; a tap marks the choice, reports it and closes the list,
 * as does a tap on the shade below it.
 */
public class ClassilyTabPopup extends BasePopup {
    private BaseQuickAdapter<MultipleView, BaseViewHolder> adapter;

    public ClassilyTabPopup(final Context context, final OnItemClickCallBack callBack) {
        super(context, R.layout.pop_classily_tab);
        // Focusable, outside-touchable and given a background drawable, so a touch outside the
        // popup dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        RecyclerView list = getContentView().findViewById(R.id.classily_popup_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseQuickAdapter<MultipleView, BaseViewHolder>(R.layout.item_classily_popup, null) {
            @Override
            protected void convert(BaseViewHolder helper, MultipleView item) {
                TextView name = helper.getView(R.id.classily_popup_name);
                name.setText(item.name);
                // The color is chosen again on each bind, so a redraw after flags change moves the
                // highlight.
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
                // Every flag is cleared first, so after a tap exactly one item is selected, even
                // if load() handed in several.
                for (MultipleView item : adapter.getData()) {
                    item.isSelect = false;
                }
                adapter.getItem(position).isSelect = true;
                adapter.notifyDataSetChanged();
                // The callback gets the item after its flag is set, and the popup closes after the
                // callback returns.
                callBack.onItemClick(adapter.getItem(position));
                dismiss();
            }
        });
        list.setAdapter(adapter);
        getContentView().findViewById(R.id.classily_popup_shade).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shade below the list closes the popup without a choice and without changing
                // any flag.
                dismiss();
            }
        });
    }

    /** Shows the given choices. */
    public void load(List<MultipleView> items) {
        adapter.setNewData(items);
    }

    public interface OnItemClickCallBack {
        void onItemClick(MultipleView multipleView);
    }
}
