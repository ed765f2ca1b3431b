/*
 * Binds the car fragment's views by resource id into its fields when constructed, and routes
 * clicks on six of them to the fragment's single onClick method. The constructor must run after
 * the fragment's layout exists under source, because each lookup fails when its id is absent or
 * its view has another type. unbind reverses this work: it clears every field it set, detaches the
 * six listeners, and may run only once per binding.
 */
package com.lc.zqinternational.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.lc.zqinternational.view.CheckView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the fragment and the six clickable views so that unbind can undo exactly what the
 * constructor attached.
 */
public class CarFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null first, which is how a second
   * unbind call is detected.
   */
  private CarFragment target;

  /**
   * Kept only for unbind, which removes this view's click listener after the fragment field has
   * already been cleared.
   */
  private View editView;
  private View checkLayoutView;
  private View settlementView;
  private View checkLayoutEditView;
  private View deleteEditView;
  private View collectionEditView;

  @UiThread
  public CarFragment_ViewBinding(final CarFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once as a plain View, cast for the field,
    // stored for unbind, and then given a listener.
    View view;
    // Throws, with this description in its message, if the source tree has no view with this id.
    view = Utils.findRequiredView(source, R.id.car_right_name, "field 'edit' and method 'onClick'");
    target.edit = Utils.castView(view, R.id.car_right_name, "field 'edit'", TextView.class);
    editView = view;
    // The debouncing listener drops a click that follows another too quickly, so one tap cannot
    // start the same action twice. It passes the clicked view, so a single handler serves all six
    // views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call, so a wrong type in the
    // layout throws here rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.car_rec, "field 'recyclerView'", RecyclerView.class);
    target.mCarShopCheckall = Utils.findRequiredViewAsType(source, R.id.car_shop_checkall, "field 'mCarShopCheckall'", CheckView.class);
    view = Utils.findRequiredView(source, R.id.car_shop_check_layout, "field 'mCarShopCheckLayout' and method 'onClick'");
    target.mCarShopCheckLayout = Utils.castView(view, R.id.car_shop_check_layout, "field 'mCarShopCheckLayout'", LinearLayout.class);
    checkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCarShopAllmoney = Utils.findRequiredViewAsType(source, R.id.car_shop_allmoney, "field 'mCarShopAllmoney'", TextView.class);
    target.mCarShopMoney = Utils.findRequiredViewAsType(source, R.id.car_shop_money, "field 'mCarShopMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_shop_settlement, "field 'mCarShopSettlement' and method 'onClick'");
    target.mCarShopSettlement = Utils.castView(view, R.id.car_shop_settlement, "field 'mCarShopSettlement'", TextView.class);
    settlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCarShopCheckallEdit = Utils.findRequiredViewAsType(source, R.id.car_shop_checkall_edit, "field 'mCarShopCheckallEdit'", CheckView.class);
    view = Utils.findRequiredView(source, R.id.car_shop_check_layout_edit, "field 'mCarShopCheckLayoutEdit' and method 'onClick'");
    target.mCarShopCheckLayoutEdit = Utils.castView(view, R.id.car_shop_check_layout_edit, "field 'mCarShopCheckLayoutEdit'", LinearLayout.class);
    checkLayoutEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.car_shop_ll_bottom, "field 'bottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.car_shop_delete_edit, "field 'mCarShopDeleteEdit' and method 'onClick'");
    target.mCarShopDeleteEdit = Utils.castView(view, R.id.car_shop_delete_edit, "field 'mCarShopDeleteEdit'", TextView.class);
    deleteEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCarShopLlMoney = Utils.findRequiredViewAsType(source, R.id.car_shop_ll_money, "field 'mCarShopLlMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.car_shop_colloection_edit, "field 'mCarShopColl' and method 'onClick'");
    target.mCarShopColl = Utils.castView(view, R.id.car_shop_colloection_edit, "field 'mCarShopColl'", TextView.class);
    collectionEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editRl = Utils.findRequiredViewAsType(source, R.id.car_shop_edit, "field 'editRl'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.car_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // nohttp is taken as a plain View with no cast, so any view type under this id is accepted.
    target.nohttp = Utils.findRequiredView(source, R.id.car_no_http, "field 'nohttp'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled, so the remaining lines can still reach the
    // fragment.
    CarFragment target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.recyclerView = null;
    target.mCarShopCheckall = null;
    target.mCarShopCheckLayout = null;
    target.mCarShopAllmoney = null;
    target.mCarShopMoney = null;
    target.mCarShopSettlement = null;
    target.mCarShopCheckallEdit = null;
    target.mCarShopCheckLayoutEdit = null;
    target.bottom = null;
    target.mCarShopDeleteEdit = null;
    target.mCarShopLlMoney = null;
    target.mCarShopColl = null;
    target.editRl = null;
    target.smartRefreshLayout = null;
    target.nohttp = null;

    // Listeners are removed as well as references dropped, so a click arriving after unbind cannot
    // call onClick on a fragment whose fields are now null.
    editView.setOnClickListener(null);
    editView = null;
    checkLayoutView.setOnClickListener(null);
    checkLayoutView = null;
    settlementView.setOnClickListener(null);
    settlementView = null;
    checkLayoutEditView.setOnClickListener(null);
    checkLayoutEditView = null;
    deleteEditView.setOnClickListener(null);
    deleteEditView = null;
    collectionEditView.setOnClickListener(null);
    collectionEditView = null;
  }
}
