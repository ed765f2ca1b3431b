/*
 * Looks up the search-nearby screen's keyword field, delete icon, history tag layout and history
 * delete icon by resource id and stores each in the activity's fields. unbind later clears those
 * fields, so the activity no longer holds the views.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.lc.zqinternational.view.flowlayout.MyTagFlowLayout;

public class SearchNearbyActivity_ViewBinding implements Unbinder {
  private SearchNearbyActivity target;

  @UiThread
  public SearchNearbyActivity_ViewBinding(SearchNearbyActivity target) {
    // With no view given, lookup starts from the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchNearbyActivity_ViewBinding(SearchNearbyActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'title'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.title_right_delete, "field 'ivDelete'", ImageView.class);
    target.mSearchHistoryList = Utils.findRequiredViewAsType(source, R.id.search_history_list, "field 'mSearchHistoryList'", MyTagFlowLayout.class);
    target.mHistoryDelete = Utils.findRequiredViewAsType(source, R.id.search_history_delete, "field 'mHistoryDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNearbyActivity target = this.target;
    // A second unbind fails fast, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivDelete = null;
    target.mSearchHistoryList = null;
    target.mHistoryDelete = null;
  }
}
