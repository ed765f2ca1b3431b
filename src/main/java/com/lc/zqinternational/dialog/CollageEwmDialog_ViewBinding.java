/*
 * Looks up CollageEwmDialog's image and text views by id under a source view and stores them in
 * its fields, failing if either is missing or of another type. unbind nulls both fields once and
 * throws if it is called again.
 */
package com.lc.zqinternational.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;

public class CollageEwmDialog_ViewBinding implements Unbinder {
  private CollageEwmDialog target;

  @UiThread
  public CollageEwmDialog_ViewBinding(CollageEwmDialog target) {
    // Defaults the lookup root to the dialog window's decor view, which needs the dialog's content
    // view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollageEwmDialog_ViewBinding(CollageEwmDialog target, View source) {
    this.target = target;

    target.ewm = Utils.findRequiredViewAsType(source, R.id.collage_ewm, "field 'ewm'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.collage_ewm_tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageEwmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ewm = null;
    target.tv = null;
  }
}
