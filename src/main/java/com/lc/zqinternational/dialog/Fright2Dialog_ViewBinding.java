/*
 * Connects Fright2Dialog to its layout: the constructor looks up each view by ID, casts it into
 * the dialog's fields and, for the close button and the four tab layouts, installs debouncing
 * listeners that forward clicks to onClick. The one-argument form searches from the window's decor
 * view, so the content view must be set first. unbind undoes this by nulling the fields and
 * detaching every listener, and may run only once.
 */
package com.lc.zqinternational.dialog;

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
import com.lc.zqinternational.view.MyRecyclerview;

public class Fright2Dialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private Fright2Dialog target;

  /**
   * Each of these fields keeps a clickable view so that unbind can remove its listener.
   */
  private View view2131297529;

  private View view2131297532;

  private View view2131297531;

  private View view2131297530;

  private View view2131297533;

  @UiThread
  public Fright2Dialog_ViewBinding(Fright2Dialog target) {
    // Searching from the decor view covers the whole dialog content; before setContentView the
    // required views are absent and the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Fright2Dialog_ViewBinding(final Fright2Dialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the layout lacks the ID, so a layout
    // change that drops a view shows up here.
    view = Utils.findRequiredView(source, R.id.good_fright_close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.good_fright_close, "field 'close'", ImageView.class);
    view2131297529 = view;
    // Debouncing drops a repeat click that arrives before the previous one has been handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lists get no click listeners here; taps on their rows go through the adapters the dialog
    // attaches.
    target.provincelist = Utils.findRequiredViewAsType(source, R.id.good_fright_provincelist, "field 'provincelist'", MyRecyclerview.class);
    target.citylist = Utils.findRequiredViewAsType(source, R.id.good_fright_citylist, "field 'citylist'", MyRecyclerview.class);
    target.arealist = Utils.findRequiredViewAsType(source, R.id.good_fright_arealist, "field 'arealist'", MyRecyclerview.class);
    view = Utils.findRequiredView(source, R.id.good_fright_express_province, "field 'mGoodFrightExpressProvince' and method 'onClick'");
    target.mGoodFrightExpressProvince = Utils.castView(view, R.id.good_fright_express_province, "field 'mGoodFrightExpressProvince'", LinearLayout.class);
    view2131297532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_fright_express_city, "field 'mGoodFrightExpressCity' and method 'onClick'");
    target.mGoodFrightExpressCity = Utils.castView(view, R.id.good_fright_express_city, "field 'mGoodFrightExpressCity'", LinearLayout.class);
    view2131297531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_fright_express_area, "field 'mGoodFrightExpressArea' and method 'onClick'");
    target.mGoodFrightExpressArea = Utils.castView(view, R.id.good_fright_express_area, "field 'mGoodFrightExpressArea'", LinearLayout.class);
    view2131297530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_fright_express_street, "field 'mGoodFrightExpressStreet' and method 'onClick'");
    target.mGoodFrightExpressStreet = Utils.castView(view, R.id.good_fright_express_street, "field 'mGoodFrightExpressStreet'", LinearLayout.class);
    view2131297533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title view gets no listener; setTitle writes to it after binding.
    target.good_frite_tv_title = Utils.findRequiredViewAsType(source, R.id.good_frite_tv_title, "field 'good_frite_tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fright2Dialog target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.provincelist = null;
    target.citylist = null;
    target.arealist = null;
    target.mGoodFrightExpressProvince = null;
    target.mGoodFrightExpressCity = null;
    target.mGoodFrightExpressArea = null;
    target.mGoodFrightExpressStreet = null;
    target.good_frite_tv_title = null;

    // Detaching the listeners removes their reference to the dialog, so these views no longer call
    // into it.
    view2131297529.setOnClickListener(null);
    view2131297529 = null;
    view2131297532.setOnClickListener(null);
    view2131297532 = null;
    view2131297531.setOnClickListener(null);
    view2131297531 = null;
    view2131297530.setOnClickListener(null);
    view2131297530 = null;
    view2131297533.setOnClickListener(null);
    view2131297533 = null;
  }
}
