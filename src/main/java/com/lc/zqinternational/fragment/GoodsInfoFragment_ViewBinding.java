/*
 * Finds the views of a goods-info fragment in an inflated layout, stores them in the fragment's
 * fields and sends clicks on three of them to the fragment's single onClick through ButterKnife
 * debouncing listeners. All lookups and listeners are set up at once in the constructor. unbind
 * reverses this by nulling the fragment's fields and detaching the listeners, and it may run only
 * once. The three clickable views are also kept in this object's own fields so their listeners can
 * still be removed after the fragment's references are cleared.
 */
package com.lc.zqinternational.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.lc.zqinternational.view.MyRecyclerview;
import com.lc.zqinternational.view.SlideDetailsLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsInfoFragment_ViewBinding implements Unbinder {
    private GoodsInfoFragment target;
    /**
     * Each of these three fields holds one view that got a click listener, so unbind can detach
     * the listener.
     */
    private View view2131298131;
    private View view2131298130;
    private View view2131299689;

    @UiThread
    public GoodsInfoFragment_ViewBinding(final GoodsInfoFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong class makes this throw at bind time; the quoted text
        // only names the field in that error.
        target.bg = Utils.findRequiredViewAsType(source, R.id.ll_rl_bg, "field 'bg'", RelativeLayout.class);
        // The view is fetched once as a plain View because it feeds both the field and the
        // listener, and castView then checks its class.
        view = Utils.findRequiredView(source, R.id.ll_goods_detail, "field 'mLlGoodsDetail' and method 'onClick'");
        target.mLlGoodsDetail = Utils.castView(view, R.id.ll_goods_detail, "field 'mLlGoodsDetail'", LinearLayout.class);
        view2131298131 = view;
        // All three listeners call the same onClick, so the fragment must tell the sources apart
        // from the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_config, "field 'mLlGoodsConfig' and method 'onClick'");
        target.mLlGoodsConfig = Utils.castView(view, R.id.ll_goods_config, "field 'mLlGoodsConfig'", LinearLayout.class);
        view2131298130 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.wv_detail_go_top, "field 'goTop' and method 'onClick'");
        target.goTop = Utils.castView(view, R.id.wv_detail_go_top, "field 'goTop'", ImageView.class);
        view2131299689 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mSlideScrollView = Utils.findRequiredViewAsType(source, R.id.slide_scroll_view, "field 'mSlideScrollView'", SlideDetailsLayout.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.good_details_rec, "field 'mRecyclerview'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.good_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later unbind call fail at the guard
        // above.
        this.target = null;

        target.bg = null;
        target.mLlGoodsDetail = null;
        target.mLlGoodsConfig = null;
        target.mFlContent = null;
        target.goTop = null;
        target.mSlideScrollView = null;
        target.mRecyclerview = null;
        target.smartRefreshLayout = null;

        // The anonymous listeners capture the fragment, so detaching them stops these views from
        // keeping it reachable.
        view2131298131.setOnClickListener(null);
        view2131298131 = null;
        view2131298130.setOnClickListener(null);
        view2131298130 = null;
        view2131299689.setOnClickListener(null);
        view2131299689 = null;
    }
}
