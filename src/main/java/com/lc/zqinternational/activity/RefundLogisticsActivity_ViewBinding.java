/*
 * Connects RefundLogisticsActivity's fields to the views in its layout and sends taps on six of
 * those views to the activity's single onClick handler. The two-argument constructor searches the
 * source view for each id, casts each match to its field's type and, for the clickable views,
 * installs a DebouncingOnClickListener that forwards to target.onClick. It also keeps each
 * clickable view in a private field, because unbind clears the activity's fields but still has to
 * detach those listeners. The constructor runs first, and unbind may run only once after it.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;

public class RefundLogisticsActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null means the bindings are cleared, so a second unbind
   * throws.
   */
  private RefundLogisticsActivity target;

  /**
   * This field and the five like it hold the clickable views so that unbind can remove their
   * listeners without reading the activity's fields, which it has already nulled.
   */
  private View view2131298878;

  private View view2131298883;

  private View view2131298876;

  private View view2131298884;

  private View view2131298885;

  private View view2131298875;

  @UiThread
  public RefundLogisticsActivity_ViewBinding(RefundLogisticsActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundLogisticsActivity_ViewBinding(final RefundLogisticsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws at once, and the quoted description names
    // the field in the error message.
    target.refundTypeLayout = Utils.findRequiredViewAsType(source, R.id.refund_type_layout, "field 'refundTypeLayout'", RelativeLayout.class);
    // A clickable view is fetched as a plain View and cast afterwards, because the same instance
    // is both stored in the field and given the listener; the description names both uses.
    view = Utils.findRequiredView(source, R.id.refund_logis_kdzsj, "field 'refundKdzsj' and method 'onClick'");
    target.refundKdzsj = Utils.castView(view, R.id.refund_logis_kdzsj, "field 'refundKdzsj'", TextView.class);
    view2131298878 = view;
    // The debouncing listener filters out rapid repeated taps, so a double tap cannot start the
    // same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call one handler, so the activity must tell them apart by p0's
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_logis_sh, "field 'refundSh' and method 'onClick'");
    target.refundSh = Utils.castView(view, R.id.refund_logis_sh, "field 'refundSh'", TextView.class);
    view2131298883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_logis_company, "field 'mRefundLogisCompany' and method 'onClick'");
    target.mRefundLogisCompany = Utils.castView(view, R.id.refund_logis_company, "field 'mRefundLogisCompany'", RelativeLayout.class);
    view2131298876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener; only the views whose description mentions onClick receive one.
    target.refundLogisLogisbg = Utils.findRequiredViewAsType(source, R.id.refund_logis_logisbg, "field 'refundLogisLogisbg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.refund_logis_shmd, "field 'logisShmd' and method 'onClick'");
    target.logisShmd = Utils.castView(view, R.id.refund_logis_shmd, "field 'logisShmd'", RelativeLayout.class);
    view2131298884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefundLogisEdlogic = Utils.findRequiredViewAsType(source, R.id.refund_logis_edlogic, "field 'mRefundLogisEdlogic'", EditText.class);
    view = Utils.findRequiredView(source, R.id.refund_logis_sys, "field 'mRefundLogisSys' and method 'onClick'");
    target.mRefundLogisSys = Utils.castView(view, R.id.refund_logis_sys, "field 'mRefundLogisSys'", ImageView.class);
    view2131298885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefundLogisPhone = Utils.findRequiredViewAsType(source, R.id.refund_logis_phone, "field 'mRefundLogisPhone'", EditText.class);
    target.mRefundLogisReason = Utils.findRequiredViewAsType(source, R.id.refund_logis_reason, "field 'mRefundLogisReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.refund_logis_commit, "field 'mRefundLogisCommit' and method 'onClick'");
    target.mRefundLogisCommit = Utils.castView(view, R.id.refund_logis_commit, "field 'mRefundLogisCommit'", TextView.class);
    view2131298875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refund_logis_rec, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundLogisticsActivity target = this.target;
    // Reading the target into a local and clearing the field before any other work makes a
    // repeated unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refundTypeLayout = null;
    target.refundKdzsj = null;
    target.refundSh = null;
    target.mRefundLogisCompany = null;
    target.refundLogisLogisbg = null;
    target.logisShmd = null;
    target.mRefundLogisEdlogic = null;
    target.mRefundLogisSys = null;
    target.mRefundLogisPhone = null;
    target.mRefundLogisReason = null;
    target.mRefundLogisCommit = null;
    target.recyclerView = null;

    // Listeners are removed through the stored references, because the matching activity fields
    // were nulled above.
    view2131298878.setOnClickListener(null);
    view2131298878 = null;
    view2131298883.setOnClickListener(null);
    view2131298883 = null;
    view2131298876.setOnClickListener(null);
    view2131298876 = null;
    view2131298884.setOnClickListener(null);
    view2131298884 = null;
    view2131298885.setOnClickListener(null);
    view2131298885 = null;
    view2131298875.setOnClickListener(null);
    view2131298875 = null;
  }
}
