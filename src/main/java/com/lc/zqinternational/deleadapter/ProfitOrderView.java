/*
 * Fills the row that names an earning's source order: the order number goes into the formatted
 * profit_order_number string, and the buyer's nickname and the time share one text, separated by
 * two spaces.
 */
package com.lc.zqinternational.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.zqinternational.R;
import com.lc.zqinternational.recycler.item.ProfitOrderItem;

/**
 * The order an earning came from: its number, the buyer and the time.
 */
public class ProfitOrderView extends MemberRowView {
    private ProfitOrderItem item;

    public ProfitOrderView(Context context, ProfitOrderItem item) {
        super(context, R.layout.item_profit_order, 112);
        this.item = item;
    }

    @Override
    protected void bind(View view, int position) {
        text(view, R.id.profit_order_number).setText(context.getString(R.string.profit_order_number, item.order_number));
        text(view, R.id.profit_order_buyer).setText(item.nickname + "  " + item.time);
    }
}
