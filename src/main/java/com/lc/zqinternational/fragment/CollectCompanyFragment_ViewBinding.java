/*
 * Finds the fragment's list and refresh layout in the inflated view by id, assigns them to its
 * fields, and clears them again on unbind.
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

public class CollectCompanyFragment_ViewBinding implements Unbinder {
  private CollectCompanyFragment target;

  @UiThread
  public CollectCompanyFragment_ViewBinding(CollectCompanyFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.company_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.company_smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectCompanyFragment target = this.target;
    // A second unbind throws, since the first one set target to null; the fields are nulled
    // afterwards, and the fragment's callbacks test for that null to tell the view is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
