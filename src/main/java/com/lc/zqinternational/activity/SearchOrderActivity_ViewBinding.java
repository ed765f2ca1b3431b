/*
 * Finds the order search screen's text box, search button, delete icon and history tag layout by
 * id and puts them in the activity's fields. Clicks on the button and the icon are routed to the
 * activity's onClick. The two clickable views are also kept here, so unbind can detach their
 * listeners as well as clear the fields.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.lc.zqinternational.view.flowlayout.MyTagFlowLayout;

public class SearchOrderActivity_ViewBinding implements Unbinder {
  private SearchOrderActivity target;

  private View searchClickView;
  private View deleteClickView;

  @UiThread
  public SearchOrderActivity_ViewBinding(SearchOrderActivity target) {
    // Lookup then starts from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchOrderActivity_ViewBinding(final SearchOrderActivity target, View source) {
    this.target = target;

    target.mSearchOrderEd = Utils.findRequiredViewAsType(source, R.id.search_order_ed, "field 'mSearchOrderEd'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_order_search, "field 'mSearchOrderSearch' and method 'onClick'");
    target.mSearchOrderSearch = Utils.castView(view, R.id.search_order_search, "field 'mSearchOrderSearch'", TextView.class);
    searchClickView = view;
    // DebouncingOnClickListener drops clicks that come too soon after the last one, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_order_delete, "field 'mSearchOrderDelete' and method 'onClick'");
    target.mSearchOrderDelete = Utils.castView(view, R.id.search_order_delete, "field 'mSearchOrderDelete'", ImageView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSearchOrderList = Utils.findRequiredViewAsType(source, R.id.search_order_list, "field 'mSearchOrderList'", MyTagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOrderActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchOrderEd = null;
    target.mSearchOrderSearch = null;
    target.mSearchOrderDelete = null;
    target.mSearchOrderList = null;

    // The listeners are removed so these views no longer reach the activity through the anonymous
    // listeners.
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
  }
}
