/*
 * Fills one earnings row from a ProfitConItem: the goods name with its quantity, the commission
 * prefixed with "+¥" and colored through ChangeUtils, and a settled or unsettled label.
 */
package com.lc.zqinternational.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.zqinternational.R;
import com.lc.zqinternational.recycler.item.ProfitConItem;
import com.lc.zqinternational.utils.ChangeUtils;

/**
 * An earning: the goods and quantity, the commission, and settled or not.
 */
public class ProfitConView extends MemberRowView {
    private ProfitConItem item;

    public ProfitConView(Context context, ProfitConItem item) {
        super(context, R.layout.item_profit_con, 113);
        this.item = item;
    }

    @Override
    protected void bind(View view, int position) {
        text(view, R.id.profit_con_goods).setText(item.goods_name + " ×" + item.number);
        text(view, R.id.profit_con_money).setText("+¥" + item.money);
        ChangeUtils.setTextColor(text(view, R.id.profit_con_money));
        // Only state "2" counts as settled; any other value, null included, shows unsettled.
        text(view, R.id.profit_con_state).setText("2".equals(item.state) ? R.string.profit_settled : R.string.profit_unsettled);
    }
}
