/*
 * Butter Knife binding for RuZhuMoneyAdapter.ViewHolder. The constructor finds the required
 * pay_type_name TextView in the row view and stores it in the holder. unbind() nulls that field
 * and the target reference, so a second call throws IllegalStateException.
 */
package com.lc.zqinternational.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;

public class RuZhuMoneyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RuZhuMoneyAdapter.ViewHolder target;

  @UiThread
  public RuZhuMoneyAdapter$ViewHolder_ViewBinding(RuZhuMoneyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.pay_type_name = Utils.findRequiredViewAsType(source, R.id.pay_type_name, "field 'pay_type_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuZhuMoneyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay_type_name = null;
  }
}
