/*
 * Connects the phone-binding activity's layout to its fields. The constructor looks up seven views
 * under a root view, casting each to its field type. Five of them forward clicks, through a
 * debouncing listener, to the activity's single onClick switch. Each clickable view is kept in its
 * own field so that unbind can detach its listener after it clears the target and the activity's
 * fields. unbind may run only once, after the constructor.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.fenrilio.helper.view.AppGetVerification;

public class ThreeBoundActivity_ViewBinding implements Unbinder {
  private ThreeBoundActivity target;

  /**
   * Each of these fields holds one clickable view so unbind can still reach it after the activity
   * fields are nulled.
   */
  private View view2131299430;

  private View view2131299429;

  private View view2131299431;

  private View view2131299432;

  private View view2131299434;

  @UiThread
  public ThreeBoundActivity_ViewBinding(ThreeBoundActivity target) {
    // Searches the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThreeBoundActivity_ViewBinding(final ThreeBoundActivity target, View source) {
    this.target = target;

    View view;
    target.mThreeIvBg = Utils.findRequiredViewAsType(source, R.id.three_iv_bg, "field 'mThreeIvBg'", ImageView.class);
    // The description names both the field and the handler, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.three_ed_phone, "field 'mThreeEdPhone' and method 'onClick'");
    target.mThreeEdPhone = Utils.castView(view, R.id.three_ed_phone, "field 'mThreeEdPhone'", EditText.class);
    view2131299430 = view;
    // All five listeners call the same onClick, and that method decides what to do by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_ed_ma, "field 'mThreeEdMa' and method 'onClick'");
    target.mThreeEdMa = Utils.castView(view, R.id.three_ed_ma, "field 'mThreeEdMa'", EditText.class);
    view2131299429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_get_verification, "field 'mThreeGetVerification' and method 'onClick'");
    target.mThreeGetVerification = Utils.castView(view, R.id.three_get_verification, "field 'mThreeGetVerification'", AppGetVerification.class);
    view2131299431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_gl, "field 'mThreeGl' and method 'onClick'");
    target.mThreeGl = Utils.castView(view, R.id.three_gl, "field 'mThreeGl'", LinearLayout.class);
    view2131299432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_pswlogin, "field 'mThreePswlogin' and method 'onClick'");
    target.mThreePswlogin = Utils.castView(view, R.id.three_pswlogin, "field 'mThreePswlogin'", TextView.class);
    view2131299434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener because it is not in the @OnClick id list. Its taps come from the
    // ClickableSpan set up in the activity.
    target.mThreexy = Utils.findRequiredViewAsType(source, R.id.three_xy, "field 'mThreexy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeBoundActivity target = this.target;
    // A second call throws rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThreeIvBg = null;
    target.mThreeEdPhone = null;
    target.mThreeEdMa = null;
    target.mThreeGetVerification = null;
    target.mThreeGl = null;
    target.mThreePswlogin = null;
    target.mThreexy = null;

    // Removing each listener drops the anonymous listener's hold on the activity.
    view2131299430.setOnClickListener(null);
    view2131299430 = null;
    view2131299429.setOnClickListener(null);
    view2131299429 = null;
    view2131299431.setOnClickListener(null);
    view2131299431 = null;
    view2131299432.setOnClickListener(null);
    view2131299432 = null;
    view2131299434.setOnClickListener(null);
    view2131299434 = null;
  }
}
