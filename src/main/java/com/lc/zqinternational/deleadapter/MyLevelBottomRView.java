package com.lc.zqinternational.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.zqinternational.R;

/**
 * The rounded bottom edge of the privileges box.
 */
public class MyLevelBottomRView extends MemberRowView {

    public MyLevelBottomRView(Context context) {
        super(context, R.layout.item_mylevel_bottom, 117);
    }

    @Override
    protected void bind(View view, int position) {
    }
}
