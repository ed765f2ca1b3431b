/*
 * Binds ChangePswActivity's three MyPassWord fields from a root view by id and nulls them in
 * unbind, which can run only once per binding.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.lc.zqinternational.view.MyPassWord;

public class ChangePswActivity_ViewBinding implements Unbinder {
  private ChangePswActivity target;

  @UiThread
  public ChangePswActivity_ViewBinding(ChangePswActivity target) {
    // Uses the window's decor view as root, so the content view must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePswActivity_ViewBinding(ChangePswActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a MyPassWord.
    target.mChangepswOldpsw = Utils.findRequiredViewAsType(source, R.id.changepsw_oldpsw, "field 'mChangepswOldpsw'", MyPassWord.class);
    target.mChangepswNewpsw = Utils.findRequiredViewAsType(source, R.id.changepsw_newpsw, "field 'mChangepswNewpsw'", MyPassWord.class);
    target.mChangepswAgainpsw = Utils.findRequiredViewAsType(source, R.id.changepsw_againpsw, "field 'mChangepswAgainpsw'", MyPassWord.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePswActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.mChangepswOldpsw = null;
    target.mChangepswNewpsw = null;
    target.mChangepswAgainpsw = null;
  }
}
