/*
 * Looks up the five views of DynamicActivity in a root view and stores them in its fields. Taps on
 * the more icon and the goods area both go to onClick(View) with the tapped view, and that
 * method's switch on the id picks the action. The two clickable views are kept here only so unbind
 * can detach their listeners. unbind then clears all five fields, and a second call throws.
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
import com.lc.zqinternational.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicActivity_ViewBinding implements Unbinder {
    private DynamicActivity target;

    /**
     * Held only so unbind can remove the click listeners set in the constructor.
     */
    private View moreView;
    private View goodsView;

    @UiThread
    public DynamicActivity_ViewBinding(DynamicActivity target) {
        // With no root given, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DynamicActivity_ViewBinding(final DynamicActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with the quoted description if the id is missing or the view is
        // of another type.
        view = Utils.findRequiredView(source, R.id.dynamic_details_more, "field 'mDynamicDetailsMore' and method 'onClick'");
        target.mDynamicDetailsMore = Utils.castView(view, R.id.dynamic_details_more, "field 'mDynamicDetailsMore'", ImageView.class);
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The tapped view is passed on so onClick can tell the more icon from the goods
                // area by id.
                target.onClick(clicked);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.dynamic_details_rec, "field 'recyclerview'", MyRecyclerview.class);
        view = Utils.findRequiredView(source, R.id.dynamic_details_rl, "field 'goods' and method 'onClick'");
        target.goods = Utils.castView(view, R.id.dynamic_details_rl, "field 'goods'", RelativeLayout.class);
        goodsView = view;
        // Debounced like the more icon, so a quick double tap on goods opens the dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.messageNumber = Utils.findRequiredViewAsType(source, R.id.dynamic_message_number, "field 'messageNumber'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dynamic_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicActivity target = this.target;
        // Guards against a second unbind; the target is cleared before its fields, so a repeat
        // call throws at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDynamicDetailsMore = null;
        target.recyclerview = null;
        target.goods = null;
        target.messageNumber = null;
        target.smartRefreshLayout = null;

        // Removing both listeners drops the view-to-activity references made in the constructor.
        moreView.setOnClickListener(null);
        moreView = null;
        goodsView.setOnClickListener(null);
        goodsView = null;
    }
}
