/*
 * Binds CollectHotFragment's recycler view and refresh layout from the inflated view, and clears
 * both on unbind. Neither view gets a listener, so unbind only nulls the fields. A second unbind
 * throws because target is cleared first.
 */
package com.lc.zqinternational.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectHotFragment_ViewBinding implements Unbinder {
  private CollectHotFragment target;

  @UiThread
  public CollectHotFragment_ViewBinding(CollectHotFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, and the quoted field
    // text names it in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.hot_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.hot_smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectHotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
