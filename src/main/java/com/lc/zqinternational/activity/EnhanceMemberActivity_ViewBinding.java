/*
 * Looks up views of an EnhanceMemberActivity layout by resource id, stores them in the activity's
 * fields, and sends clicks on fifteen of them to the activity's onClick method. All lookups and
 * listener setup happen in the constructor, so the activity's fields are filled only after it
 * returns. unbind undoes this: it nulls every field it filled and removes each listener it
 * attached. The target field is the state the two share: it is non-null from construction until
 * unbind runs and null afterwards, and a second unbind call throws.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EnhanceMemberActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null and then treats null as "already
   * unbound".
   */
  private EnhanceMemberActivity target;

  /**
   * Each private View field from here on keeps one clickable view so unbind can remove its
   * listener after the activity's own references are gone; the names are used as they stand.
   */
  private View view7f0903e1;

  private View view7f0903f4;

  private View view7f0903d7;

  private View view7f0903d4;

  private View view7f0903e5;

  private View view7f0903ed;

  private View view7f0903e9;

  private View view7f0903f1;

  private View view7f0903df;

  private View view7f0903de;

  private View view7f0903eb;

  private View view7f0903dc;

  private View view7f0903e8;

  private View view7f0903f7;

  private View view7f0903d3;

  @UiThread
  public EnhanceMemberActivity_ViewBinding(EnhanceMemberActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity
    // window; the lookups only succeed once the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnhanceMemberActivity_ViewBinding(final EnhanceMemberActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, holding the untyped lookup result before it
    // is cast for the activity field.
    View view;
    target.value = Utils.findRequiredViewAsType(source, R.id.enhance_complete_value, "field 'value'", TextView.class);
    target.starttime = Utils.findRequiredViewAsType(source, R.id.enhance_complete_starttime, "field 'starttime'", TextView.class);
    target.endtime = Utils.findRequiredViewAsType(source, R.id.enhance_complete_endtime, "field 'endtime'", TextView.class);
    // Clickable views are looked up in two steps, findRequiredView then castView, so the same
    // untyped View can be stored for listener removal; the description names both the field and
    // onClick so an error points at both.
    view = Utils.findRequiredView(source, R.id.enhance_complete_account, "field 'mTaskCompleteAccount' and method 'onClick'");
    target.mTaskCompleteAccount = Utils.castView(view, R.id.enhance_complete_account, "field 'mTaskCompleteAccount'", RelativeLayout.class);
    view7f0903e1 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so after a click
    // any further click on any of these fifteen views is dropped until the main thread re-enables
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same target.onClick, so the View passed in is the only thing
        // that tells the fifteen sources apart.
        target.onClick(p0);
      }
    });
    target.mTaskWsgrxxJf = Utils.findRequiredViewAsType(source, R.id.enhance_wsgrxx_jf, "field 'mTaskWsgrxxJf'", TextView.class);
    target.mTaskWsgrxxComplete = Utils.findRequiredViewAsType(source, R.id.enhance_wsgrxx_complete, "field 'mTaskWsgrxxComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enhance_wsgrxx, "field 'mTaskWsgrxx' and method 'onClick'");
    target.mTaskWsgrxx = Utils.castView(view, R.id.enhance_wsgrxx, "field 'mTaskWsgrxx'", RelativeLayout.class);
    view7f0903f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskBdsjhJf = Utils.findRequiredViewAsType(source, R.id.enhance_bdsjh_jf, "field 'mTaskBdsjhJf'", TextView.class);
    target.mTaskBdsjhComplete = Utils.findRequiredViewAsType(source, R.id.enhance_bdsjh_complete, "field 'mTaskBdsjhComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enhance_bdsjh, "field 'mTaskBdsjh' and method 'onClick'");
    target.mTaskBdsjh = Utils.castView(view, R.id.enhance_bdsjh, "field 'mTaskBdsjh'", RelativeLayout.class);
    view7f0903d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskBddsfzhJf = Utils.findRequiredViewAsType(source, R.id.enhance_bddsfzh_jf, "field 'mTaskBddsfzhJf'", TextView.class);
    target.mTaskBddsfzhComplete = Utils.findRequiredViewAsType(source, R.id.enhance_bddsfzh_complete, "field 'mTaskBddsfzhComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enhance_bddsfzh, "field 'mTaskBddsfzh' and method 'onClick'");
    target.mTaskBddsfzh = Utils.castView(view, R.id.enhance_bddsfzh, "field 'mTaskBddsfzh'", RelativeLayout.class);
    view7f0903d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only as a clickable container; no text views are paired with it here, unlike the
    // neighbouring rows.
    view = Utils.findRequiredView(source, R.id.enhance_consumption, "field 'mTaskConsumption' and method 'onClick'");
    target.mTaskConsumption = Utils.castView(view, R.id.enhance_consumption, "field 'mTaskConsumption'", RelativeLayout.class);
    view7f0903e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskShoppingJf = Utils.findRequiredViewAsType(source, R.id.enhance_shopping_jf, "field 'mTaskShoppingJf'", TextView.class);
    target.mTaskShoppingComplete = Utils.findRequiredViewAsType(source, R.id.enhance_shopping_complete, "field 'mTaskShoppingComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enhance_shopping, "field 'mTaskShopping' and method 'onClick'");
    target.mTaskShopping = Utils.castView(view, R.id.enhance_shopping, "field 'mTaskShopping'", RelativeLayout.class);
    view7f0903ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like mTaskConsumption, this row has a listener but no text fields bound alongside it.
    view = Utils.findRequiredView(source, R.id.enhance_more, "field 'mTaskMore' and method 'onClick'");
    target.mTaskMore = Utils.castView(view, R.id.enhance_more, "field 'mTaskMore'", RelativeLayout.class);
    view7f0903e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskSignJf = Utils.findRequiredViewAsType(source, R.id.enhance_sign_jf, "field 'mTaskSignJf'", TextView.class);
    target.mTaskSignComplete = Utils.findRequiredViewAsType(source, R.id.enhance_sign_complete, "field 'mTaskSignComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enhance_sign, "field 'mTaskSign' and method 'onClick'");
    target.mTaskSign = Utils.castView(view, R.id.enhance_sign, "field 'mTaskSign'", RelativeLayout.class);
    view7f0903f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskCommentJf = Utils.findRequiredViewAsType(source, R.id.enhance_comment_jf, "field 'mTaskCommentJf'", TextView.class);
    // Here the completion TextView itself takes clicks, and the enclosing mTaskComment row gets
    // its own listener below, so each of the two calls onClick separately.
    view = Utils.findRequiredView(source, R.id.enhance_comment_complete, "field 'mTaskCommentComplete' and method 'onClick'");
    target.mTaskCommentComplete = Utils.castView(view, R.id.enhance_comment_complete, "field 'mTaskCommentComplete'", TextView.class);
    view7f0903df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enhance_comment, "field 'mTaskComment' and method 'onClick'");
    target.mTaskComment = Utils.castView(view, R.id.enhance_comment, "field 'mTaskComment'", RelativeLayout.class);
    view7f0903de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskShareJf = Utils.findRequiredViewAsType(source, R.id.enhance_share_jf, "field 'mTaskShareJf'", TextView.class);
    target.mTaskBrowseJf = Utils.findRequiredViewAsType(source, R.id.enhance_browse_jf, "field 'mTaskBrowseJf'", TextView.class);
    // For share and browse the clickable views are the completion TextViews themselves, not their
    // rows.
    view = Utils.findRequiredView(source, R.id.enhance_share_complete, "field 'mTaskShareComplete' and method 'onClick'");
    target.mTaskShareComplete = Utils.castView(view, R.id.enhance_share_complete, "field 'mTaskShareComplete'", TextView.class);
    view7f0903eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enhance_browse_complete, "field 'mTaskBrowseComplete' and method 'onClick'");
    target.mTaskBrowseComplete = Utils.castView(view, R.id.enhance_browse_complete, "field 'mTaskBrowseComplete'", TextView.class);
    view7f0903dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The share row is bound without a listener, so a tap on it outside mTaskShareComplete reaches
    // no onClick through this class.
    target.mTaskShare = Utils.findRequiredViewAsType(source, R.id.enhance_share, "field 'mTaskShare'", RelativeLayout.class);
    // castView requires the layout to declare this exact SmartRefreshLayout class, or a subclass
    // of it, at this id; otherwise construction throws.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.enhance_member_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mTask1 = Utils.findRequiredViewAsType(source, R.id.enhance_1, "field 'mTask1'", LinearLayout.class);
    target.mTask2 = Utils.findRequiredViewAsType(source, R.id.enhance_2, "field 'mTask2'", LinearLayout.class);
    target.mTask3 = Utils.findRequiredViewAsType(source, R.id.enhance_3, "field 'mTask3'", LinearLayout.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.enhance_shopping_month, "field 'month'", TextView.class);
    // For the month, year and balance entries only the completion TextViews take clicks; the label
    // TextViews beside them are plain field bindings.
    view = Utils.findRequiredView(source, R.id.enhance_month_complete, "field 'monthComplete' and method 'onClick'");
    target.monthComplete = Utils.castView(view, R.id.enhance_month_complete, "field 'monthComplete'", TextView.class);
    view7f0903e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.year = Utils.findRequiredViewAsType(source, R.id.enhance_year_month, "field 'year'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enhance_year_complete, "field 'yearComplete' and method 'onClick'");
    target.yearComplete = Utils.castView(view, R.id.enhance_year_complete, "field 'yearComplete'", TextView.class);
    view7f0903f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.balance = Utils.findRequiredViewAsType(source, R.id.enhance_browse_balance, "field 'balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enhance_balance_complete, "field 'balanceComplete' and method 'onClick'");
    target.balanceComplete = Utils.castView(view, R.id.enhance_balance_complete, "field 'balanceComplete'", TextView.class);
    view7f0903d3 = view;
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
    // The target is read into a local and the field is cleared before any other work, so a
    // repeated call fails at the check below instead of nulling the fields a second time.
    EnhanceMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field filled by the constructor is set to null here, so the activity stops
    // holding these views after unbind.
    target.value = null;
    target.starttime = null;
    target.endtime = null;
    target.mTaskCompleteAccount = null;
    target.mTaskWsgrxxJf = null;
    target.mTaskWsgrxxComplete = null;
    target.mTaskWsgrxx = null;
    target.mTaskBdsjhJf = null;
    target.mTaskBdsjhComplete = null;
    target.mTaskBdsjh = null;
    target.mTaskBddsfzhJf = null;
    target.mTaskBddsfzhComplete = null;
    target.mTaskBddsfzh = null;
    target.mTaskConsumption = null;
    target.mTaskShoppingJf = null;
    target.mTaskShoppingComplete = null;
    target.mTaskShopping = null;
    target.mTaskMore = null;
    target.mTaskSignJf = null;
    target.mTaskSignComplete = null;
    target.mTaskSign = null;
    target.mTaskCommentJf = null;
    target.mTaskCommentComplete = null;
    target.mTaskComment = null;
    target.mTaskShareJf = null;
    target.mTaskBrowseJf = null;
    target.mTaskShareComplete = null;
    target.mTaskBrowseComplete = null;
    target.mTaskShare = null;
    target.smartRefreshLayout = null;
    target.mTask1 = null;
    target.mTask2 = null;
    target.mTask3 = null;
    target.month = null;
    target.monthComplete = null;
    target.year = null;
    target.yearComplete = null;
    target.balance = null;
    target.balanceComplete = null;

    // Listeners are removed through the stored views because the activity's fields are already
    // null. Each anonymous listener captures target, so clearing them drops the views' references
    // back to the activity. A second unbind throws before this point, so these stored fields are
    // never dereferenced once they are null.
    view7f0903e1.setOnClickListener(null);
    view7f0903e1 = null;
    view7f0903f4.setOnClickListener(null);
    view7f0903f4 = null;
    view7f0903d7.setOnClickListener(null);
    view7f0903d7 = null;
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
    view7f0903e5.setOnClickListener(null);
    view7f0903e5 = null;
    view7f0903ed.setOnClickListener(null);
    view7f0903ed = null;
    view7f0903e9.setOnClickListener(null);
    view7f0903e9 = null;
    view7f0903f1.setOnClickListener(null);
    view7f0903f1 = null;
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f0903de.setOnClickListener(null);
    view7f0903de = null;
    view7f0903eb.setOnClickListener(null);
    view7f0903eb = null;
    view7f0903dc.setOnClickListener(null);
    view7f0903dc = null;
    view7f0903e8.setOnClickListener(null);
    view7f0903e8 = null;
    view7f0903f7.setOnClickListener(null);
    view7f0903f7 = null;
    view7f0903d3.setOnClickListener(null);
    view7f0903d3 = null;
  }
}
