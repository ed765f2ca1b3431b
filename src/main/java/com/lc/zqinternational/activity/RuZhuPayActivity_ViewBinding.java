/*
 * Connects RuZhuPayActivity's fields to views found under a root view, and sends clicks on the two
 * channel rows and the pay button to onClick. The one-argument constructor uses the window's decor
 * view as the root. The three clickable views are kept in fields so unbind can detach their
 * listeners after the activity's fields are nulled. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;

public class RuZhuPayActivity_ViewBinding implements Unbinder {
  private RuZhuPayActivity target;

  private View view2131299341;

  private View view2131299343;

  private View view2131299340;

  @UiThread
  public RuZhuPayActivity_ViewBinding(RuZhuPayActivity target) {
    // The decor view is used as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuZhuPayActivity_ViewBinding(final RuZhuPayActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that message.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mSytTvPrice = Utils.findRequiredViewAsType(source, R.id.syt_tv_price, "field 'mSytTvPrice'", TextView.class);
    target.ruzhu_rl_money = Utils.findRequiredViewAsType(source, R.id.ruzhu_rl_money, "field 'ruzhu_rl_money'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.syt_ll_wx, "field 'mSytLlWx' and method 'onClick'");
    target.mSytLlWx = Utils.castView(view, R.id.syt_ll_wx, "field 'mSytLlWx'", RelativeLayout.class);
    view2131299341 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.syt_ll_zfb, "field 'mSytLlZfb' and method 'onClick'");
    target.mSytLlZfb = Utils.castView(view, R.id.syt_ll_zfb, "field 'mSytLlZfb'", RelativeLayout.class);
    view2131299343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pay button is a TextView; its clicks reach the same onClick that handles the channel
    // rows.
    view = Utils.findRequiredView(source, R.id.syt_bottom_price, "field 'mSytBottomPrice' and method 'onClick'");
    target.mSytBottomPrice = Utils.castView(view, R.id.syt_bottom_price, "field 'mSytBottomPrice'", TextView.class);
    view2131299340 = view;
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
    RuZhuPayActivity target = this.target;
    // Guards against a second unbind; the target is nulled next so any repeat call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mSytTvPrice = null;
    target.ruzhu_rl_money = null;
    target.mSytLlWx = null;
    target.mSytLlZfb = null;
    target.mSytBottomPrice = null;

    // The stored views are used because the target's fields are already null at this point.
    view2131299341.setOnClickListener(null);
    view2131299341 = null;
    view2131299343.setOnClickListener(null);
    view2131299343 = null;
    view2131299340.setOnClickListener(null);
    view2131299340 = null;
  }
}
