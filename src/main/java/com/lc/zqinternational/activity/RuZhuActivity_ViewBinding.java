/*
 * Connects RuZhuActivity's fields to views found under a root view, and routes clicks on four of
 * them to onBtnClick. unbind undoes both steps. The one-argument constructor uses the window's
 * decor view as the root. Each view that gets a listener is also kept in its own field, so unbind
 * can detach that listener after the activity's fields are nulled. unbind works once; a second
 * call throws IllegalStateException.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;

public class RuZhuActivity_ViewBinding implements Unbinder {
  private RuZhuActivity target;

  /**
   * The create_store_area view, kept so unbind can remove its listener.
   */
  private View view2131296997;

  private View view2131298955;

  private View view2131297301;

  private View view2131297291;

  @UiThread
  public RuZhuActivity_ViewBinding(RuZhuActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuZhuActivity_ViewBinding(final RuZhuActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that message.
    target.create_store_name = Utils.findRequiredViewAsType(source, R.id.create_store_name, "field 'create_store_name'", EditText.class);
    target.rz_et_people_name = Utils.findRequiredViewAsType(source, R.id.rz_et_people_name, "field 'rz_et_people_name'", EditText.class);
    target.rz_et_phone = Utils.findRequiredViewAsType(source, R.id.rz_et_phone, "field 'rz_et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.create_store_area, "field 'create_store_area' and method 'onBtnClick'");
    target.create_store_area = Utils.castView(view, R.id.create_store_area, "field 'create_store_area'", RelativeLayout.class);
    view2131296997 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap calls onBtnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.tv_store_area = Utils.findRequiredViewAsType(source, R.id.tv_store_area, "field 'tv_store_area'", TextView.class);
    // The activity later sets its own listener on this view and on evaluate_image, which replaces
    // the listeners attached here.
    view = Utils.findRequiredView(source, R.id.rl_evaluate_photo, "field 'rl_evaluate_photo' and method 'onBtnClick'");
    target.rl_evaluate_photo = Utils.castView(view, R.id.rl_evaluate_photo, "field 'rl_evaluate_photo'", RelativeLayout.class);
    view2131298955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_image, "field 'evaluate_image' and method 'onBtnClick'");
    target.evaluate_image = Utils.castView(view, R.id.evaluate_image, "field 'evaluate_image'", ImageView.class);
    view2131297301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_delete, "field 'evaluate_delete' and method 'onBtnClick'");
    target.evaluate_delete = Utils.castView(view, R.id.evaluate_delete, "field 'evaluate_delete'", ImageView.class);
    view2131297291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // rz_add is bound as a field only; its click handler is set by the activity itself.
    target.rz_add = Utils.findRequiredViewAsType(source, R.id.rz_add, "field 'rz_add'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuZhuActivity target = this.target;
    // Guards against a second unbind; the target is nulled next so any repeat call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.create_store_name = null;
    target.rz_et_people_name = null;
    target.rz_et_phone = null;
    target.create_store_area = null;
    target.tv_store_area = null;
    target.rl_evaluate_photo = null;
    target.evaluate_image = null;
    target.evaluate_delete = null;
    target.rz_add = null;

    // The stored views are used here because the target's fields were already set to null above.
    view2131296997.setOnClickListener(null);
    view2131296997 = null;
    view2131298955.setOnClickListener(null);
    view2131298955 = null;
    view2131297301.setOnClickListener(null);
    view2131297301 = null;
    view2131297291.setOnClickListener(null);
    view2131297291 = null;
  }
}
