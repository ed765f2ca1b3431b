/*
 * Connects an ImmediatelyReceiveDialog to its layout. The title text and both image buttons are
 * stored in the dialog's fields. Each button gets a debounced listener that passes the clicked
 * view to the dialog's onClick(View). The buttons are also kept here so unbind can detach their
 * listeners; unbind runs once and throws on a repeat.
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

public class ImmediatelyReceiveDialog_ViewBinding implements Unbinder {
    private ImmediatelyReceiveDialog target;

    private View ljlqListenerView;
    private View deleteListenerView;

    @UiThread
    public ImmediatelyReceiveDialog_ViewBinding(ImmediatelyReceiveDialog target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImmediatelyReceiveDialog_ViewBinding(final ImmediatelyReceiveDialog target, View source) {
        this.target = target;

        View view;
        target.mReceiveTitle = Utils.findRequiredViewAsType(source, R.id.receive_title, "field 'mReceiveTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.receive_ljlq, "field 'mReceiveLjlq' and method 'onClick'");
        target.mReceiveLjlq = Utils.castView(view, R.id.receive_ljlq, "field 'mReceiveLjlq'", ImageView.class);
        ljlqListenerView = view;
        // Debouncing drops a rapid second tap, so one quick double tap cannot show two
        // PrizeDialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.receive_delete, "field 'mReceiveDelete' and method 'onClick'");
        target.mReceiveDelete = Utils.castView(view, R.id.receive_delete, "field 'mReceiveDelete'", ImageView.class);
        deleteListenerView = view;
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
        // The local copy lets the method keep using the dialog after the field that guards against
        // repeats is cleared.
        ImmediatelyReceiveDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mReceiveTitle = null;
        target.mReceiveLjlq = null;
        target.mReceiveDelete = null;

        // Listeners are removed so the views no longer reference the dialog through them.
        ljlqListenerView.setOnClickListener(null);
        ljlqListenerView = null;
        deleteListenerView.setOnClickListener(null);
        deleteListenerView = null;
    }
}
