/*
 * Connects ZtddThpzDialog to its layout. The constructor looks up each view by id, assigns the
 * dialog's fields, and attaches click listeners that forward to the dialog's onClick; unbind
 * reverses this. The five view fields keep the clickable views so unbind can detach their
 * listeners after the dialog's own references are cleared.
 */
package com.lc.zqinternational.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;

public class ZtddThpzDialog_ViewBinding implements Unbinder {
    private ZtddThpzDialog target;

    /**
     * Held only so unbind can remove the listeners. view2131297461 is the close button, which has
     * no matching field on the dialog.
     */
    private View view2131299693;
    private View view2131299696;
    private View view2131299694;
    private View view2131299695;
    private View view2131297461;

    @UiThread
    public ZtddThpzDialog_ViewBinding(ZtddThpzDialog target) {
        // Searches the window's decor view, so the dialog's content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZtddThpzDialog_ViewBinding(final ZtddThpzDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and its description string names the field
        // and method that needed the view. castView then checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.ztdd_dia_address, "field 'mZtddDiaAddress' and method 'onClick'");
        target.mZtddDiaAddress = Utils.castView(view, R.id.ztdd_dia_address, "field 'mZtddDiaAddress'", TextView.class);
        view2131299693 = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // released on the main thread, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views are fetched and type-checked in one call, with no listener attached.
        target.thm = Utils.findRequiredViewAsType(source, R.id.good_attribut_thm, "field 'thm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ztdd_dia_time, "field 'mZtddDiaTime' and method 'onClick'");
        target.mZtddDiaTime = Utils.castView(view, R.id.ztdd_dia_time, "field 'mZtddDiaTime'", TextView.class);
        view2131299696 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ztdd_dia_good, "field 'mZtddDiaGood' and method 'onClick'");
        target.mZtddDiaGood = Utils.castView(view, R.id.ztdd_dia_good, "field 'mZtddDiaGood'", TextView.class);
        view2131299694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ztdd_dia_money, "field 'mZtddDiaMoney' and method 'onClick'");
        target.mZtddDiaMoney = Utils.castView(view, R.id.ztdd_dia_money, "field 'mZtddDiaMoney'", TextView.class);
        view2131299695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.qrcode = Utils.findRequiredViewAsType(source, R.id.good_attribut_qrcode, "field 'qrcode'", ImageView.class);
        target.hcode = Utils.findRequiredViewAsType(source, R.id.good_attribut_hcode, "field 'hcode'", ImageView.class);
        // Bound for its click only, since the dialog keeps no field for the close button.
        view = Utils.findRequiredView(source, R.id.good_attribut_close, "method 'onClick'");
        view2131297461 = view;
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
        ZtddThpzDialog target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binder as used before any field is touched.
        this.target = null;

        target.mZtddDiaAddress = null;
        target.thm = null;
        target.mZtddDiaTime = null;
        target.mZtddDiaGood = null;
        target.mZtddDiaMoney = null;
        target.qrcode = null;
        target.hcode = null;

        // Listeners are removed so the views no longer hold the dialog through the forwarding
        // callbacks.
        view2131299693.setOnClickListener(null);
        view2131299693 = null;
        view2131299696.setOnClickListener(null);
        view2131299696 = null;
        view2131299694.setOnClickListener(null);
        view2131299694 = null;
        view2131299695.setOnClickListener(null);
        view2131299695 = null;
        view2131297461.setOnClickListener(null);
        view2131297461 = null;
    }
}
