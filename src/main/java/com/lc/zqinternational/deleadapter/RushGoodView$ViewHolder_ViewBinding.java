/*
 * Butter Knife binding for RushGoodView.ViewHolder. The constructor finds three required views in
 * the row view, the image and the two price TextViews, and stores them in the holder. unbind()
 * nulls all three fields and the target reference, so calling it twice throws
 * IllegalStateException.
 */
package com.lc.zqinternational.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;

public class RushGoodView$ViewHolder_ViewBinding implements Unbinder {
  private RushGoodView.ViewHolder target;

  @UiThread
  public RushGoodView$ViewHolder_ViewBinding(RushGoodView.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.rush_image, "field 'image'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.rush_price, "field 'price'", TextView.class);
    // s_price takes the rush_price_gray view, which RushGoodView fills with the shop price.
    target.s_price = Utils.findRequiredViewAsType(source, R.id.rush_price_gray, "field 's_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RushGoodView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.price = null;
    target.s_price = null;
  }
}
