/*
 * Binds the activity's annotated fields to views found by id under a root view, and sends clicks
 * on four layouts to onViewClicked; unbind undoes both. The clickable layouts are also kept in
 * four private View fields so their listeners can be removed later. target is nulled on unbind, so
 * a second unbind is rejected.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EntityPlatformListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private EntityPlatformListActivity target;

  /**
   * Each of these four fields holds one clickable layout so unbind can detach its listener.
   */
  private View view2131296401;

  private View view2131297815;

  private View view2131299657;

  private View view2131299014;

  @UiThread
  public EntityPlatformListActivity_ViewBinding(EntityPlatformListActivity target) {
    // Binding against the window's decor view means every id must be found somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntityPlatformListActivity_ViewBinding(final EntityPlatformListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is missing or the view has a
    // different type.
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    target.areaImg = Utils.findRequiredViewAsType(source, R.id.area_img, "field 'areaImg'", ImageView.class);
    // Clickable layouts are first found as plain views so the same view can be stored, cast into
    // the field and given a listener.
    view = Utils.findRequiredView(source, R.id.area_layout, "field 'areaLayout' and method 'onViewClicked'");
    target.areaLayout = Utils.castView(view, R.id.area_layout, "field 'areaLayout'", LinearLayout.class);
    view2131296401 = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable step has run on
    // the main thread, then forwards to onViewClicked, which picks its branch by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.industryTv = Utils.findRequiredViewAsType(source, R.id.industry_tv, "field 'industryTv'", TextView.class);
    target.industryImg = Utils.findRequiredViewAsType(source, R.id.industry_img, "field 'industryImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.industry_layout, "field 'industryLayout' and method 'onViewClicked'");
    target.industryLayout = Utils.castView(view, R.id.industry_layout, "field 'industryLayout'", LinearLayout.class);
    view2131297815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vipTv = Utils.findRequiredViewAsType(source, R.id.vip_tv, "field 'vipTv'", TextView.class);
    target.vipImg = Utils.findRequiredViewAsType(source, R.id.vip_img, "field 'vipImg'", ImageView.class);
    // vipLayout is wired to the same handler as the other three layouts.
    view = Utils.findRequiredView(source, R.id.vip_layout, "field 'vipLayout' and method 'onViewClicked'");
    target.vipLayout = Utils.castView(view, R.id.vip_layout, "field 'vipLayout'", LinearLayout.class);
    view2131299657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.entity_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.entity_smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.rlTitleRoot = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rlTitleRoot'", RelativeLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.entity_search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ruzhu_layout, "field 'ruzhu_layout' and method 'onViewClicked'");
    target.ruzhu_layout = Utils.castView(view, R.id.ruzhu_layout, "field 'ruzhu_layout'", LinearLayout.class);
    view2131299014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ruzhu_iv = Utils.findRequiredViewAsType(source, R.id.ruzhu_iv, "field 'ruzhu_iv'", ImageView.class);
    target.ruzhu_tv = Utils.findRequiredViewAsType(source, R.id.ruzhu_tv, "field 'ruzhu_tv'", TextView.class);
    target.llAa = Utils.findRequiredViewAsType(source, R.id.ll_aa, "field 'llAa'", LinearLayout.class);
  }

  /**
   * Must be called at most once. The fields are nulled so the activity no longer holds the views,
   * and then the stored layouts lose their listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    EntityPlatformListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areaTv = null;
    target.areaImg = null;
    target.areaLayout = null;
    target.industryTv = null;
    target.industryImg = null;
    target.industryLayout = null;
    target.vipTv = null;
    target.vipImg = null;
    target.vipLayout = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.titleName = null;
    target.rlTitleRoot = null;
    target.searchEt = null;
    target.ruzhu_layout = null;
    target.ruzhu_iv = null;
    target.ruzhu_tv = null;
    target.llAa = null;

    // Listener removal uses the stored views, because the activity's fields were already cleared
    // above.
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131297815.setOnClickListener(null);
    view2131297815 = null;
    view2131299657.setOnClickListener(null);
    view2131299657 = null;
    view2131299014.setOnClickListener(null);
    view2131299014 = null;
  }
}
