/*
 * Wires VipActivity's views to its fields and its apply button to the activity's click handler,
 * then undoes both on unbind. The constructor looks up each view under the given root, casts it to
 * the field's type and stores it, so every field is set before the activity uses it. unbind clears
 * the fields and detaches the listener, and works only once per binding.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;

public class VipActivity_ViewBinding implements Unbinder {
    private VipActivity target;

    private View view7f090d44;

    @UiThread
    public VipActivity_ViewBinding(VipActivity target) {
        // With no explicit root, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipActivity_ViewBinding(final VipActivity target, View source) {
        this.target = target;

        View view;
        target.vipRadio1 = Utils.findRequiredViewAsType(source, R.id.vip_radio1, "field 'vipRadio1'", RadioButton.class);
        target.vipRadio2 = Utils.findRequiredViewAsType(source, R.id.vip_radio2, "field 'vipRadio2'", RadioButton.class);
        target.vipRadio3 = Utils.findRequiredViewAsType(source, R.id.vip_radio3, "field 'vipRadio3'", RadioButton.class);
        target.vipRadiogroup = Utils.findRequiredViewAsType(source, R.id.vip_radiogroup, "field 'vipRadiogroup'", RadioGroup.class);
        // A required lookup throws if the id is missing from the root, so a layout without these
        // views fails here rather than on first use.
        view = Utils.findRequiredView(source, R.id.vip_apply_btn, "field 'vipApplyBtn' and method 'onViewClicked'");
        target.vipApplyBtn = Utils.castView(view, R.id.vip_apply_btn, "field 'vipApplyBtn'", TextView.class);
        // The button is kept only so unbind can remove its listener.
        view7f090d44 = view;
        // The debouncing listener suppresses rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipActivity target = this.target;
        // target is nulled below, so a second unbind finds null and throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vipRadio1 = null;
        target.vipRadio2 = null;
        target.vipRadio3 = null;
        target.vipRadiogroup = null;
        target.vipApplyBtn = null;
        target.contentTv = null;

        view7f090d44.setOnClickListener(null);
        view7f090d44 = null;
    }
}
