/*
 * Connects an IntegralActivity to the views of its layout and detaches them again. The
 * one-argument constructor uses the window's decor view as the search root and hands off to the
 * two-argument one, which looks up the title text, title-right image, list and refresh layout and
 * stores them in the activity's fields. Only the image gets a click listener, and that view is
 * kept in view7f0800d5 so unbind can remove the listener. unbind clears the fields and the
 * listener, and may run only once.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralActivity_ViewBinding implements Unbinder {
    private IntegralActivity target;

    private View view7f0800d5;

    @UiThread
    public IntegralActivity_ViewBinding(IntegralActivity target) {
        // The lookup searches the decor view, so the activity's content must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_right_image, "field 'mTitleRightImage' and method 'onClick'");
        target.mTitleRightImage = Utils.castView(view, R.id.title_right_image, "field 'mTitleRightImage'", ImageView.class);
        view7f0800d5 = view;
        // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so
        // a fast double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.integral_rec, "field 'recyclerview'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.mTitleRightImage = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;

        view7f0800d5.setOnClickListener(null);
        view7f0800d5 = null;
    }
}
