/*
 * Binds ProfitRecoverdActivity's annotated fields to views found by id, and routes clicks on the
 * picker row and both tabs to the activity's onClick. The click listeners are debounced. The three
 * clickable views are kept so that unbind can detach their listeners, and unbind also nulls every
 * bound field.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.lc.zqinternational.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProfitRecoverdActivity_ViewBinding implements Unbinder {
  private ProfitRecoverdActivity target;

  private View rlClickView;
  private View settledClickView;
  private View unsettledClickView;

  @UiThread
  public ProfitRecoverdActivity_ViewBinding(ProfitRecoverdActivity target) {
    // Uses the window's decor view as the search root, so any view in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitRecoverdActivity_ViewBinding(final ProfitRecoverdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id fails with the given description naming the field and
    // method, and castView checks that the view matches the field's class.
    view = Utils.findRequiredView(source, R.id.profit_recoverd_rl, "field 'rl' and method 'onClick'");
    target.rl = Utils.castView(view, R.id.profit_recoverd_rl, "field 'rl'", RelativeLayout.class);
    rlClickView = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double tap
    // on a tab or the picker row produces a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profit_recoverd_yes, "field 'settled' and method 'onClick'");
    target.settled = Utils.castView(view, R.id.profit_recoverd_yes, "field 'settled'", TextView.class);
    settledClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_recoverd_no, "field 'unsettled' and method 'onClick'");
    target.unsettled = Utils.castView(view, R.id.profit_recoverd_no, "field 'unsettled'", TextView.class);
    unsettledClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.profit_recoverd_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.profit_recoverd_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitRecoverdActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.mTitleName = null;
    target.settled = null;
    target.unsettled = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;

    // Detaching the listeners removes the anonymous listeners' references to the activity that
    // these views would otherwise hold.
    rlClickView.setOnClickListener(null);
    rlClickView = null;
    settledClickView.setOnClickListener(null);
    settledClickView = null;
    unsettledClickView.setOnClickListener(null);
    unsettledClickView = null;
  }
}
