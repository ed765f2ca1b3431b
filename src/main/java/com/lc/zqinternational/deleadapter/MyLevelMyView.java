/*
 * A single row built from one MyLevelMyItem, which is read again on every bind. The row is
 * coloured and its four texts are written, and the last text is chosen by whether a next level
 * exists.
 */
package com.lc.zqinternational.deleadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lc.zqinternational.R;
import com.lc.zqinternational.recycler.item.MyLevelMyItem;
import com.lc.zqinternational.utils.ChangeUtils;

/**
 * The distributor's level card: name and number, the level, and what the next level takes.
 */
public class MyLevelMyView extends MemberRowView {
    private MyLevelMyItem item;

    public MyLevelMyView(Context context, MyLevelMyItem item) {
        super(context, R.layout.item_mylevel_my, 114);
        this.item = item;
    }

    @Override
    protected void bind(View view, int position) {
        // The whole row view goes to ChangeUtils.setViewColor, the same call that colours the
        // newest step's dot.
        ChangeUtils.setViewColor(view);
        text(view, R.id.mylevel_my_name).setText(item.nickname);
        text(view, R.id.mylevel_my_id).setText(context.getString(R.string.mylevel_id, item.distribution_id));
        text(view, R.id.mylevel_my_level).setText(item.level_name);
        // An empty or null next_name marks the top level and shows only the fan count; otherwise
        // the shortfall is next_fans minus fans, so fans 30 with next_fans 50 asks for 20 more
        // before next_name.
        text(view, R.id.mylevel_my_next).setText(TextUtils.isEmpty(item.next_name)
                ? context.getString(R.string.mylevel_top, item.fans)
                : context.getString(R.string.mylevel_next, item.fans, item.next_fans - item.fans, item.next_name));
    }
}
