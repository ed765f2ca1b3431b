/*
 * Looks up MyCollectFragmentActivity's two radio buttons, radio group and fragment container by
 * id, and assigns them to its fields. unbind nulls all four, and a second call throws.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;

public class MyCollectFragmentActivity_ViewBinding implements Unbinder {
  private MyCollectFragmentActivity target;

  @UiThread
  public MyCollectFragmentActivity_ViewBinding(MyCollectFragmentActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectFragmentActivity_ViewBinding(MyCollectFragmentActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, and the message
    // names the affected field.
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.collect_radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.collect_radio2, "field 'radio2'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.collect_radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.collectLayout = Utils.findRequiredViewAsType(source, R.id.my_collect_layout, "field 'collectLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectFragmentActivity target = this.target;
    // target is nulled before the fields are cleared, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio1 = null;
    target.radio2 = null;
    target.radiogroup = null;
    target.collectLayout = null;
  }
}
