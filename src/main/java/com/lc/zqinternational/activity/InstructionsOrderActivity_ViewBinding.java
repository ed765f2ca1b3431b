/*
 * Binds InstructionsOrderActivity's title, list and refresh layout fields by view ID. This uses
 * the activity's decor view by default or a root that is passed in, and unbind nulls those fields.
 * It may be called only once.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.lc.zqinternational.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InstructionsOrderActivity_ViewBinding implements Unbinder {
  private InstructionsOrderActivity target;

  @UiThread
  public InstructionsOrderActivity_ViewBinding(InstructionsOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstructionsOrderActivity_ViewBinding(InstructionsOrderActivity target,
      View source) {
    this.target = target;

    // Throws when the ID is absent or the view has the wrong type; the text names the field in
    // that error.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.instruction_order_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.instruction_order_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstructionsOrderActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
  }
}
