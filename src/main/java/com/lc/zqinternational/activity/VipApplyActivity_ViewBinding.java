/*
 * Binds VipApplyActivity's three input fields and its submit button from a root view and routes
 * button clicks to onViewClicked; unbind reverses this once. Each lookup throws if its id is
 * missing, and the button reference is kept only so its listener can be removed.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;

public class VipApplyActivity_ViewBinding implements Unbinder {
    private VipApplyActivity target;

    private View view7f090d44;

    @UiThread
    public VipApplyActivity_ViewBinding(VipApplyActivity target) {
        // Defaults the root to the window's decor view, which holds the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipApplyActivity_ViewBinding(final VipApplyActivity target, View source) {
        this.target = target;

        View view;
        // Each field is found and cast to its declared type, and a lookup throws if the id or type
        // does not match.
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.vip_apply_name_et, "field 'nameEt'", EditText.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.vip_apply_phone_et, "field 'phoneEt'", EditText.class);
        target.wxEt = Utils.findRequiredViewAsType(source, R.id.vip_apply_wx_et, "field 'wxEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.vip_apply_btn, "field 'applyBtn' and method 'onViewClicked'");
        target.applyBtn = Utils.castView(view, R.id.vip_apply_btn, "field 'applyBtn'", TextView.class);
        view7f090d44 = view;
        // Debouncing suppresses rapid repeat taps, so a quick double tap reaches onViewClicked
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VipApplyActivity target = this.target;
        // A second unbind throws because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameEt = null;
        target.phoneEt = null;
        target.wxEt = null;
        target.applyBtn = null;

        view7f090d44.setOnClickListener(null);
        view7f090d44 = null;
    }
}
