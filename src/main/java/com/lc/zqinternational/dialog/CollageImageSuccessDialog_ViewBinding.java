/*
 * Binds CollageImageSuccessDialog's single button view into its field and sends that view's clicks
 * to the dialog's no-argument onClick, which runs complete and then dismisses. The view is also
 * kept in a separate field so that unbind can remove its listener after nulling the dialog's
 * field. unbind works once and throws on a second call.
 */
package com.lc.zqinternational.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;

public class CollageImageSuccessDialog_ViewBinding implements Unbinder {
  private CollageImageSuccessDialog target;

  private View view2131296833;

  @UiThread
  public CollageImageSuccessDialog_ViewBinding(CollageImageSuccessDialog target) {
    // Uses the window's decor view as the root, so it must run after the dialog's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollageImageSuccessDialog_ViewBinding(final CollageImageSuccessDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.collage_success_dialog_wxhy, "field 'mCollageSuccessDialogWxhy' and method 'onClick'");
    target.mCollageSuccessDialogWxhy = Utils.castView(view, R.id.collage_success_dialog_wxhy, "field 'mCollageSuccessDialogWxhy'", TextView.class);
    view2131296833 = view;
    // The debouncing listener ignores a click that follows another too closely, which helps keep a
    // double tap from running complete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageImageSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCollageSuccessDialogWxhy = null;

    view2131296833.setOnClickListener(null);
    view2131296833 = null;
  }
}
