/*
 * Connects RefundReturnActivity's title, list and refresh-layout fields to views in its layout and
 * clears those fields on unbind. None of these views gets a click listener. Every lookup is
 * required, so a missing id or a view of the wrong type throws during binding.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.lc.zqinternational.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefundReturnActivity_ViewBinding implements Unbinder {
  private RefundReturnActivity target;

  @UiThread
  public RefundReturnActivity_ViewBinding(RefundReturnActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundReturnActivity_ViewBinding(RefundReturnActivity target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.after_sele_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.after_sele_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundReturnActivity target = this.target;
    // A second unbind throws, because the first one nulls the target field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
  }
}
