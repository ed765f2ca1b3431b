/*
 * Wires InteChangeGoodDialog to its layout. The constructor finds each required view under a root
 * view and stores it in the dialog's fields. For the three pictures, the delete area and the
 * duihuan, lookall and zjf views, it also installs a listener that forwards the tap to the
 * dialog's onClick. Those seven clickable views are kept here as well, so that unbind can detach
 * their listeners. unbind then clears every dialog field and view reference, and it can succeed
 * only once. Binding must happen after the dialog's content view is set, because every lookup is
 * required.
 */
package com.lc.zqinternational.dialog;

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

/**
 * Binds InteChangeGoodDialog's pictures, texts and slots, and routes its seven clickable views to
 * its onClick.
 */
public class InteChangeGoodDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private InteChangeGoodDialog target;
  /**
   * Clickable views are kept only so unbind can remove their listeners. The display-only views get
   * no listener and need no reference here.
   */
  private View viewPic1;
  private View viewPic2;
  private View viewPic3;
  private View viewDelete;
  private View viewDuihuan;
  private View viewLookall;
  private View viewZjf;

  /**
   * Uses the window's decor view as the lookup root, so the dialog's layout must already be
   * installed. A view missing from that layout makes the required lookup throw rather than leave a
   * field null.
   */
  @UiThread
  public InteChangeGoodDialog_ViewBinding(InteChangeGoodDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InteChangeGoodDialog_ViewBinding(final InteChangeGoodDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup carries a description of the field and method it serves, which appears
    // in the error when the id is absent. castView then fails if the found view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.change_good_dia_pic1, "field 'mChangeGoodDiaPic1' and method 'onClick'");
    target.mChangeGoodDiaPic1 = Utils.castView(view, R.id.change_good_dia_pic1, "field 'mChangeGoodDiaPic1'", ImageView.class);
    viewPic1 = view;
    // DebouncingOnClickListener collapses rapid repeat taps, so a double tap reaches onClick once.
    // All seven clickable views funnel into the same onClick, which must tell them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_good_dia_pic2, "field 'mChangeGoodDiaPic2' and method 'onClick'");
    target.mChangeGoodDiaPic2 = Utils.castView(view, R.id.change_good_dia_pic2, "field 'mChangeGoodDiaPic2'", ImageView.class);
    viewPic2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_good_dia_pic3, "field 'mChangeGoodDiaPic3' and method 'onClick'");
    target.mChangeGoodDiaPic3 = Utils.castView(view, R.id.change_good_dia_pic3, "field 'mChangeGoodDiaPic3'", ImageView.class);
    viewPic3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only display data are found and cast in one step and get no listener.
    target.mChangeGoodDiaMoney = Utils.findRequiredViewAsType(source, R.id.change_good_dia_money, "field 'mChangeGoodDiaMoney'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.change_good_price, "field 'price'", TextView.class);
    target.mChangeGoodDiaType = Utils.findRequiredViewAsType(source, R.id.change_good_dia_type, "field 'mChangeGoodDiaType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_good_dia_delete, "field 'mChangeGoodDiaDelete' and method 'onClick'");
    target.mChangeGoodDiaDelete = Utils.castView(view, R.id.change_good_dia_delete, "field 'mChangeGoodDiaDelete'", RelativeLayout.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_good_dia_duihuan, "field 'mChangeGoodDiaDuihuan' and method 'onClick'");
    target.mChangeGoodDiaDuihuan = Utils.castView(view, R.id.change_good_dia_duihuan, "field 'mChangeGoodDiaDuihuan'", TextView.class);
    viewDuihuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_good_dia_lookall, "field 'mChangeGoodDiaLookall' and method 'onClick'");
    target.mChangeGoodDiaLookall = Utils.castView(view, R.id.change_good_dia_lookall, "field 'mChangeGoodDiaLookall'", TextView.class);
    viewLookall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_good_dia_zjf, "field 'mChangeGoodDiaZjf' and method 'onClick'");
    target.mChangeGoodDiaZjf = Utils.castView(view, R.id.change_good_dia_zjf, "field 'mChangeGoodDiaZjf'", TextView.class);
    viewZjf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bg is looked up by change_good_dia_rl and cast to ImageView, so that id must name an
    // ImageView in the layout.
    target.bg = Utils.findRequiredViewAsType(source, R.id.change_good_dia_rl, "field 'bg'", ImageView.class);
    target.rl_pic1 = Utils.findRequiredViewAsType(source, R.id.rl_pic1, "field 'rl_pic1'", RelativeLayout.class);
    target.rl_pic2 = Utils.findRequiredViewAsType(source, R.id.rl_pic2, "field 'rl_pic2'", RelativeLayout.class);
    target.rl_pic3 = Utils.findRequiredViewAsType(source, R.id.rl_pic3, "field 'rl_pic3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteChangeGoodDialog target = this.target;
    // Reading and clearing target first makes a second unbind fail here, before any field is
    // touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these dialog fields sees null, so the dialog must not read them once
    // unbound.
    target.mChangeGoodDiaPic1 = null;
    target.mChangeGoodDiaPic2 = null;
    target.mChangeGoodDiaPic3 = null;
    target.mChangeGoodDiaMoney = null;
    target.price = null;
    target.mChangeGoodDiaType = null;
    target.mChangeGoodDiaDelete = null;
    target.mChangeGoodDiaDuihuan = null;
    target.mChangeGoodDiaLookall = null;
    target.mChangeGoodDiaZjf = null;
    target.bg = null;
    target.rl_pic1 = null;
    target.rl_pic2 = null;
    target.rl_pic3 = null;

    // Removing each listener stops a late tap from calling onClick on a dialog whose fields are
    // already null.
    viewPic1.setOnClickListener(null);
    viewPic1 = null;
    viewPic2.setOnClickListener(null);
    viewPic2 = null;
    viewPic3.setOnClickListener(null);
    viewPic3 = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewDuihuan.setOnClickListener(null);
    viewDuihuan = null;
    viewLookall.setOnClickListener(null);
    viewLookall = null;
    viewZjf.setOnClickListener(null);
    viewZjf = null;
  }
}
