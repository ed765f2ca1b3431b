/*
 * Binds the barcode page's back button, name text, barcode image and number text from a source
 * view, which by default is the activity's decor view. Back-button clicks go through a debouncing
 * listener to the activity's no-argument onClick(). unbind() nulls the four fields, removes that
 * listener and throws if called a second time.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;

public class HorizontalBarCodeActivity_ViewBinding implements Unbinder {
  private HorizontalBarCodeActivity target;

  /**
   * Held only so unbind() can remove the listener; otherwise the button would keep its listener
   * and, through it, the activity.
   */
  private View backClickView;

  @UiThread
  public HorizontalBarCodeActivity_ViewBinding(HorizontalBarCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HorizontalBarCodeActivity_ViewBinding(final HorizontalBarCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.horizontal_barcode_back, "field 'mHorizontalBarcodeBack' and method 'onClick'");
    target.mHorizontalBarcodeBack = Utils.castView(view, R.id.horizontal_barcode_back, "field 'mHorizontalBarcodeBack'", LinearLayout.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because the activity's onClick takes no argument; that call
        // is what stops the barcode refresh cycle.
        target.onClick();
      }
    });
    target.mHorizontalBarcodeName = Utils.findRequiredViewAsType(source, R.id.horizontal_barcode_name, "field 'mHorizontalBarcodeName'", TextView.class);
    target.mHorizontalBarcodePic = Utils.findRequiredViewAsType(source, R.id.horizontal_barcode_pic, "field 'mHorizontalBarcodePic'", ImageView.class);
    target.mHorizontalBarcodeNumber = Utils.findRequiredViewAsType(source, R.id.horizontal_barcode_number, "field 'mHorizontalBarcodeNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalBarCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHorizontalBarcodeBack = null;
    target.mHorizontalBarcodeName = null;
    target.mHorizontalBarcodePic = null;
    target.mHorizontalBarcodeNumber = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
