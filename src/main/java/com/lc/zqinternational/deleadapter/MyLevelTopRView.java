package com.lc.zqinternational.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.zqinternational.R;

/**
 * The rounded top edge of the privileges box.
 */
public class MyLevelTopRView extends MemberRowView {

    public MyLevelTopRView(Context context) {
        super(context, R.layout.item_mylevel_top, 116);
    }

    @Override
    protected void bind(View view, int position) {
    }
}
