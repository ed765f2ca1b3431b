/*
 * Binds the two tab layouts of the cut-price activity into its cutShop and myCut fields and routes
 * clicks on both to the activity's onClick. The lookups run under a supplied root view, or under
 * the window's decor view when only the activity is given. unbind may be called once: it clears
 * both fields and detaches both click listeners.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;

public class CutPriceActivity_ViewBinding implements Unbinder {
    private CutPriceActivity target;

    /**
     * Kept so unbind can remove the listeners after the activity's fields are nulled.
     */
    private View view7f090331;
    private View view7f090332;

    @UiThread
    public CutPriceActivity_ViewBinding(CutPriceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CutPriceActivity_ViewBinding(final CutPriceActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if the layout lacks this id; castView then requires a
        // LinearLayout.
        view = Utils.findRequiredView(source, R.id.cut_navigation1, "field 'cutShop' and method 'onClick'");
        target.cutShop = Utils.castView(view, R.id.cut_navigation1, "field 'cutShop'", LinearLayout.class);
        view7f090331 = view;
        // Debounced clicks go to the activity's onClick, which uses the view id to choose between
        // the goods tab and the login-gated "my" tab.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cut_navigation2, "field 'myCut' and method 'onClick'");
        target.myCut = Utils.castView(view, R.id.cut_navigation2, "field 'myCut'", LinearLayout.class);
        view7f090332 = view;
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
        CutPriceActivity target = this.target;
        // Guard against a second unbind; the target is cleared before anything else, so a repeated
        // call always lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cutShop = null;
        target.myCut = null;

        // Listener removal uses the stored views because the activity's fields were just nulled.
        view7f090331.setOnClickListener(null);
        view7f090331 = null;
        view7f090332.setOnClickListener(null);
        view7f090332 = null;
    }
}
