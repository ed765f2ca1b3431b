/*
 * Binds ChangePayPswActivity's three PayPasswordView fields by id from a root view and clears them
 * again in unbind, which may be called only once.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.lc.zqinternational.view.PayPasswordView;

public class ChangePayPswActivity_ViewBinding implements Unbinder {
  private ChangePayPswActivity target;

  @UiThread
  public ChangePayPswActivity_ViewBinding(ChangePayPswActivity target) {
    // Searches the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePayPswActivity_ViewBinding(ChangePayPswActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a PayPasswordView, naming the
    // field in the message.
    target.mChangepswOldpsw = Utils.findRequiredViewAsType(source, R.id.changepaypsw_oldpsw, "field 'mChangepswOldpsw'", PayPasswordView.class);
    target.mChangepswNewpsw = Utils.findRequiredViewAsType(source, R.id.changepaypsw_newpsw, "field 'mChangepswNewpsw'", PayPasswordView.class);
    target.mChangepswAgainpsw = Utils.findRequiredViewAsType(source, R.id.changepaypsw_againpsw, "field 'mChangepswAgainpsw'", PayPasswordView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePayPswActivity target = this.target;
    // Clearing target right after this check makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangepswOldpsw = null;
    target.mChangepswNewpsw = null;
    target.mChangepswAgainpsw = null;
  }
}
