/*
 * Binds the title text, the recycler view and the refresh layout of the distribution-level
 * activity by id, with no click handlers. The lookups run under a supplied root, or under the
 * window's decor view by default. unbind clears the three fields and may be called only once.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.lc.zqinternational.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DistributionMyLevelActivity_ViewBinding implements Unbinder {
    private DistributionMyLevelActivity target;

    @UiThread
    public DistributionMyLevelActivity_ViewBinding(DistributionMyLevelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DistributionMyLevelActivity_ViewBinding(DistributionMyLevelActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException when the id is missing or the view is not of
        // the given class, so the layout must supply all three.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.dismy_level_rec, "field 'recyclerview'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dismy_level_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DistributionMyLevelActivity target = this.target;
        // A repeated unbind throws here, because target is cleared immediately after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means the activity no longer refers to the views after unbinding.
        target.mTitleName = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
    }
}
