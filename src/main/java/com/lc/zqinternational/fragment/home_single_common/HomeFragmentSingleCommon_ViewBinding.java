/*
 * Looks up views by resource id in an inflated layout, stores them in the fields of a
 * HomeFragmentSingleCommon, and sends clicks on five of them to the fragment's onClick. The
 * constructor must run before those fields are used. unbind then nulls every field and detaches
 * the listeners, and it may be called only once per binding.
 */
package com.lc.zqinternational.fragment.home_single_common;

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
import com.lc.zqinternational.view.BezierAnim;
import com.lc.zqinternational.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragmentSingleCommon_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the bindings as already cleared.
   */
  private HomeFragmentSingleCommon target;

  /**
   * The clickable views are kept here as well as in the target's fields, so unbind can still reach
   * them to remove listeners after nulling the fragment's fields.
   */
  private View gotopView;
  private View searchView;
  private View sysView;
  private View fkmView;
  private View addcarView;

  @UiThread
  public HomeFragmentSingleCommon_ViewBinding(final HomeFragmentSingleCommon target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'recyclerview'", RootRecyclerView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.home_title_bg, "field 'bg'", RelativeLayout.class);
    View view;
    // The local view is reused for each clickable view in four steps: find it, cast it into the
    // target field, remember it, then attach the listener.
    view = Utils.findRequiredView(source, R.id.home_recycler_gotop, "field 'gotop' and method 'onClick'");
    target.gotop = Utils.castView(view, R.id.home_recycler_gotop, "field 'gotop'", ImageView.class);
    gotopView = view;
    // DebouncingOnClickListener suppresses a repeated click in quick succession. Each anonymous
    // listener captures the final target, so the view keeps the fragment reachable until the
    // listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // searchBG is stored as a plain View, so no type cast is checked.
    target.searchBG = Utils.findRequiredView(source, R.id.home_title_search_bg, "field 'searchBG'");
    view = Utils.findRequiredView(source, R.id.home_title_search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.home_title_search, "field 'search'", LinearLayout.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_sys, "field 'sys' and method 'onClick'");
    target.sys = Utils.castView(view, R.id.home_title_sys, "field 'sys'", RelativeLayout.class);
    sysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_fkm, "field 'fkm' and method 'onClick'");
    target.fkm = Utils.castView(view, R.id.home_title_fkm, "field 'fkm'", RelativeLayout.class);
    fkmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_addcar, "field 'addcar' and method 'onClick'");
    target.addcar = Utils.castView(view, R.id.home_addcar, "field 'addcar'", RelativeLayout.class);
    addcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cart image, cart count and bz views are only stored; they get no click handling.
    target.addcarImage = Utils.findRequiredViewAsType(source, R.id.home_addcarimagview, "field 'addcarImage'", ImageView.class);
    target.addcarNumber = Utils.findRequiredViewAsType(source, R.id.home_carnumber, "field 'addcarNumber'", TextView.class);
    target.bz = Utils.findRequiredViewAsType(source, R.id.home_bz, "field 'bz'", BezierAnim.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentSingleCommon target = this.target;
    // A second call throws here, because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerview = null;
    target.bg = null;
    target.gotop = null;
    target.searchBG = null;
    target.search = null;
    target.sys = null;
    target.fkm = null;
    target.addcar = null;
    target.addcarImage = null;
    target.addcarNumber = null;
    target.bz = null;

    // Setting each listener to null drops the view's reference to the fragment held by the
    // anonymous listener.
    gotopView.setOnClickListener(null);
    gotopView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    sysView.setOnClickListener(null);
    sysView = null;
    fkmView.setOnClickListener(null);
    fkmView = null;
    addcarView.setOnClickListener(null);
    addcarView = null;
  }
}
