/*
 * Binds InformationListActivity's fields to views in its layout and routes clicks on the region
 * and industry headers to onViewClicked. The one-argument constructor searches the activity's
 * window decor view, and the two-argument one searches a given root. unbind clears every bound
 * field and both click listeners, and may be called only once per binder.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InformationListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private InformationListActivity target;

  /**
   * Kept, along with the next field, only so unbind can remove the click listener it attached.
   */
  private View areaLayoutView;
  private View industryLayoutView;

  @UiThread
  public InformationListActivity_ViewBinding(InformationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationListActivity_ViewBinding(final InformationListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from the layout or the view has the wrong
    // type; the text names the field in that error.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.information_search_et, "field 'searchEt'", EditText.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    target.areaImg = Utils.findRequiredViewAsType(source, R.id.area_img, "field 'areaImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.area_layout, "field 'areaLayout' and method 'onViewClicked'");
    target.areaLayout = Utils.castView(view, R.id.area_layout, "field 'areaLayout'", LinearLayout.class);
    areaLayoutView = view;
    // DebouncingOnClickListener ignores quick repeat clicks, which keeps a double tap from opening
    // and then closing a popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.industryTv = Utils.findRequiredViewAsType(source, R.id.industry_tv, "field 'industryTv'", TextView.class);
    target.industryImg = Utils.findRequiredViewAsType(source, R.id.industry_img, "field 'industryImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.industry_layout, "field 'industryLayout' and method 'onViewClicked'");
    target.industryLayout = Utils.castView(view, R.id.industry_layout, "field 'industryLayout'", LinearLayout.class);
    industryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.information_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.information_smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llAa = Utils.findRequiredViewAsType(source, R.id.ll_aa, "field 'llAa'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationListActivity target = this.target;
    // A second call would find target already null and fail here rather than clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.areaTv = null;
    target.areaImg = null;
    target.areaLayout = null;
    target.industryTv = null;
    target.industryImg = null;
    target.industryLayout = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.llAa = null;

    // Removing the listeners lets the detached views stop holding a path back to the activity.
    areaLayoutView.setOnClickListener(null);
    areaLayoutView = null;
    industryLayoutView.setOnClickListener(null);
    industryLayoutView = null;
  }
}
