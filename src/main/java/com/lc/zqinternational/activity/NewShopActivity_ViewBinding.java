/*
 * Connects NewShopActivity to the views in its layout using Butter Knife. The constructor finds
 * each view by id under a root view, checks its class and stores it in a field of the activity.
 * Clickable views also get a debouncing listener that sends every click to the activity's single
 * onClick(View). These clickable views are kept in fields of this object as well, so that unbind()
 * can remove their listeners later. The activity's view fields are valid only between construction
 * and unbind(), which nulls them all and may run only once.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.lc.zqinternational.view.BezierAnim;
import com.lc.zqinternational.view.JudgeNestedScrollView;
import com.lc.zqinternational.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewShopActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind(), which uses null as the
   * sign that the bindings were already cleared.
   */
  private NewShopActivity target;

  /**
   * Each view-prefixed field holds one clickable view found in the constructor. It is kept only so
   * that unbind() can take that view's click listener off again. There are eighteen, one per
   * listener set, including one view that has no field in the activity.
   */
  private View view2131297261;

  private View view2131297268;

  private View view2131297262;

  private View view2131297264;

  private View view2131297271;

  private View view2131297270;

  private View view2131297272;

  private View view2131297267;

  private View view2131297200;

  private View view2131297202;

  private View view2131297201;

  private View view2131297265;

  private View view2131297259;

  private View view2131297025;

  private View view2131297266;

  private View view2131297274;

  private View view2131297263;

  private View view2131298497;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity's content
   * view is set. Before that the ids are not under the decor view, and the first required lookup
   * throws.
   */
  @UiThread
  public NewShopActivity_ViewBinding(NewShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field from the views under source in a fixed order. A required lookup throws an
   * exception naming the field or method if the id is missing, or if a typed lookup finds a view
   * of another class. A layout change therefore fails on the first bind instead of leaving a null
   * field for later.
   */
  @UiThread
  public NewShopActivity_ViewBinding(final NewShopActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view. Each one is found once, cast into the
    // activity field, remembered for unbind, then given its listener.
    View view;
    // findRequiredViewAsType does the lookup and the class check in one step, for views that need
    // a field but no listener.
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", CoordinatorLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.new_shop_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.smartRefreshLayoutNew = Utils.findRequiredViewAsType(source, R.id.new_shop_refreshLayout_new, "field 'smartRefreshLayoutNew'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.new_shop_judge, "field 'scrollView'", JudgeNestedScrollView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.mShopTitleImage = Utils.findRequiredViewAsType(source, R.id.shop_title_image, "field 'mShopTitleImage'", ImageView.class);
    target.mShopTitleLogo = Utils.findRequiredViewAsType(source, R.id.shop_title_logo, "field 'mShopTitleLogo'", ImageView.class);
    target.mShopTitleShopname = Utils.findRequiredViewAsType(source, R.id.shop_title_shopname, "field 'mShopTitleShopname'", TextView.class);
    target.mShopTitleShoptype = Utils.findRequiredViewAsType(source, R.id.shop_title_shoptype, "field 'mShopTitleShoptype'", TextView.class);
    target.mShopTitleCollection = Utils.findRequiredViewAsType(source, R.id.shop_title_collection, "field 'mShopTitleCollection'", ImageView.class);
    target.mShopTitleBg = Utils.findRequiredViewAsType(source, R.id.shop_title_bg, "field 'mShopTitleBg'", RelativeLayout.class);
    target.collectionnumber = Utils.findRequiredViewAsType(source, R.id.shop_title_collectionnumber, "field 'collectionnumber'", TextView.class);
    // For a view with both a field and a click handler, the untyped lookup comes first so the same
    // View object can be cast into the field and then get the listener. The description names
    // both, so an error says which binding failed.
    view = Utils.findRequiredView(source, R.id.newshop_detail_finish, "field 'mShopDetailFinish' and method 'onClick'");
    target.mShopDetailFinish = Utils.castView(view, R.id.newshop_detail_finish, "field 'mShopDetailFinish'", RelativeLayout.class);
    // Stored so unbind() can detach this listener. The same find, cast, store, listen steps repeat
    // for every clickable view below.
    view2131297261 = view;
    // The anonymous listener holds a reference to target. Every listener in this class calls the
    // same onClick(View), so the activity must tell the views apart by id.
    // DebouncingOnClickListener drops a click that comes in while an earlier debounced click is
    // still being handled, so a fast double tap on bound views runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshop_detail_search, "field 'mShopDetailSearch' and method 'onClick'");
    target.mShopDetailSearch = Utils.castView(view, R.id.newshop_detail_search, "field 'mShopDetailSearch'", LinearLayout.class);
    view2131297268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tab = Utils.findRequiredViewAsType(source, R.id.new_shop_tab, "field 'tab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.newshop_detail_more, "field 'mShopDetailMore' and method 'onClick'");
    target.mShopDetailMore = Utils.castView(view, R.id.newshop_detail_more, "field 'mShopDetailMore'", ImageView.class);
    view2131297262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshop_detail_classfy, "field 'mShopDetailClassfy' and method 'onClick'");
    target.mShopDetailClassfy = Utils.castView(view, R.id.newshop_detail_classfy, "field 'mShopDetailClassfy'", ImageView.class);
    view2131297264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // home, all, news and dynamic, the four newshop_details_tab_* views, are bound the same way
    // and share the activity's onClick.
    view = Utils.findRequiredView(source, R.id.newshop_details_tab_home, "field 'home' and method 'onClick'");
    target.home = Utils.castView(view, R.id.newshop_details_tab_home, "field 'home'", RelativeLayout.class);
    view2131297271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // allGood is found with findRequiredView and never cast, so any View class under that id is
    // accepted; only its presence is checked.
    target.allGood = Utils.findRequiredView(source, R.id.new_shop_all_good, "field 'allGood'");
    view = Utils.findRequiredView(source, R.id.newshop_details_tab_all, "field 'all' and method 'onClick'");
    target.all = Utils.castView(view, R.id.newshop_details_tab_all, "field 'all'", RelativeLayout.class);
    view2131297270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshop_details_tab_news, "field 'news' and method 'onClick'");
    target.news = Utils.castView(view, R.id.newshop_details_tab_news, "field 'news'", RelativeLayout.class);
    view2131297272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshop_details_tab_dynamic, "field 'dynamic' and method 'onClick'");
    target.dynamic = Utils.castView(view, R.id.newshop_details_tab_dynamic, "field 'dynamic'", RelativeLayout.class);
    view2131297267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views used only for display or layout are bound by field alone. A missing one still throws,
    // so every id listed here must exist in the layout even if the activity never reads it.
    target.mShopDetailsearch_bg = Utils.findRequiredViewAsType(source, R.id.newshop_detail_search_bg, "field 'mShopDetailsearch_bg'", RelativeLayout.class);
    target.mShopTitleNewbg = Utils.findRequiredViewAsType(source, R.id.shop_title_newbg, "field 'mShopTitleNewbg'", RelativeLayout.class);
    target.mShopDetailRlTitle = Utils.findRequiredViewAsType(source, R.id.newshop_detail_rl_title, "field 'mShopDetailRlTitle'", LinearLayout.class);
    target.details_layout = Utils.findRequiredViewAsType(source, R.id.newshop_details_layout, "field 'details_layout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.newshop_allgood_multiple, "field 'mNewshopAllgoodMultiple' and method 'onClick'");
    target.mNewshopAllgoodMultiple = Utils.castView(view, R.id.newshop_allgood_multiple, "field 'mNewshopAllgoodMultiple'", TextView.class);
    view2131297200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshop_allgood_volume, "field 'mNewshopAllgoodVolume' and method 'onClick'");
    target.mNewshopAllgoodVolume = Utils.castView(view, R.id.newshop_allgood_volume, "field 'mNewshopAllgoodVolume'", TextView.class);
    view2131297202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshop_allgood_layout, "field 'mNewshopAllgoodLayout' and method 'onClick'");
    target.mNewshopAllgoodLayout = Utils.castView(view, R.id.newshop_allgood_layout, "field 'mNewshopAllgoodLayout'", LinearLayout.class);
    view2131297201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.priceImage = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_layout_iamge, "field 'priceImage'", LinearLayout.class);
    // The two lists are checked against different classes. The first may be any RecyclerView; the
    // second must be a MyRecyclerview, so a plain RecyclerView under that id fails the cast.
    target.mNewshopAllgoodOneRec = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_one_rec, "field 'mNewshopAllgoodOneRec'", RecyclerView.class);
    target.mNewshopAllgoodTwoGood = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_two_good, "field 'mNewshopAllgoodTwoGood'", MyRecyclerview.class);
    view = Utils.findRequiredView(source, R.id.newshop_detail_shop_bottom, "field 'bottom' and method 'onClick'");
    target.bottom = Utils.castView(view, R.id.newshop_detail_shop_bottom, "field 'bottom'", RelativeLayout.class);
    view2131297265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.number = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_number, "field 'number'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_price, "field 'price'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_comment, "field 'comment'", TextView.class);
    // The view under newshop_resault_vg must be a BezierAnim; the class check rejects any other
    // view type there.
    target.bezierAnim = Utils.findRequiredViewAsType(source, R.id.newshop_resault_vg, "field 'bezierAnim'", BezierAnim.class);
    view = Utils.findRequiredView(source, R.id.newshop_detail_addcar, "field 'addcar' and method 'onClick'");
    target.addcar = Utils.castView(view, R.id.newshop_detail_addcar, "field 'addcar'", RelativeLayout.class);
    view2131297259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carNumber = Utils.findRequiredViewAsType(source, R.id.newshop_detail_carnumber, "field 'carNumber'", TextView.class);
    target.normal = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_normal, "field 'normal'", LinearLayout.class);
    // The field name differs from the id: mShopDetailTv is bound from newshop_detail_shop_details
    // and must be a TextView.
    view = Utils.findRequiredView(source, R.id.newshop_detail_shop_details, "field 'mShopDetailTv' and method 'onClick'");
    target.mShopDetailTv = Utils.castView(view, R.id.newshop_detail_shop_details, "field 'mShopDetailTv'", TextView.class);
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newshop_detail_shop_hotclassfy, "field 'mhotclassfy' and method 'onClick'");
    target.mhotclassfy = Utils.castView(view, R.id.newshop_detail_shop_hotclassfy, "field 'mhotclassfy'", RelativeLayout.class);
    view2131297266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addcarImage = Utils.findRequiredViewAsType(source, R.id.newshop_detail_addcarimagview, "field 'addcarImage'", ImageView.class);
    // zw and one_view, like allGood and view further down, are stored as plain View, so they
    // accept whatever view type the layout uses.
    target.zw = Utils.findRequiredView(source, R.id.newview_screen_zw, "field 'zw'");
    target.one_view = Utils.findRequiredView(source, R.id.newview_screen_one_view, "field 'one_view'");
    // The view with id newview_screen_one_from is stored in the field named form.
    view = Utils.findRequiredView(source, R.id.newview_screen_one_from, "field 'form' and method 'onClick'");
    target.form = Utils.castView(view, R.id.newview_screen_one_from, "field 'form'", ImageView.class);
    view2131297274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomcar = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_car, "field 'bottomcar'", ImageView.class);
    target.numberbg = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_numberbg, "field 'numberbg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.newshop_detail_gotop, "field 'mGoTop' and method 'onClick'");
    target.mGoTop = Utils.castView(view, R.id.newshop_detail_gotop, "field 'mGoTop'", ImageView.class);
    view2131297263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    // newshop_detail_shop_kefu gets a click listener but no activity field, so its description
    // names only the method. view2131298497 is the only reference this class keeps to it.
    view = Utils.findRequiredView(source, R.id.newshop_detail_shop_kefu, "method 'onClick'");
    view2131298497 = view;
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
    NewShopActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field frees the activity's references to the views. Any use of a field
    // after unbind then fails with a NullPointerException instead of working on old views.
    target.cl = null;
    target.smartRefreshLayout = null;
    target.smartRefreshLayoutNew = null;
    target.scrollView = null;
    target.appBarLayout = null;
    target.mShopTitleImage = null;
    target.mShopTitleLogo = null;
    target.mShopTitleShopname = null;
    target.mShopTitleShoptype = null;
    target.mShopTitleCollection = null;
    target.mShopTitleBg = null;
    target.collectionnumber = null;
    target.mShopDetailFinish = null;
    target.mShopDetailSearch = null;
    target.tab = null;
    target.mShopDetailMore = null;
    target.mShopDetailClassfy = null;
    target.home = null;
    target.allGood = null;
    target.all = null;
    target.news = null;
    target.dynamic = null;
    target.mShopDetailsearch_bg = null;
    target.mShopTitleNewbg = null;
    target.mShopDetailRlTitle = null;
    target.details_layout = null;
    target.mNewshopAllgoodMultiple = null;
    target.mNewshopAllgoodVolume = null;
    target.mNewshopAllgoodLayout = null;
    target.priceImage = null;
    target.mNewshopAllgoodOneRec = null;
    target.mNewshopAllgoodTwoGood = null;
    target.bottom = null;
    target.number = null;
    target.price = null;
    target.comment = null;
    target.bezierAnim = null;
    target.addcar = null;
    target.carNumber = null;
    target.normal = null;
    target.mShopDetailTv = null;
    target.mhotclassfy = null;
    target.addcarImage = null;
    target.zw = null;
    target.one_view = null;
    target.form = null;
    target.bottomcar = null;
    target.numberbg = null;
    target.mGoTop = null;
    target.ll_empty = null;
    target.view = null;
    target.rl_search = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // anonymous listener; then the stored reference is dropped. Views are released in the same
    // order the constructor bound them.
    view2131297261.setOnClickListener(null);
    view2131297261 = null;
    view2131297268.setOnClickListener(null);
    view2131297268 = null;
    view2131297262.setOnClickListener(null);
    view2131297262 = null;
    view2131297264.setOnClickListener(null);
    view2131297264 = null;
    view2131297271.setOnClickListener(null);
    view2131297271 = null;
    view2131297270.setOnClickListener(null);
    view2131297270 = null;
    view2131297272.setOnClickListener(null);
    view2131297272 = null;
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
    view2131297200.setOnClickListener(null);
    view2131297200 = null;
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
    view2131297201.setOnClickListener(null);
    view2131297201 = null;
    view2131297265.setOnClickListener(null);
    view2131297265 = null;
    view2131297259.setOnClickListener(null);
    view2131297259 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131297266.setOnClickListener(null);
    view2131297266 = null;
    view2131297274.setOnClickListener(null);
    view2131297274 = null;
    view2131297263.setOnClickListener(null);
    view2131297263 = null;
    view2131298497.setOnClickListener(null);
    view2131298497 = null;
  }
}
