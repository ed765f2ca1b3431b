/*
 * Binds LoginPswActivity's two rows to its fields and sends taps on either row to its onClick.
 * Both views are kept here so that unbind can later remove the listeners and clear the fields.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;

public class LoginPswActivity_ViewBinding implements Unbinder {
    private LoginPswActivity target;

    private View view7f080116;
    private View view7f08028c;

    @UiThread
    public LoginPswActivity_ViewBinding(LoginPswActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginPswActivity_ViewBinding(final LoginPswActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming mChangePsw if the id is missing. castView throws the
        // same exception if the view is not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.change_psw, "field 'mChangePsw' and method 'onClick'");
        target.mChangePsw = Utils.castView(view, R.id.change_psw, "field 'mChangePsw'", RelativeLayout.class);
        view7f080116 = view;
        // Debounced: after one tap, taps on any debounced view are ignored until the re-enable
        // runnable posted to the view runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_psw, "field 'mForgetPsw' and method 'onClick'");
        target.mForgetPsw = Utils.castView(view, R.id.forget_psw, "field 'mForgetPsw'", RelativeLayout.class);
        view7f08028c = view;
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
        LoginPswActivity target = this.target;
        // A second unbind throws here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mChangePsw = null;
        target.mForgetPsw = null;

        // The listeners capture target, so they are cleared to stop the views from keeping the
        // activity reachable.
        view7f080116.setOnClickListener(null);
        view7f080116 = null;
        view7f08028c.setOnClickListener(null);
        view7f08028c = null;
    }
}
