/*
 * Shares item_mylevel_row with the privileges section but reports view type 119. Each rule shows
 * its name, and its value is built from its fan count and commission rate.
 */
package com.lc.zqinternational.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.DistributionMyLevelPost;

import java.util.List;

/**
 * The rules of the levels: the invited people each needs and its commission rate.
 */
public class MyLevelRuleView extends MemberRowView {
    private List<DistributionMyLevelPost.Rule> list;

    public MyLevelRuleView(Context context, List<DistributionMyLevelPost.Rule> list) {
        super(context, R.layout.item_mylevel_row, 119);
        this.list = list;
    }

    @Override
    protected void bind(View view, int position) {
        DistributionMyLevelPost.Rule rule = list.get(position);
        text(view, R.id.mylevel_row_name).setText(rule.name);
        // The fan count and the rate are filled into the mylevel_rule format string.
        text(view, R.id.mylevel_row_value).setText(context.getString(R.string.mylevel_rule, rule.fans, rule.rate));
    }

    @Override
    public int getItemCount() {
        // Overrides the one-row default so each rule gets its own row.
        return list.size();
    }
}
