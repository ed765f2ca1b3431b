/*
 * Binds the fragment's WebView field from the inflated layout and clears it on unbind. A missing
 * or wrongly typed view fails in the constructor, and calling unbind a second time throws.
 */
package com.lc.zqinternational.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;

public class GoodsInfoWebFragment_ViewBinding implements Unbinder {
    private GoodsInfoWebFragment target;

    @UiThread
    public GoodsInfoWebFragment_ViewBinding(GoodsInfoWebFragment target, View source) {
        this.target = target;

        target.wv_detail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wv_detail'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsInfoWebFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target marks the binding as released, so a repeat unbind hits the guard.
        this.target = null;

        target.wv_detail = null;
    }
}
