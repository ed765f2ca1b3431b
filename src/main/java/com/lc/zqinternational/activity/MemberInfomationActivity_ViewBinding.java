/*
 * Looks up each view by id into MemberInfomationActivity's fields and routes clicks on five of
 * them (back, help, hyk, fkm_look, fkm) to its onClick. Those five views are also kept in fields
 * here so unbind can remove their listeners. unbind nulls every bound field and listener. A second
 * call throws IllegalStateException, because the first clears target.
 */
package com.lc.zqinternational.activity;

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
import com.lc.zqinternational.view.MemberVisibleView;

public class MemberInfomationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private MemberInfomationActivity target;

  /**
   * This and the four fields below are kept only so unbind can remove their click listeners.
   */
  private View viewBack;

  private View viewHelp;

  private View viewHyk;

  private View viewFkmLook;

  private View viewFkm;

  @UiThread
  public MemberInfomationActivity_ViewBinding(MemberInfomationActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the window or
    // the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberInfomationActivity_ViewBinding(final MemberInfomationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not of the
    // given class; the strings name the field and method for those messages.
    view = Utils.findRequiredView(source, R.id.member_info_back, "field 'mMemberInfoBack' and method 'onClick'");
    target.mMemberInfoBack = Utils.castView(view, R.id.member_info_back, "field 'mMemberInfoBack'", LinearLayout.class);
    viewBack = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been reset,
    // so a rapid double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.infomationBg = Utils.findRequiredViewAsType(source, R.id.member_infomation_bg, "field 'infomationBg'", LinearLayout.class);
    target.hykbg = Utils.findRequiredViewAsType(source, R.id.member_info_hykbg, "field 'hykbg'", LinearLayout.class);
    target.fkmbg = Utils.findRequiredViewAsType(source, R.id.member_info_fkmbg, "field 'fkmbg'", LinearLayout.class);
    target.mMemberInfoCardName = Utils.findRequiredViewAsType(source, R.id.member_info_card_name, "field 'mMemberInfoCardName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.member_info_help, "field 'help' and method 'onClick'");
    target.help = Utils.castView(view, R.id.member_info_help, "field 'help'", TextView.class);
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mMemberInfoCardLevel = Utils.findRequiredViewAsType(source, R.id.member_info_card_level, "field 'mMemberInfoCardLevel'", TextView.class);
    target.mMemberInfoCardQr = Utils.findRequiredViewAsType(source, R.id.member_info_card_qr, "field 'mMemberInfoCardQr'", ImageView.class);
    target.mMemberInfoCardCardnumber = Utils.findRequiredViewAsType(source, R.id.member_info_card_cardnumber, "field 'mMemberInfoCardCardnumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.member_info_hyk, "field 'mMemberInfoHyk' and method 'onClick'");
    target.mMemberInfoHyk = Utils.castView(view, R.id.member_info_hyk, "field 'mMemberInfoHyk'", RelativeLayout.class);
    viewHyk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mMemberInfoFkmHorqr = Utils.findRequiredViewAsType(source, R.id.member_info_fkm_horqr, "field 'mMemberInfoFkmHorqr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.member_info_fkm_look, "field 'mMemberInfoFkmLook' and method 'onClick'");
    target.mMemberInfoFkmLook = Utils.castView(view, R.id.member_info_fkm_look, "field 'mMemberInfoFkmLook'", RelativeLayout.class);
    viewFkmLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mMemberInfoFkmGrrq = Utils.findRequiredViewAsType(source, R.id.member_info_fkm_grrq, "field 'mMemberInfoFkmGrrq'", ImageView.class);
    target.mMemberInfoFkmMoney = Utils.findRequiredViewAsType(source, R.id.member_info_fkm_money, "field 'mMemberInfoFkmMoney'", TextView.class);
    target.paypsw = Utils.findRequiredViewAsType(source, R.id.member_infomation_paypsw, "field 'paypsw'", TextView.class);
    target.mMemberInfoFkmVisible = Utils.findRequiredViewAsType(source, R.id.member_info_fkm_visible, "field 'mMemberInfoFkmVisible'", MemberVisibleView.class);
    view = Utils.findRequiredView(source, R.id.member_info_fkm, "field 'mMemberInfoFkm' and method 'onClick'");
    target.mMemberInfoFkm = Utils.castView(view, R.id.member_info_fkm, "field 'mMemberInfoFkm'", RelativeLayout.class);
    viewFkm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.youhuijuan = Utils.findRequiredViewAsType(source, R.id.youhuijuan, "field 'youhuijuan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the target's fields can still be nulled
    // below.
    MemberInfomationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound fields are null, so any later use of them throws
    // NullPointerException.
    target.mMemberInfoBack = null;
    target.infomationBg = null;
    target.hykbg = null;
    target.fkmbg = null;
    target.mMemberInfoCardName = null;
    target.help = null;
    target.mMemberInfoCardLevel = null;
    target.mMemberInfoCardQr = null;
    target.mMemberInfoCardCardnumber = null;
    target.mMemberInfoHyk = null;
    target.mMemberInfoFkmHorqr = null;
    target.mMemberInfoFkmLook = null;
    target.mMemberInfoFkmGrrq = null;
    target.mMemberInfoFkmMoney = null;
    target.paypsw = null;
    target.mMemberInfoFkmVisible = null;
    target.mMemberInfoFkm = null;
    target.youhuijuan = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // back into the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewHyk.setOnClickListener(null);
    viewHyk = null;
    viewFkmLook.setOnClickListener(null);
    viewFkmLook = null;
    viewFkm.setOnClickListener(null);
    viewFkm = null;
  }
}
