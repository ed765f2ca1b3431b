/*
 * Looks up the form view and confirm button of DrawInvoiceActivity in a given root view, stores
 * them in its fields, and sends confirm taps to its onClick. unbind clears those fields and the
 * listener, and may run once only.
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
import com.lc.zqinternational.view.InvoiceDataView;

public class DrawInvoiceActivity_ViewBinding implements Unbinder {
    private DrawInvoiceActivity target;

    private View conformView;

    @UiThread
    public DrawInvoiceActivity_ViewBinding(DrawInvoiceActivity target) {
        // With no root given, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DrawInvoiceActivity_ViewBinding(final DrawInvoiceActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with the quoted description if the id is absent or the view has
        // another type.
        target.mDrawInvoiceInvodata = Utils.findRequiredViewAsType(source, R.id.draw_invoice_invodata, "field 'mDrawInvoiceInvodata'", InvoiceDataView.class);
        view = Utils.findRequiredView(source, R.id.draw_invoice_conform, "field 'mDrawInvoiceConform' and method 'onClick'");
        target.mDrawInvoiceConform = Utils.castView(view, R.id.draw_invoice_conform, "field 'mDrawInvoiceConform'", TextView.class);
        conformView = view;
        // The debounced listener lets a rapid double tap call onClick once, not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DrawInvoiceActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDrawInvoiceInvodata = null;
        target.mDrawInvoiceConform = null;

        // Removing the listener stops the button keeping a path back to the activity.
        conformView.setOnClickListener(null);
        conformView = null;
    }
}
