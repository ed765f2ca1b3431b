/*
 * Butter Knife binding for RevokeAndChangeView.ViewHolder. The constructor finds the two required
 * TextViews in the row view and stores them in the holder's fields. unbind() clears those fields
 * and drops the holder reference, so a second unbind() call throws IllegalStateException.
 */
package com.lc.zqinternational.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;

public class RevokeAndChangeView$ViewHolder_ViewBinding implements Unbinder {
  private RevokeAndChangeView.ViewHolder target;

  @UiThread
  public RevokeAndChangeView$ViewHolder_ViewBinding(RevokeAndChangeView.ViewHolder target,
      View source) {
    this.target = target;

    target.cxsq = Utils.findRequiredViewAsType(source, R.id.revoke_type_cxsq, "field 'cxsq'", TextView.class);
    // The xgsq field is bound to the revoke_type_wldh id, not to an id that matches its field
    // name.
    target.xgsq = Utils.findRequiredViewAsType(source, R.id.revoke_type_wldh, "field 'xgsq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RevokeAndChangeView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cxsq = null;
    target.xgsq = null;
  }
}
