/*
 * Binds a strip of group letters from ContinentPCAItem titles, blank when a title is empty or
 * null. Tapping a letter posts a ContinentClickEvent with first argument 6 and the letter's
 * current adapter position. The subscriber maps that position to a group.
 */
package com.lc.zqinternational.adapter.basequick;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.zqinternational.R;
import com.lc.zqinternational.entity.ContinentPCAItem;
import com.lc.zqinternational.eventbus.ContinentClickEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LetterAdapter extends BaseQuickAdapter<ContinentPCAItem, BaseViewHolder> {

    public LetterAdapter(Context context, @Nullable List<ContinentPCAItem> data) {
        super(R.layout.item_letter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContinentPCAItem item) {
        helper.setText(R.id.item_letter_tv, !TextUtils.isEmpty(item.title) ? item.title : "");
        // The listener is on the letter's text view only, so taps outside that view post nothing.
        helper.getView(R.id.item_letter_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new ContinentClickEvent(6, helper.getAdapterPosition()));
            }
        });
    }
}
