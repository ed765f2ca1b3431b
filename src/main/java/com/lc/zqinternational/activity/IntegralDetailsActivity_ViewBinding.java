/*
 * Binds IntegralDetailsActivity's title text, three filter tabs, list and refresh layout from the
 * given root view, and undoes the binding on unbind. Each of the three tabs (all, income and
 * expenditure) gets its own debounced click listener. Every listener forwards the tapped view to
 * the activity's single onClick(View), which tells the tabs apart by id. The tab views are also
 * kept in view7f0800b9, view7f0800bb and view7f0800ba so unbind can detach the listeners after
 * clearing the fields.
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

public class IntegralDetailsActivity_ViewBinding implements Unbinder {
    private IntegralDetailsActivity target;

    private View view7f0800b9;

    private View view7f0800bb;

    private View view7f0800ba;

    @UiThread
    public IntegralDetailsActivity_ViewBinding(IntegralDetailsActivity target) {
        // The lookup searches the whole decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegralDetailsActivity_ViewBinding(final IntegralDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        // findRequiredView throws if the id is missing from the layout, and its error message
        // names the field and method given in the quoted text.
        view = Utils.findRequiredView(source, R.id.integral_details_all, "field 'all' and method 'onClick'");
        target.all = Utils.castView(view, R.id.integral_details_all, "field 'all'", TextView.class);
        view7f0800b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0 on lets onClick switch on the view's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.integral_details_income, "field 'income' and method 'onClick'");
        target.income = Utils.castView(view, R.id.integral_details_income, "field 'income'", TextView.class);
        view7f0800bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.integral_details_expenditure, "field 'expenditure' and method 'onClick'");
        target.expenditure = Utils.castView(view, R.id.integral_details_expenditure, "field 'expenditure'", TextView.class);
        view7f0800ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.integral_details_rec, "field 'recyclerview'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralDetailsActivity target = this.target;
        // Guards against a second unbind, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.all = null;
        target.income = null;
        target.expenditure = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // anonymous listeners that captured target.
        view7f0800b9.setOnClickListener(null);
        view7f0800b9 = null;
        view7f0800bb.setOnClickListener(null);
        view7f0800bb = null;
        view7f0800ba.setOnClickListener(null);
        view7f0800ba = null;
    }
}
