/*
 * Wires ModifyBindPhoneNextActivity's two text fields and its verification view to the views with
 * matching ids in the layout, and routes clicks on the verification view to the activity's
 * onClick. unbind reverses all of this: it nulls the fields and removes the listener. It may run
 * only once.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.fenrilio.helper.view.AppGetVerification;

public class ModifyBindPhoneNextActivity_ViewBinding implements Unbinder {
  private ModifyBindPhoneNextActivity target;

  /**
   * Holds the clicked view so unbind can remove the listener installed below.
   */
  private View view2131296437;

  @UiThread
  public ModifyBindPhoneNextActivity_ViewBinding(ModifyBindPhoneNextActivity target) {
    // The one-argument form binds against the activity window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyBindPhoneNextActivity_ViewBinding(final ModifyBindPhoneNextActivity target,
      View source) {
    this.target = target;

    View view;
    target.mBindPhonePhone = Utils.findRequiredViewAsType(source, R.id.bind_phone_phone, "field 'mBindPhonePhone'", EditText.class);
    target.mBindPhoneVer = Utils.findRequiredViewAsType(source, R.id.bind_phone_ver, "field 'mBindPhoneVer'", EditText.class);
    // A single lookup serves both the field and the click listener, which is why the error text
    // names both.
    view = Utils.findRequiredView(source, R.id.bind_phone_getver, "field 'mBindPhoneGetver' and method 'onClick'");
    target.mBindPhoneGetver = Utils.castView(view, R.id.bind_phone_getver, "field 'mBindPhoneGetver'", AppGetVerification.class);
    view2131296437 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so one tap
    // triggers at most one code request.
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
    ModifyBindPhoneNextActivity target = this.target;
    // A second unbind throws here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBindPhonePhone = null;
    target.mBindPhoneVer = null;
    target.mBindPhoneGetver = null;

    // Removing the listener also drops the anonymous listener's reference to the activity.
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
  }
}
