/*
 * Binds the success activity's dist_success view into its dist field and sends clicks on it to the
 * activity's onClick. The lookup runs under the given root, or under the window's decor view by
 * default. unbind clears the field and removes the listener, and it may run only once.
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

public class DistSuccessActivity_ViewBinding implements Unbinder {
    private DistSuccessActivity target;

    /**
     * Holds the clicked view so its listener can still be detached after target.dist is cleared.
     */
    private View view7f090375;

    @UiThread
    public DistSuccessActivity_ViewBinding(DistSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DistSuccessActivity_ViewBinding(final DistSuccessActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws IllegalStateException with this description; castView then demands a
        // TextView.
        view = Utils.findRequiredView(source, R.id.dist_success, "field 'dist' and method 'onClick'");
        target.dist = Utils.castView(view, R.id.dist_success, "field 'dist'", TextView.class);
        view7f090375 = view;
        // Debounced, so a second tap arriving before the first is dispatched does not reach
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DistSuccessActivity target = this.target;
        // Because target is nulled right after this check, a repeated unbind always throws instead
        // of acting twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dist = null;

        view7f090375.setOnClickListener(null);
        view7f090375 = null;
    }
}
