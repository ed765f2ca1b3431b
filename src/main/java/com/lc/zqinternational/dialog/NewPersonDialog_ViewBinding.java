/*
 * Connects NewPersonDialog's fields to views in its layout and sends clicks on the get and delete
 * views to its onClick. The background image view is bound without a listener. unbind() nulls the
 * target, the three fields and both listeners, and it throws if it runs twice.
 */
package com.lc.zqinternational.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;

public class NewPersonDialog_ViewBinding implements Unbinder {
  private NewPersonDialog target;

  private View viewGet;

  private View viewDelete;

  @UiThread
  public NewPersonDialog_ViewBinding(NewPersonDialog target) {
    // Looks views up under the window's decor view, so the content view must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPersonDialog_ViewBinding(final NewPersonDialog target, View source) {
    this.target = target;

    View view;
    // The raw view is reused both for the typed field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.new_person_delete, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.new_person_delete, "field 'mCancel'", ImageView.class);
    viewDelete = view;
    // Debounced so a double tap on close cannot send the close request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_person_get, "field 'mGet' and method 'onClick'");
    target.mGet = Utils.castView(view, R.id.new_person_get, "field 'mGet'", RelativeLayout.class);
    viewGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The image view only gets its field set, since it has no click handling.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPersonDialog target = this.target;
    // A second unbind is refused with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancel = null;
    target.mGet = null;
    target.iv = null;

    // Detaching listeners drops the views' reference to the dialog.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewGet.setOnClickListener(null);
    viewGet = null;
  }
}
