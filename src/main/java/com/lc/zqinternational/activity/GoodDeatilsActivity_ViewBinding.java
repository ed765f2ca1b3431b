/*
 * Wires the goods-detail activity's layout to its fields and to its click handling. The
 * constructor looks up each view by resource id in a source view, casts it to the field's type and
 * stores it on the activity. For fifteen of those views it also installs a debouncing listener
 * that forwards the tapped view to the activity's single onClick(View). The same fifteen views are
 * kept in this object's own fields so that unbind() can later detach the listeners, and unbind()
 * may be called only once.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.lc.zqinternational.view.AsyActivityView;
import com.lc.zqinternational.view.NoScrollViewPager;
import com.lc.zqinternational.view.indicator.MagicIndicator;

/**
 * One instance serves one activity; target is non-null from construction until unbind(), and
 * setting it to null is what marks the binding as cleared.
 */
public class GoodDeatilsActivity_ViewBinding implements Unbinder {
  private GoodDeatilsActivity target;

  /**
   * The ...ClickView fields hold views that got a click listener, only so unbind() can remove it;
   * they are never null between construction and unbind because the lookups that fill them throw
   * rather than return null.
   */
  private View backClickView;

  private View titleClickView;

  private View animClickView;

  private View carClickView;

  private View otherClickView;

  private View kefuClickView;

  private View shopClickView;

  private View collectionClickView;

  private View singlebuyClickView;

  private View collageBuyClickView;

  private View cutNowClickView;

  private View buynowClickView;

  private View addcarClickView;

  private View gooddetailsBuynowClickView;

  private View contentClickView;

  @UiThread
  public GoodDeatilsActivity_ViewBinding(GoodDeatilsActivity target) {
    // The window's decor view is the search root, so every id below must already be in the
    // activity's current content when this runs, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodDeatilsActivity_ViewBinding(final GoodDeatilsActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup: it is found once, cast into the activity's field, saved
    // into the matching ...ClickView field, then given its listener.
    View view;
    // findRequiredView throws IllegalStateException, naming the field and method in its message,
    // when the id is absent, so a layout missing this id fails here instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.normal_good_detail_back, "field 'mNormalGoodDetailBack' and method 'onClick'");
    // castView throws if the found view is not a LinearLayout, which catches a layout whose
    // element type no longer matches the field.
    target.mNormalGoodDetailBack = Utils.castView(view, R.id.normal_good_detail_back, "field 'mNormalGoodDetailBack'", LinearLayout.class);
    backClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClick once; every listener here passes the tapped
    // view p0 on, leaving the activity to tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views the activity only reads or updates get the combined find-and-cast call and no
    // listener, so they have no ...ClickView field and unbind() only nulls them.
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.good_details_bg, "field 'rlBg'", RelativeLayout.class);
    target.mNormalGoodDetailTabs = Utils.findRequiredViewAsType(source, R.id.normal_good_detail_tabs, "field 'mNormalGoodDetailTabs'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    titleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.upper = Utils.findRequiredViewAsType(source, R.id.normal_good_upper, "field 'upper'", TextView.class);
    view = Utils.findRequiredView(source, R.id.normal_good_detail_anim, "field 'mNormalGoodDetailAnim' and method 'onClick'");
    target.mNormalGoodDetailAnim = Utils.castView(view, R.id.normal_good_detail_anim, "field 'mNormalGoodDetailAnim'", RelativeLayout.class);
    animClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_new_details_car, "field 'mGoodNewDetailsCar' and method 'onClick'");
    target.mGoodNewDetailsCar = Utils.castView(view, R.id.good_new_details_car, "field 'mGoodNewDetailsCar'", ImageView.class);
    carClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_details_other, "field 'mGoodDetailsOther' and method 'onClick'");
    target.mGoodDetailsOther = Utils.castView(view, R.id.good_details_other, "field 'mGoodDetailsOther'", ImageView.class);
    otherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_good_detail_kefu, "field 'mNormalGoodDetailKefu' and method 'onClick'");
    target.mNormalGoodDetailKefu = Utils.castView(view, R.id.normal_good_detail_kefu, "field 'mNormalGoodDetailKefu'", LinearLayout.class);
    kefuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_good_detail_shop, "field 'mNormalGoodDetailShop' and method 'onClick'");
    target.mNormalGoodDetailShop = Utils.castView(view, R.id.normal_good_detail_shop, "field 'mNormalGoodDetailShop'", LinearLayout.class);
    shopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_good_detail_collection, "field 'mNormalGoodDetailCollection' and method 'onClick'");
    target.mNormalGoodDetailCollection = Utils.castView(view, R.id.normal_good_detail_collection, "field 'mNormalGoodDetailCollection'", LinearLayout.class);
    collectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each id in this run of bottom buttons is required, so the layout must contain all of them,
    // whether or not a given one is visible.
    view = Utils.findRequiredView(source, R.id.collage_singlebuy, "field 'singlebuy' and method 'onClick'");
    target.singlebuy = Utils.castView(view, R.id.collage_singlebuy, "field 'singlebuy'", LinearLayout.class);
    singlebuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collage_wantp, "field 'collageBuy' and method 'onClick'");
    target.collageBuy = Utils.castView(view, R.id.collage_wantp, "field 'collageBuy'", LinearLayout.class);
    collageBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_cutnow, "field 'cutNow' and method 'onClick'");
    target.cutNow = Utils.castView(view, R.id.cut_cutnow, "field 'cutNow'", LinearLayout.class);
    cutNowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_goodcar_buynow, "field 'mNewGoodcarBuynow' and method 'onClick'");
    target.mNewGoodcarBuynow = Utils.castView(view, R.id.new_goodcar_buynow, "field 'mNewGoodcarBuynow'", TextView.class);
    buynowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_goodcar_addcar, "field 'mNewGoodcarAddcar' and method 'onClick'");
    target.mNewGoodcarAddcar = Utils.castView(view, R.id.new_goodcar_addcar, "field 'mNewGoodcarAddcar'", TextView.class);
    addcarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_gooddetails_buynow, "field 'mNewGooddetailsBuynow' and method 'onClick'");
    target.mNewGooddetailsBuynow = Utils.castView(view, R.id.new_gooddetails_buynow, "field 'mNewGooddetailsBuynow'", TextView.class);
    gooddetailsBuynowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_good_detail_content, "field 'mNormalGoodDetailContent' and method 'onClick'");
    // The pager itself also gets a click listener routed to the same onClick, so taps on it arrive
    // through the same path as the button clicks.
    target.mNormalGoodDetailContent = Utils.castView(view, R.id.normal_good_detail_content, "field 'mNormalGoodDetailContent'", NoScrollViewPager.class);
    contentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last and without a listener; like the other plain fields, unbind() only nulls it.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", AsyActivityView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodDeatilsActivity target = this.target;
    // Without this guard a second call would fail on backClickView, which the first call set to
    // null; the explicit message names the cause.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNormalGoodDetailBack = null;
    target.rlBg = null;
    target.mNormalGoodDetailTabs = null;
    target.mTvTitle = null;
    target.upper = null;
    target.mNormalGoodDetailAnim = null;
    target.mGoodNewDetailsCar = null;
    target.mGoodDetailsOther = null;
    target.mNormalGoodDetailKefu = null;
    target.mNormalGoodDetailShop = null;
    target.mNormalGoodDetailCollection = null;
    target.singlebuy = null;
    target.collageBuy = null;
    target.cutNow = null;
    target.mNewGoodcarBuynow = null;
    target.mNewGoodcarAddcar = null;
    target.mNewGooddetailsBuynow = null;
    target.mNormalGoodDetailContent = null;
    target.root = null;

    // Setting the listener to null releases the anonymous listener that captured the activity, so
    // the views no longer keep the activity reachable after unbinding.
    backClickView.setOnClickListener(null);
    backClickView = null;
    titleClickView.setOnClickListener(null);
    titleClickView = null;
    animClickView.setOnClickListener(null);
    animClickView = null;
    carClickView.setOnClickListener(null);
    carClickView = null;
    otherClickView.setOnClickListener(null);
    otherClickView = null;
    kefuClickView.setOnClickListener(null);
    kefuClickView = null;
    shopClickView.setOnClickListener(null);
    shopClickView = null;
    collectionClickView.setOnClickListener(null);
    collectionClickView = null;
    singlebuyClickView.setOnClickListener(null);
    singlebuyClickView = null;
    collageBuyClickView.setOnClickListener(null);
    collageBuyClickView = null;
    cutNowClickView.setOnClickListener(null);
    cutNowClickView = null;
    buynowClickView.setOnClickListener(null);
    buynowClickView = null;
    addcarClickView.setOnClickListener(null);
    addcarClickView = null;
    gooddetailsBuynowClickView.setOnClickListener(null);
    gooddetailsBuynowClickView = null;
    contentClickView.setOnClickListener(null);
    contentClickView = null;
  }
}
