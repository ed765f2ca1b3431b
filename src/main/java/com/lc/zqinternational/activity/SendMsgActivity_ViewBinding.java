/*
 * Binds SendMsgActivity's views by id and routes their clicks. The constructor looks up each
 * required view under a root, casts it, and stores it on the activity field of the same name.
 * Eight clickable views get a debouncing listener that forwards to onBtnClick, and each such view
 * is also kept here so unbind can detach its listener. unbind nulls the activity fields and these
 * references, and can run only once.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;

public class SendMsgActivity_ViewBinding implements Unbinder {
  private SendMsgActivity target;

  /**
   * Each of these view fields exists only so unbind can remove the click listener set on that
   * view.
   */
  private View view2131299119;

  private View view2131299325;

  private View view2131299324;

  private View view2131296436;

  private View view2131296435;

  private View view2131299609;

  private View view2131299608;

  private View view2131299121;

  @UiThread
  public SendMsgActivity_ViewBinding(SendMsgActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendMsgActivity_ViewBinding(final SendMsgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is the wrong type, and its
    // error text names the field given here.
    target.send_msg_et_title = Utils.findRequiredViewAsType(source, R.id.send_msg_et_title, "field 'send_msg_et_title'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_msg_rl_type, "field 'send_msg_rl_type' and method 'onBtnClick'");
    target.send_msg_rl_type = Utils.castView(view, R.id.send_msg_rl_type, "field 'send_msg_rl_type'", RelativeLayout.class);
    view2131299119 = view;
    // The debouncing listener ignores a click that arrives right after another click, which limits
    // double taps on onBtnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.send_msg_tv_type = Utils.findRequiredViewAsType(source, R.id.send_msg_tv_type, "field 'send_msg_tv_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stpt_image, "field 'stpt_image' and method 'onBtnClick'");
    target.stpt_image = Utils.castView(view, R.id.stpt_image, "field 'stpt_image'", ImageView.class);
    view2131299325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stpt_delete, "field 'stpt_delete' and method 'onBtnClick'");
    target.stpt_delete = Utils.castView(view, R.id.stpt_delete, "field 'stpt_delete'", ImageView.class);
    view2131299324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_image, "field 'bg_image' and method 'onBtnClick'");
    target.bg_image = Utils.castView(view, R.id.bg_image, "field 'bg_image'", ImageView.class);
    view2131296436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_delete, "field 'bg_delete' and method 'onBtnClick'");
    target.bg_delete = Utils.castView(view, R.id.bg_delete, "field 'bg_delete'", ImageView.class);
    view2131296435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vdo_image, "field 'vdo_image' and method 'onBtnClick'");
    target.vdo_image = Utils.castView(view, R.id.vdo_image, "field 'vdo_image'", ImageView.class);
    view2131299609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vdo_delete, "field 'vdo_delete' and method 'onBtnClick'");
    target.vdo_delete = Utils.castView(view, R.id.vdo_delete, "field 'vdo_delete'", ImageView.class);
    view2131299608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.send_msg_et_content = Utils.findRequiredViewAsType(source, R.id.send_msg_et_content, "field 'send_msg_et_content'", EditText.class);
    target.send_msg_rv = Utils.findRequiredViewAsType(source, R.id.send_msg_rv, "field 'send_msg_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.send_msg_tv_send, "field 'send_msg_tv_send' and method 'onBtnClick'");
    target.send_msg_tv_send = Utils.castView(view, R.id.send_msg_tv_send, "field 'send_msg_tv_send'", TextView.class);
    view2131299121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendMsgActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.send_msg_et_title = null;
    target.send_msg_rl_type = null;
    target.send_msg_tv_type = null;
    target.stpt_image = null;
    target.stpt_delete = null;
    target.bg_image = null;
    target.bg_delete = null;
    target.vdo_image = null;
    target.vdo_delete = null;
    target.send_msg_et_content = null;
    target.send_msg_rv = null;
    target.send_msg_tv_send = null;

    // Detaching the listeners drops their references to the activity, which each anonymous
    // listener holds through target.
    view2131299119.setOnClickListener(null);
    view2131299119 = null;
    view2131299325.setOnClickListener(null);
    view2131299325 = null;
    view2131299324.setOnClickListener(null);
    view2131299324 = null;
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
    view2131299609.setOnClickListener(null);
    view2131299609 = null;
    view2131299608.setOnClickListener(null);
    view2131299608 = null;
    view2131299121.setOnClickListener(null);
    view2131299121 = null;
  }
}
