package com.lc.zqinternational.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.zqinternational.R;

/**
 * The upgrade guide: how invited people raise the level, with the distributor's number to give
 * them.
 */
public class MyLevelSjbdView extends MemberRowView {
    private String distributionId;

    public MyLevelSjbdView(Context context, String distributionId) {
        super(context, R.layout.item_mylevel_sjbd, 120);
        this.distributionId = distributionId;
    }

    @Override
    protected void bind(View view, int position) {
        text(view, R.id.mylevel_sjbd_code).setText(context.getString(R.string.mylevel_id, distributionId));
    }
}
