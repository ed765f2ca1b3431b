/*
 * Connects the map activity's layout to its fields, and wires the map button's clicks to the
 * activity. The constructor looks up each view by id under a root view. It assigns the views to
 * the activity's package-visible fields and attaches a click listener to the button. unbind
 * reverses this and may run only once, after the constructor.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lc.zqinternational.R;

public class StoreAMapActivity_ViewBinding implements Unbinder {
  private StoreAMapActivity target;

  /**
   * Keeps the button view after the target is released, so that unbind can still detach its click
   * listener.
   */
  private View view2131298225;

  @UiThread
  public StoreAMapActivity_ViewBinding(StoreAMapActivity target) {
    // The window's decor view is the root, so a search from it covers every view in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreAMapActivity_ViewBinding(final StoreAMapActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.map_shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.map_address_tv, "field 'addressTv'", TextView.class);
    // findRequiredView throws if the id is absent. The description string names the field and the
    // method, so that error says which binding failed.
    view = Utils.findRequiredView(source, R.id.map_btn, "field 'mapBtn' and method 'onViewClicked'");
    target.mapBtn = Utils.castView(view, R.id.map_btn, "field 'mapBtn'", TextView.class);
    view2131298225 = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before forwarding one to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAMapActivity target = this.target;
    // A second call throws instead of doing nothing, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.shopNameTv = null;
    target.addressTv = null;
    target.mapBtn = null;

    // Clearing the listener drops the anonymous listener's reference to the activity.
    view2131298225.setOnClickListener(null);
    view2131298225 = null;
  }
}
