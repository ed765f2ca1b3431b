/*
 * Binds CollageDetailsActivity's recycler view and its two header layouts to fields, attaches
 * debouncing click listeners that forward to onClick, and clears all of them in unbind. The
 * single-argument constructor searches from the activity window's decor view.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.lc.zqinternational.view.MyRecyclerview;

public class CollageDetailsActivity_ViewBinding implements Unbinder {
  private CollageDetailsActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View view2131298646;

  private View view2131298645;

  @UiThread
  public CollageDetailsActivity_ViewBinding(CollageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollageDetailsActivity_ViewBinding(final CollageDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts the view, and throws if it is missing or of
    // another type, so the layout must contain a MyRecyclerview with this id.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.collage_details_rec, "field 'xRecyclerView'", MyRecyclerview.class);
    view = Utils.findRequiredView(source, R.id.pgxq_rl_share, "field 'mPgxqRlShare' and method 'onClick'");
    target.mPgxqRlShare = Utils.castView(view, R.id.pgxq_rl_share, "field 'mPgxqRlShare'", RelativeLayout.class);
    view2131298646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pgxq_rl_more, "field 'mPgxqRlMore' and method 'onClick'");
    target.mPgxqRlMore = Utils.castView(view, R.id.pgxq_rl_more, "field 'mPgxqRlMore'", RelativeLayout.class);
    view2131298645 = view;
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
    CollageDetailsActivity target = this.target;
    // Calling unbind twice throws because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's view references so none are used after unbinding.
    target.xRecyclerView = null;
    target.mPgxqRlShare = null;
    target.mPgxqRlMore = null;

    view2131298646.setOnClickListener(null);
    view2131298646 = null;
    view2131298645.setOnClickListener(null);
    view2131298645 = null;
  }
}
