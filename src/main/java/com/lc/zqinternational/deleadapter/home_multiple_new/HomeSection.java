/*
 * Base of the home sections: holds the Activity and the vlayout LayoutHelper, a single column
 * unless a subclass passes its own, and creates each item as a HomeCells row. Grid sections pass a
 * GridLayoutHelper and override onCreateViewHolder to create plain cells instead.
 */
package com.lc.zqinternational.deleadapter.home_multiple_new;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

/**
 * A section of the home page whose items are rows (a title over a sideways list).
 */
abstract class HomeSection extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    protected final Activity activity;
    private final LayoutHelper layoutHelper;

    HomeSection(Activity activity, LayoutHelper layoutHelper) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
    }

    HomeSection(Activity activity) {
        this(activity, new LinearLayoutHelper());
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Hands back the one helper built in the constructor on every call.
        return layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return HomeCells.holder(HomeCells.row(parent));
    }
}
