/*
 * Connects LotteryCouponDialog's annotated fields to the views in its layout and routes the again,
 * confirm and close views to its single onClick method. Lookups fail with the quoted field
 * description if an id is missing or has the wrong type. unbind() nulls the target, the bound
 * fields and every click listener, and it throws if called a second time.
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

public class LotteryCouponDialog_ViewBinding implements Unbinder {
  private LotteryCouponDialog target;

  /**
   * The clickable views are kept so their listeners can be detached in unbind() after the target's
   * fields are cleared.
   */
  private View viewDismiss;

  private View viewAgain;

  private View viewConfirm;

  @UiThread
  public LotteryCouponDialog_ViewBinding(LotteryCouponDialog target) {
    // Uses the dialog window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryCouponDialog_ViewBinding(final LotteryCouponDialog target, View source) {
    this.target = target;

    View view;
    // The image and name views get no listener, so they are bound by type without keeping the raw
    // view.
    target.mLotteryCouponIv = Utils.findRequiredViewAsType(source, R.id.lottery_coupon_iv, "field 'mLotteryCouponIv'", ImageView.class);
    target.mLotteryCouponName = Utils.findRequiredViewAsType(source, R.id.lottery_coupon_name, "field 'mLotteryCouponName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lottery_coupon_again, "field 'mLotteryCouponAgain' and method 'onClick'");
    target.mLotteryCouponAgain = Utils.castView(view, R.id.lottery_coupon_again, "field 'mLotteryCouponAgain'", TextView.class);
    viewAgain = view;
    // Debounced so that a quick double tap does not run onClick twice, e.g. opening CouponActivity
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lottery_coupon_confirm, "field 'mLotteryCouponConfirm' and method 'onClick'");
    target.mLotteryCouponConfirm = Utils.castView(view, R.id.lottery_coupon_confirm, "field 'mLotteryCouponConfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lottery_coupon_dismiss, "field 'mLotteryCouponDismiss' and method 'onClick'");
    target.mLotteryCouponDismiss = Utils.castView(view, R.id.lottery_coupon_dismiss, "field 'mLotteryCouponDismiss'", ImageView.class);
    viewDismiss = view;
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
    LotteryCouponDialog target = this.target;
    // A second unbind throws instead of failing on the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLotteryCouponIv = null;
    target.mLotteryCouponName = null;
    target.mLotteryCouponAgain = null;
    target.mLotteryCouponConfirm = null;
    target.mLotteryCouponDismiss = null;

    // Detaching listeners drops the anonymous classes' reference to the dialog.
    viewAgain.setOnClickListener(null);
    viewAgain = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewDismiss.setOnClickListener(null);
    viewDismiss = null;
  }
}
