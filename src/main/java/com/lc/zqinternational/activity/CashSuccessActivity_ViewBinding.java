/*
 * Wires CashSuccessActivity's annotated fields to views found under a root view and routes clicks
 * on the record link to its onClick. unbind reverses all of it and may run only once.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;

public class CashSuccessActivity_ViewBinding implements Unbinder {
  private CashSuccessActivity target;

  private View txjlView;

  @UiThread
  public CashSuccessActivity_ViewBinding(CashSuccessActivity target) {
    // With no root given, lookups search the window's decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashSuccessActivity_ViewBinding(final CashSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTxSuccessGb = Utils.findRequiredViewAsType(source, R.id.tx_success_gb, "field 'mTxSuccessGb'", ImageView.class);
    target.mCashSuccessDh = Utils.findRequiredViewAsType(source, R.id.cash_success_dh, "field 'mCashSuccessDh'", RelativeLayout.class);
    // Fetched as a plain View first because the same view is cast into the field, stored for
    // unbind and given a click listener.
    view = Utils.findRequiredView(source, R.id.cash_success_txjl, "field 'mCashSuccessTxjl' and method 'onClick'");
    target.mCashSuccessTxjl = Utils.castView(view, R.id.cash_success_txjl, "field 'mCashSuccessTxjl'", TextView.class);
    // Kept so unbind can detach the listener even after the activity's field is nulled.
    txjlView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap opens the record screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashSuccessActivity target = this.target;
    // A second unbind call fails here instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mTxSuccessGb = null;
    target.mCashSuccessDh = null;
    target.mCashSuccessTxjl = null;
    target.iv = null;

    txjlView.setOnClickListener(null);
    txjlView = null;
  }
}
