/*
 * Connects a GoodSharePosterDialog to its layout. The four poster views are looked up and stored
 * in the dialog's fields. The background layout is both stored and given a debounced click
 * listener that calls the dialog's no-argument onClick, which saves the poster. unbind clears
 * those fields and the listener, and throws if called twice.
 */
package com.lc.zqinternational.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;

public class GoodSharePosterDialog_ViewBinding implements Unbinder {
    private GoodSharePosterDialog target;

    /**
     * Kept so unbind can remove the listener after the dialog's bg field is cleared.
     */
    private View bgListenerView;

    @UiThread
    public GoodSharePosterDialog_ViewBinding(GoodSharePosterDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodSharePosterDialog_ViewBinding(final GoodSharePosterDialog target, View source) {
        this.target = target;

        View view;
        target.mGoodShareImage = Utils.findRequiredViewAsType(source, R.id.good_share_image, "field 'mGoodShareImage'", ImageView.class);
        target.mGoodSharePrice = Utils.findRequiredViewAsType(source, R.id.good_share_price, "field 'mGoodSharePrice'", TextView.class);
        target.mGoodShareTitle = Utils.findRequiredViewAsType(source, R.id.good_share_title, "field 'mGoodShareTitle'", TextView.class);
        target.mGoodShareQr = Utils.findRequiredViewAsType(source, R.id.good_share_qr, "field 'mGoodShareQr'", ImageView.class);
        // Found once and then cast, since the same view is both the bg field and the tap target. A
        // missing or mistyped view throws with this description.
        view = Utils.findRequiredView(source, R.id.good_share_bg, "field 'bg' and method 'onClick'");
        target.bg = Utils.castView(view, R.id.good_share_bg, "field 'bg'", LinearLayout.class);
        bgListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, because the dialog's onClick takes no
                // arguments.
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodSharePosterDialog target = this.target;
        // target is nulled on the first call, so this check makes a second unbind fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGoodShareImage = null;
        target.mGoodSharePrice = null;
        target.mGoodShareTitle = null;
        target.mGoodShareQr = null;
        target.bg = null;

        bgListenerView.setOnClickListener(null);
        bgListenerView = null;
    }
}
