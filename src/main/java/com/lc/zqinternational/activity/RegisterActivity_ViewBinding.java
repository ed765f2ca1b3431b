/*
 * Wires RegisterActivity's views and click handling. The constructor finds each view by id under
 * the given root, stores it in the activity's fields and attaches debounced listeners that forward
 * to the activity's onClick. unbind reverses all of this and may run only once.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.lc.zqinternational.view.AgreementView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view2131298907;

  private View view2131298903;

  private View view2131298905;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message, so a layout mismatch fails at bind time.
    target.mRegisterEdPhone = Utils.findRequiredViewAsType(source, R.id.register_ed_phone, "field 'mRegisterEdPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_next, "field 'mRegisterNext' and method 'onClick'");
    target.mRegisterNext = Utils.castView(view, R.id.register_next, "field 'mRegisterNext'", LinearLayout.class);
    // The clickable view is kept so unbind can remove its listener later.
    view2131298907 = view;
    // After a click, DebouncingOnClickListener ignores further clicks on any debounced view until
    // a task it posts to the main thread has run. A quick double tap on next therefore sends one
    // code request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.agreementView = Utils.findRequiredViewAsType(source, R.id.register_agreen, "field 'agreementView'", AgreementView.class);
    view = Utils.findRequiredView(source, R.id.register_agreement, "field 'agreement' and method 'onClick'");
    target.agreement = Utils.castView(view, R.id.register_agreement, "field 'agreement'", TextView.class);
    view2131298903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_connect_kf, "field 'mRegisterConnectKf' and method 'onClick'");
    target.mRegisterConnectKf = Utils.castView(view, R.id.register_connect_kf, "field 'mRegisterConnectKf'", TextView.class);
    view2131298905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind fails here, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegisterEdPhone = null;
    target.mRegisterNext = null;
    target.agreementView = null;
    target.agreement = null;
    target.mRegisterConnectKf = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // listener objects.
    view2131298907.setOnClickListener(null);
    view2131298907 = null;
    view2131298903.setOnClickListener(null);
    view2131298903 = null;
    view2131298905.setOnClickListener(null);
    view2131298905 = null;
  }
}
