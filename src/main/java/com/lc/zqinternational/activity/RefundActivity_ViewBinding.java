/*
 * Looks up each view RefundActivity needs in the given root, casts it to its declared type and
 * stores it in the activity's fields, then wires the state-no, state-yes and commit views to the
 * activity's single onClick. The three clickable views are also held here so unbind can detach
 * their listeners. unbind then clears every field it set, and it may run only once per binding.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;

/**
 * Binds RefundActivity's views and its three click targets.
 */
public class RefundActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a second unbind is detected.
   */
  private RefundActivity target;

  /**
   * Kept, like the two views below, only so unbind can remove the listener attached to this view.
   */
  private View viewStateNo;

  private View viewStateYes;

  private View viewCommit;

  /**
   * Binds against the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  @UiThread
  public RefundActivity_ViewBinding(RefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from source or the view has a different type,
   * so a layout change shows up here rather than as a null field later.
   */
  @UiThread
  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    View view;
    target.mRefundGoodiv = Utils.findRequiredViewAsType(source, R.id.refund_goodiv, "field 'mRefundGoodiv'", ImageView.class);
    target.mRefundGoodtitle = Utils.findRequiredViewAsType(source, R.id.refund_goodtitle, "field 'mRefundGoodtitle'", TextView.class);
    target.mRefundGoodattr = Utils.findRequiredViewAsType(source, R.id.refund_goodattr, "field 'mRefundGoodattr'", TextView.class);
    target.mRefundType = Utils.findRequiredViewAsType(source, R.id.refund_type, "field 'mRefundType'", TextView.class);
    target.mRefundStateLayout = Utils.findRequiredViewAsType(source, R.id.refund_state_layout, "field 'mRefundStateLayout'", LinearLayout.class);
    // Found as a plain View first because the same object is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.refund_state_no, "field 'mRefundStateNo' and method 'onClick'");
    target.mRefundStateNo = Utils.castView(view, R.id.refund_state_no, "field 'mRefundStateNo'", TextView.class);
    viewStateNo = view;
    // The debouncing listener ignores clicks on any debounced view until a posted reset runs on
    // the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_state_yes, "field 'mRefundStateYes' and method 'onClick'");
    target.mRefundStateYes = Utils.castView(view, R.id.refund_state_yes, "field 'mRefundStateYes'", TextView.class);
    viewStateYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefundReason = Utils.findRequiredViewAsType(source, R.id.refund_reason, "field 'mRefundReason'", EditText.class);
    target.mRefundExplain = Utils.findRequiredViewAsType(source, R.id.refund_explain, "field 'mRefundExplain'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refund_rec, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.refund_commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.refund_commit, "field 'commit'", TextView.class);
    viewCommit = view;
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
    RefundActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefundGoodiv = null;
    target.mRefundGoodtitle = null;
    target.mRefundGoodattr = null;
    target.mRefundType = null;
    target.mRefundStateLayout = null;
    target.mRefundStateNo = null;
    target.mRefundStateYes = null;
    target.mRefundReason = null;
    target.mRefundExplain = null;
    target.recyclerView = null;
    target.commit = null;

    // Removing the listeners drops the views' reference, through the anonymous classes, to the
    // activity.
    viewStateNo.setOnClickListener(null);
    viewStateNo = null;
    viewStateYes.setOnClickListener(null);
    viewStateYes = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
