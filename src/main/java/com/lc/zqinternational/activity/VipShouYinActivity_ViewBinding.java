/*
 * Binds VipShouYinActivity's price text, its three pay-method rows and its bottom price view under
 * a root view. All four clickable views send their clicks to onViewClicked through debouncing
 * listeners. Each lookup throws if a required view is missing or has the wrong type. unbind clears
 * the five fields and the four listeners and may run only once.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;

public class VipShouYinActivity_ViewBinding implements Unbinder {
    private VipShouYinActivity target;

    /**
     * These fields keep the four clickable views so unbind can remove their listeners after the
     * target's fields are cleared.
     */
    private View view2131299661;
    private View view2131299662;
    private View view2131299660;
    private View view2131299658;

    @UiThread
    public VipShouYinActivity_ViewBinding(VipShouYinActivity target) {
        // Uses the decor view as the root, so the content view must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipShouYinActivity_ViewBinding(final VipShouYinActivity target, View source) {
        this.target = target;

        View view;
        // The price text is bound as a field only and gets no listener.
        target.priceTv1 = Utils.findRequiredViewAsType(source, R.id.vip_pay_price_tv1, "field 'priceTv1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.vip_pay_wx_layout, "field 'wxLayout' and method 'onViewClicked'");
        target.wxLayout = Utils.castView(view, R.id.vip_pay_wx_layout, "field 'wxLayout'", LinearLayout.class);
        view2131299661 = view;
        // The debounced listener lets a rapid double tap reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vip_pay_zfb_layout, "field 'zfbLayout' and method 'onViewClicked'");
        target.zfbLayout = Utils.castView(view, R.id.vip_pay_zfb_layout, "field 'zfbLayout'", LinearLayout.class);
        view2131299662 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vip_pay_qb_layout, "field 'qbLayout' and method 'onViewClicked'");
        target.qbLayout = Utils.castView(view, R.id.vip_pay_qb_layout, "field 'qbLayout'", LinearLayout.class);
        view2131299660 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The bottom price view is both a field and a click target; in the activity, a tap on it
        // starts the payment.
        view = Utils.findRequiredView(source, R.id.vip_pay_bottom_price_tv, "field 'bottomPriceTv' and method 'onViewClicked'");
        target.bottomPriceTv = Utils.castView(view, R.id.vip_pay_bottom_price_tv, "field 'bottomPriceTv'", TextView.class);
        view2131299658 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VipShouYinActivity target = this.target;
        // A second unbind throws instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.priceTv1 = null;
        target.wxLayout = null;
        target.zfbLayout = null;
        target.qbLayout = null;
        target.bottomPriceTv = null;

        // Detaching each listener drops the captured target reference so the activity can be
        // collected.
        view2131299661.setOnClickListener(null);
        view2131299661 = null;
        view2131299662.setOnClickListener(null);
        view2131299662 = null;
        view2131299660.setOnClickListener(null);
        view2131299660 = null;
        view2131299658.setOnClickListener(null);
        view2131299658 = null;
    }
}
