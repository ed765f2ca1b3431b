/*
 * Wires ShopDetailsActivity's views through ButterKnife. Three display views are looked up and
 * cast, and seven rows get a debouncing click listener that passes the clicked view to the
 * activity's single onClick, which switches on its id. The zzxx row is bound only for its click
 * and has no field. unbind sets the target and every field to null, detaches all seven listeners,
 * and fails if it is called twice.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;

public class ShopDetailsActivity_ViewBinding implements Unbinder {
  private ShopDetailsActivity target;

  /**
   * Each of these seven fields holds one row that received a listener, so unbind can remove it.
   * The constructor fills them in the order lxmj, phone, shopqr, address, kdsj, dpjj, zzxx.
   */
  private View view2131299263;

  private View view2131299264;

  private View view2131299265;

  private View view2131299260;

  private View view2131299262;

  private View view2131299261;

  private View view2131299266;

  @UiThread
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    // When no root view is given, every lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mShopdetailIvLogo = Utils.findRequiredViewAsType(source, R.id.shopdetail_iv_logo, "field 'mShopdetailIvLogo'", ImageView.class);
    target.mShopdetailTvShopName = Utils.findRequiredViewAsType(source, R.id.shopdetail_tv_shopName, "field 'mShopdetailTvShopName'", TextView.class);
    target.mShopdetailTvNumber = Utils.findRequiredViewAsType(source, R.id.shopdetail_tv_number, "field 'mShopdetailTvNumber'", TextView.class);
    // findRequiredView and then castView mean a missing row, or one of the wrong view type, stops
    // binding with a message naming the field and method.
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_lxmj, "field 'mShopdetailRlLxmj' and method 'onClick'");
    target.mShopdetailRlLxmj = Utils.castView(view, R.id.shopdetail_rl_lxmj, "field 'mShopdetailRlLxmj'", RelativeLayout.class);
    view2131299263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed through so that onClick can tell the rows apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_phone, "field 'mShopdetailRlPhone' and method 'onClick'");
    target.mShopdetailRlPhone = Utils.castView(view, R.id.shopdetail_rl_phone, "field 'mShopdetailRlPhone'", RelativeLayout.class);
    view2131299264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_shopqr, "field 'mShopdetailRlShopqr' and method 'onClick'");
    target.mShopdetailRlShopqr = Utils.castView(view, R.id.shopdetail_rl_shopqr, "field 'mShopdetailRlShopqr'", RelativeLayout.class);
    view2131299265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_address, "field 'mShopdetailRlAddress' and method 'onClick'");
    target.mShopdetailRlAddress = Utils.castView(view, R.id.shopdetail_rl_address, "field 'mShopdetailRlAddress'", RelativeLayout.class);
    view2131299260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_kdsj, "field 'mShopdetailRlKdsj' and method 'onClick'");
    target.mShopdetailRlKdsj = Utils.castView(view, R.id.shopdetail_rl_kdsj, "field 'mShopdetailRlKdsj'", RelativeLayout.class);
    view2131299262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_dpjj, "field 'mShopdetailRlDpjj' and method 'onClick'");
    // The dpjj row is cast to LinearLayout, unlike the other RelativeLayout rows, to match its
    // field type in the activity.
    target.mShopdetailRlDpjj = Utils.castView(view, R.id.shopdetail_rl_dpjj, "field 'mShopdetailRlDpjj'", LinearLayout.class);
    view2131299261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row has no field in the activity, so it is only looked up and given a listener.
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_zzxx, "method 'onClick'");
    view2131299266 = view;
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
    ShopDetailsActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws before touching any
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopdetailIvLogo = null;
    target.mShopdetailTvShopName = null;
    target.mShopdetailTvNumber = null;
    target.mShopdetailRlLxmj = null;
    target.mShopdetailRlPhone = null;
    target.mShopdetailRlShopqr = null;
    target.mShopdetailRlAddress = null;
    target.mShopdetailRlKdsj = null;
    target.mShopdetailRlDpjj = null;

    // Each anonymous listener holds the target captured in the constructor. Removing the listeners
    // means the rows no longer keep a reference to the activity.
    view2131299263.setOnClickListener(null);
    view2131299263 = null;
    view2131299264.setOnClickListener(null);
    view2131299264 = null;
    view2131299265.setOnClickListener(null);
    view2131299265 = null;
    view2131299260.setOnClickListener(null);
    view2131299260 = null;
    view2131299262.setOnClickListener(null);
    view2131299262 = null;
    view2131299261.setOnClickListener(null);
    view2131299261 = null;
    view2131299266.setOnClickListener(null);
    view2131299266 = null;
  }
}
