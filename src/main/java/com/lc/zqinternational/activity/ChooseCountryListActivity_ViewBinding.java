/*
 * Connects ChooseCountryListActivity's fields to its layout: two recycler views, a refresh layout,
 * a horizontal scroll view and five clickable tab rows with their label, line and arrow views. All
 * five rows send clicks to the single onViewClicked handler and pass the tapped view to it. unbind
 * clears every field, detaches the five listeners and may be called only once.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseCountryListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; null means the bindings were already
   * cleared.
   */
  private ChooseCountryListActivity target;

  /**
   * The five clickable rows are held here, apart from the activity's fields, so unbind can remove
   * their listeners after those fields are nulled.
   */
  private View tabLayout1View;

  private View tabLayout2View;

  private View tabLayout3View;

  private View choose_tab_layout4View;

  private View choose_tab_layout5View;

  @UiThread
  public ChooseCountryListActivity_ViewBinding(ChooseCountryListActivity target) {
    // Defaults the root to the window's decor view, so the content must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCountryListActivity_ViewBinding(final ChooseCountryListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the message
    // names the field it was meant for.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.country_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.country_smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.continentCTv1 = Utils.findRequiredViewAsType(source, R.id.tab_continent_c_tv1, "field 'continentCTv1'", TextView.class);
    target.continentETv1 = Utils.findRequiredViewAsType(source, R.id.tab_continent_e_tv1, "field 'continentETv1'", TextView.class);
    target.continentLineTv1 = Utils.findRequiredViewAsType(source, R.id.tab_continent_line_tv1, "field 'continentLineTv1'", TextView.class);
    // Clickable rows are fetched as a plain View first, because the same view is cast into the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.choose_tab_layout1, "field 'tabLayout1' and method 'onViewClicked'");
    target.tabLayout1 = Utils.castView(view, R.id.choose_tab_layout1, "field 'tabLayout1'", LinearLayout.class);
    tabLayout1View = view;
    // Debouncing drops a second click that arrives before the first is handled, so a double tap on
    // a tab triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped row, so the shared handler is told which of the five rows fired.
        target.onViewClicked(p0);
      }
    });
    target.moreImg1 = Utils.findRequiredViewAsType(source, R.id.tab_more_img1, "field 'moreImg1'", ImageView.class);
    target.countryCTv1 = Utils.findRequiredViewAsType(source, R.id.tab_country_c_tv1, "field 'countryCTv1'", TextView.class);
    target.countryETv1 = Utils.findRequiredViewAsType(source, R.id.tab_country_e_tv1, "field 'countryETv1'", TextView.class);
    target.countryLineTv2 = Utils.findRequiredViewAsType(source, R.id.tab_country_line_tv2, "field 'countryLineTv2'", TextView.class);
    // Second tab row, wired the same way as the first and sharing its handler.
    view = Utils.findRequiredView(source, R.id.choose_tab_layout2, "field 'tabLayout2' and method 'onViewClicked'");
    target.tabLayout2 = Utils.castView(view, R.id.choose_tab_layout2, "field 'tabLayout2'", LinearLayout.class);
    tabLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreImg2 = Utils.findRequiredViewAsType(source, R.id.tab_more_img2, "field 'moreImg2'", ImageView.class);
    target.tab_province_c_tv1 = Utils.findRequiredViewAsType(source, R.id.tab_province_c_tv1, "field 'tab_province_c_tv1'", TextView.class);
    target.tab_province_e_tv1 = Utils.findRequiredViewAsType(source, R.id.tab_province_e_tv1, "field 'tab_province_e_tv1'", TextView.class);
    target.tab_province_line_tv3 = Utils.findRequiredViewAsType(source, R.id.tab_province_line_tv3, "field 'tab_province_line_tv3'", TextView.class);
    // Third tab row, wired like the first two.
    view = Utils.findRequiredView(source, R.id.choose_tab_layout3, "field 'tabLayout3' and method 'onViewClicked'");
    target.tabLayout3 = Utils.castView(view, R.id.choose_tab_layout3, "field 'tabLayout3'", LinearLayout.class);
    tabLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tab_more_img3 = Utils.findRequiredViewAsType(source, R.id.tab_more_img3, "field 'tab_more_img3'", ImageView.class);
    // The fourth and fifth rows use snake_case field names but follow the same binding pattern.
    view = Utils.findRequiredView(source, R.id.choose_tab_layout4, "field 'choose_tab_layout4' and method 'onViewClicked'");
    target.choose_tab_layout4 = Utils.castView(view, R.id.choose_tab_layout4, "field 'choose_tab_layout4'", LinearLayout.class);
    choose_tab_layout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tab_city_c_tv1 = Utils.findRequiredViewAsType(source, R.id.tab_city_c_tv1, "field 'tab_city_c_tv1'", TextView.class);
    target.tab_city_e_tv1 = Utils.findRequiredViewAsType(source, R.id.tab_city_e_tv1, "field 'tab_city_e_tv1'", TextView.class);
    target.tab_city_line_tv3 = Utils.findRequiredViewAsType(source, R.id.tab_city_line_tv3, "field 'tab_city_line_tv3'", TextView.class);
    // tab_more_img4 is looked up after the fourth row's labels but before the fifth row; order
    // does not matter, since each lookup only searches by id.
    target.tab_more_img4 = Utils.findRequiredViewAsType(source, R.id.tab_more_img4, "field 'tab_more_img4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.choose_tab_layout5, "field 'choose_tab_layout5' and method 'onViewClicked'");
    target.choose_tab_layout5 = Utils.castView(view, R.id.choose_tab_layout5, "field 'choose_tab_layout5'", LinearLayout.class);
    choose_tab_layout5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tab_area_c_tv1 = Utils.findRequiredViewAsType(source, R.id.tab_area_c_tv1, "field 'tab_area_c_tv1'", TextView.class);
    target.tab_area_e_tv1 = Utils.findRequiredViewAsType(source, R.id.tab_area_e_tv1, "field 'tab_area_e_tv1'", TextView.class);
    target.tab_area_line_tv3 = Utils.findRequiredViewAsType(source, R.id.tab_area_line_tv3, "field 'tab_area_line_tv3'", TextView.class);
    // Plain lookups: these views get no listener, so they need no stored reference for unbind.
    target.choose_hsv = Utils.findRequiredViewAsType(source, R.id.choose_hsv, "field 'choose_hsv'", HorizontalScrollView.class);
    target.letter_recyclerView = Utils.findRequiredViewAsType(source, R.id.letter_recyclerView, "field 'letter_recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCountryListActivity target = this.target;
    // A second unbind fails here rather than touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    // Nulling every field drops the activity's references to the bound views.
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.continentCTv1 = null;
    target.continentETv1 = null;
    target.continentLineTv1 = null;
    target.tabLayout1 = null;
    target.moreImg1 = null;
    target.countryCTv1 = null;
    target.countryETv1 = null;
    target.countryLineTv2 = null;
    target.tabLayout2 = null;
    target.moreImg2 = null;
    target.tab_province_c_tv1 = null;
    target.tab_province_e_tv1 = null;
    target.tab_province_line_tv3 = null;
    target.tabLayout3 = null;
    target.tab_more_img3 = null;
    target.choose_tab_layout4 = null;
    target.tab_city_c_tv1 = null;
    target.tab_city_e_tv1 = null;
    target.tab_city_line_tv3 = null;
    target.tab_more_img4 = null;
    target.choose_tab_layout5 = null;
    target.tab_area_c_tv1 = null;
    target.tab_area_e_tv1 = null;
    target.tab_area_line_tv3 = null;
    target.choose_hsv = null;
    target.letter_recyclerView = null;

    // Listeners are removed through the stored references, since the activity's row fields are
    // already null at this point.
    tabLayout1View.setOnClickListener(null);
    tabLayout1View = null;
    tabLayout2View.setOnClickListener(null);
    tabLayout2View = null;
    tabLayout3View.setOnClickListener(null);
    tabLayout3View = null;
    choose_tab_layout4View.setOnClickListener(null);
    choose_tab_layout4View = null;
    choose_tab_layout5View.setOnClickListener(null);
    // After this the binding holds no views and no target.
    choose_tab_layout5View = null;
  }
}
