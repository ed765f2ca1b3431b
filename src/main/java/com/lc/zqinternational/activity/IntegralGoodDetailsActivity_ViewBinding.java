/*
 * Binds IntegralGoodDetailsActivity's title text, list, refresh layout and exchange button from a
 * root view, and clears them in unbind. Only the exchange button gets a debounced listener, which
 * calls the activity's onClick with no argument. That view is kept in view7f080194 so unbind can
 * detach its listener.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.lc.zqinternational.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralGoodDetailsActivity_ViewBinding implements Unbinder {
    private IntegralGoodDetailsActivity target;

    private View view7f080194;

    @UiThread
    public IntegralGoodDetailsActivity_ViewBinding(IntegralGoodDetailsActivity target) {
        // Uses the decor view as the search root, so the layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegralGoodDetailsActivity_ViewBinding(final IntegralGoodDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.integral_gooddetails_rec, "field 'recyclerview'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_gooddetails_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // This is a required lookup: a missing id throws, and the quoted description appears in
        // the error message.
        view = Utils.findRequiredView(source, R.id.integral_gooddetails_dh, "field 'mIntegralGooddetailsDh' and method 'onClick'");
        target.mIntegralGooddetailsDh = Utils.castView(view, R.id.integral_gooddetails_dh, "field 'mIntegralGooddetailsDh'", TextView.class);
        view7f080194 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralGoodDetailsActivity target = this.target;
        // unbind works only once; a repeat call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
        target.mIntegralGooddetailsDh = null;

        // Removing the listener stops the view from keeping the activity reachable through the
        // anonymous listener that captured target.
        view7f080194.setOnClickListener(null);
        view7f080194 = null;
    }
}
