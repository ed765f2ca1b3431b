/*
 * Connects the search result screen to its layout. It looks up the keyword box, the result and
 * side lists, the side panel, the sort and filter tabs, the cart views, the go-to-top icon, the
 * refresh layout, the drawer and the BezierAnim view by id, and stores each in the activity. Six
 * of them, the panel's reset and confirm buttons and the multiple, volume, price and screen tabs,
 * also get listeners that forward to the activity's single onClick. Each of those six is kept in a
 * field here so unbind can detach its listener after clearing the activity's fields.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.lc.zqinternational.view.BezierAnim;
import com.lc.zqinternational.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  /**
   * These clickable views are held only so unbind can remove their listeners. They are set once in
   * the constructor and nulled in unbind.
   */
  private View resetClickView;
  private View confirmClickView;
  private View multipleClickView;
  private View volumeClickView;
  private View priceClickView;
  private View screenClickView;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Without a source view, the decor view is searched, so the activity's content view must
    // already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, naming
    // the quoted field in the message. A layout that lacks one of these ids therefore fails here
    // rather than later.
    target.mTitleKeyword = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'mTitleKeyword'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_resault_recyclerview, "field 'recyclerView'", MyRecyclerview.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_resault_right_rl, "field 'rightRecyclerView'", RecyclerView.class);
    target.rightView = Utils.findRequiredViewAsType(source, R.id.search_resault_right, "field 'rightView'", RelativeLayout.class);
    View view;
    // Each clickable view is found once and then cast separately, so the same instance both fills
    // the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.search_resault_right_reset, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.search_resault_right_reset, "field 'reset'", TextView.class);
    resetClickView = view;
    // Clicks are debounced and passed to the activity's onClick with the clicked view, so every
    // tab and button shares that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_resault_right_confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.search_resault_right_confirm, "field 'confirm'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_resault_tab_multiple, "field 'multiple' and method 'onClick'");
    target.multiple = Utils.castView(view, R.id.search_resault_tab_multiple, "field 'multiple'", LinearLayout.class);
    multipleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_resault_tab_volume, "field 'volume' and method 'onClick'");
    target.volume = Utils.castView(view, R.id.search_resault_tab_volume, "field 'volume'", LinearLayout.class);
    volumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The listener goes on the price layout. priceImage, bound next, gets no listener of its own.
    view = Utils.findRequiredView(source, R.id.search_resault_tab_price_layout, "field 'price' and method 'onClick'");
    target.price = Utils.castView(view, R.id.search_resault_tab_price_layout, "field 'price'", LinearLayout.class);
    priceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.priceImage = Utils.findRequiredViewAsType(source, R.id.search_resault_tab_price_image, "field 'priceImage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_resault_tab_screen, "field 'screen' and method 'onClick'");
    target.screen = Utils.castView(view, R.id.search_resault_tab_screen, "field 'screen'", LinearLayout.class);
    screenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are bound without any click handling.
    target.addcar = Utils.findRequiredViewAsType(source, R.id.search_resault_addcar, "field 'addcar'", RelativeLayout.class);
    target.addcarImage = Utils.findRequiredViewAsType(source, R.id.search_resault_addcarimagview, "field 'addcarImage'", ImageView.class);
    target.gotop = Utils.findRequiredViewAsType(source, R.id.search_resault_gotop, "field 'gotop'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_resault_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.carNumber = Utils.findRequiredViewAsType(source, R.id.search_resault_carnumber, "field 'carNumber'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.vg = Utils.findRequiredViewAsType(source, R.id.search_resault_vg, "field 'vg'", BezierAnim.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the views.
    target.mTitleKeyword = null;
    target.recyclerView = null;
    target.rightRecyclerView = null;
    target.rightView = null;
    target.reset = null;
    target.confirm = null;
    target.multiple = null;
    target.volume = null;
    target.price = null;
    target.priceImage = null;
    target.screen = null;
    target.addcar = null;
    target.addcarImage = null;
    target.gotop = null;
    target.smartRefreshLayout = null;
    target.carNumber = null;
    target.drawerLayout = null;
    target.vg = null;

    // Listeners are detached last, and each click view is nulled afterwards, so this binding holds
    // no views either.
    resetClickView.setOnClickListener(null);
    resetClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    multipleClickView.setOnClickListener(null);
    multipleClickView = null;
    volumeClickView.setOnClickListener(null);
    volumeClickView = null;
    priceClickView.setOnClickListener(null);
    priceClickView = null;
    screenClickView.setOnClickListener(null);
    screenClickView = null;
  }
}
