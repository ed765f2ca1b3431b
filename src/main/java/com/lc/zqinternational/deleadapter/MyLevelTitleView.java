/*
 * Shows one section title of the distributor level page: the constructor keeps the
 * MyLevelTitleItem, and bind writes the item's title, as it stands, into the row's title text.
 */
package com.lc.zqinternational.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.zqinternational.R;
import com.lc.zqinternational.recycler.item.MyLevelTitleItem;

/**
 * A section title of the distributor level page.
 */
public class MyLevelTitleView extends MemberRowView {
    private MyLevelTitleItem item;

    public MyLevelTitleView(Context context, MyLevelTitleItem item) {
        super(context, R.layout.item_mylevel_title, 115);
        this.item = item;
    }

    @Override
    protected void bind(View view, int position) {
        text(view, R.id.mylevel_title).setText(item.title);
    }
}
