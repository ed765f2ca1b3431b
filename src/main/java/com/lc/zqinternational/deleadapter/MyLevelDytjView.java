/*
 * Uses the shared item_mylevel_row layout with view type 118, filling the name with each
 * privilege's title and the value with its content. It shows one row per list entry.
 */
package com.lc.zqinternational.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.DistributionMyLevelPost;

import java.util.List;

/**
 * The privileges of the distributor's level, one row each.
 */
public class MyLevelDytjView extends MemberRowView {
    private List<DistributionMyLevelPost.Privilege> list;

    public MyLevelDytjView(Context context, List<DistributionMyLevelPost.Privilege> list) {
        super(context, R.layout.item_mylevel_row, 118);
        this.list = list;
    }

    @Override
    protected void bind(View view, int position) {
        text(view, R.id.mylevel_row_name).setText(list.get(position).title);
        text(view, R.id.mylevel_row_value).setText(list.get(position).content);
    }

    @Override
    public int getItemCount() {
        // Overrides the one-row default so each privilege gets its own row.
        return list.size();
    }
}
