/*
 * Finds every CompanyDetailsActivity view field in the source view and assigns it, attaching a
 * debouncing click listener to the collect icon that calls onViewClicked. unbind clears all of
 * them. Only the collect icon has a listener, so only that view is kept in a field for later
 * removal.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CompanyDetailsActivity_ViewBinding implements Unbinder {
  private CompanyDetailsActivity target;

  private View view2131296901;

  /**
   * Searches from the decor view of the activity's window, so the content view must already be
   * set.
   */
  @UiThread
  public CompanyDetailsActivity_ViewBinding(CompanyDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyDetailsActivity_ViewBinding(final CompanyDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type, so the layout must
    // contain every one of these ids.
    target.backgroundImg = Utils.findRequiredViewAsType(source, R.id.company_background_img, "field 'backgroundImg'", ImageView.class);
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.company_logo_img, "field 'logoImg'", RoundedImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.company_title_tv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.company_time_tv, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.company_collect_img, "field 'collectImg' and method 'onViewClicked'");
    target.collectImg = Utils.castView(view, R.id.company_collect_img, "field 'collectImg'", ImageView.class);
    view2131296901 = view;
    // Debounced so rapid repeated taps do not each call onViewClicked and send overlapping collect
    // or cancel requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.company_content_tv, "field 'contentTv'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.videoImg = Utils.findRequiredViewAsType(source, R.id.video_img, "field 'videoImg'", RoundedImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDetailsActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundImg = null;
    target.logoImg = null;
    target.titleTv = null;
    target.timeTv = null;
    target.collectImg = null;
    target.contentTv = null;
    target.rl = null;
    target.videoImg = null;
    target.image = null;

    // Removing the listener stops clicks from reaching an activity whose fields have been cleared.
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
  }
}
