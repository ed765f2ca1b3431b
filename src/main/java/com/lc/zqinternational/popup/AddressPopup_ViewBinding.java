/*
 * Binds the annotated view fields of AddressPopup from its content view and clears them again on
 * unbind; the ButterKnife.bind call in the popup's constructor creates it.
 */
package com.lc.zqinternational.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.lc.zqinternational.view.MyRecyclerview;

public class AddressPopup_ViewBinding implements Unbinder {
  private AddressPopup target;

  @UiThread
  public AddressPopup_ViewBinding(AddressPopup target, View source) {
    this.target = target;

    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.provincelist = Utils.findRequiredViewAsType(source, R.id.good_fright_provincelist, "field 'provincelist'", MyRecyclerview.class);
    target.citylist = Utils.findRequiredViewAsType(source, R.id.good_fright_citylist, "field 'citylist'", MyRecyclerview.class);
    target.arealist = Utils.findRequiredViewAsType(source, R.id.good_fright_arealist, "field 'arealist'", MyRecyclerview.class);
    target.streetlist = Utils.findRequiredViewAsType(source, R.id.good_fright_streetlist, "field 'streetlist'", MyRecyclerview.class);
    target.mGoodFrightExpressProvince = Utils.findRequiredViewAsType(source, R.id.good_fright_express_province, "field 'mGoodFrightExpressProvince'", LinearLayout.class);
    target.mGoodFrightExpressCity = Utils.findRequiredViewAsType(source, R.id.good_fright_express_city, "field 'mGoodFrightExpressCity'", LinearLayout.class);
    target.mGoodFrightExpressArea = Utils.findRequiredViewAsType(source, R.id.good_fright_express_area, "field 'mGoodFrightExpressArea'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.view1 = null;
    target.view2 = null;
    target.provincelist = null;
    target.citylist = null;
    target.arealist = null;
    target.streetlist = null;
    target.mGoodFrightExpressProvince = null;
    target.mGoodFrightExpressCity = null;
    target.mGoodFrightExpressArea = null;
  }
}
