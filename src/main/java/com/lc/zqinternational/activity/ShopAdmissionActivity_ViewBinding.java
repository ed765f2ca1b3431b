/*
 * Binds ShopAdmissionActivity's title and join views through ButterKnife helpers and sends clicks
 * on the join view to the activity's onClick. unbind undoes every step and may run only once.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;

public class ShopAdmissionActivity_ViewBinding implements Unbinder {
  private ShopAdmissionActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the join view.
   */
  private View view2131298072;

  @UiThread
  public ShopAdmissionActivity_ViewBinding(ShopAdmissionActivity target) {
    // When no root view is given, the search starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAdmissionActivity_ViewBinding(final ShopAdmissionActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    // findRequiredView fails when the id is missing from the layout, so binding stops instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.join_home_now, "field 'mJoinHomeNow' and method 'onClick'");
    target.mJoinHomeNow = Utils.castView(view, R.id.join_home_now, "field 'mJoinHomeNow'", TextView.class);
    view2131298072 = view;
    // ButterKnife's debouncing listener drops clicks that come in quick succession, in addition to
    // the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAdmissionActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mJoinHomeNow = null;

    view2131298072.setOnClickListener(null);
    view2131298072 = null;
  }
}
