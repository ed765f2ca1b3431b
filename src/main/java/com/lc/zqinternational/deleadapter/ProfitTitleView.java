/*
 * Writes the item's date string, unformatted, into the row's date text, giving the earnings
 * records one heading row for each ProfitTitleItem.
 */
package com.lc.zqinternational.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.zqinternational.R;
import com.lc.zqinternational.recycler.item.ProfitTitleItem;

/**
 * The day heading of the earnings records.
 */
public class ProfitTitleView extends MemberRowView {
    private ProfitTitleItem item;

    public ProfitTitleView(Context context, ProfitTitleItem item) {
        super(context, R.layout.item_profit_title, 111);
        this.item = item;
    }

    @Override
    protected void bind(View view, int position) {
        text(view, R.id.profit_title_date).setText(item.date);
    }
}
