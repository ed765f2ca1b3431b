/*
 * Builds the goods page from the details GoodDeatilsActivity holds, and rebuilds it on every load.
 * load turns the pictures into a banner section and the rest into GoodDetailsView, then sends two
 * requests whose answers fill that view's coupons and comments. Pull-to-refresh and the attribute
 * and shop taps go back to the activity. The slide layout's state drives the go-top button and the
 * activity's onSlide. Below, a child GoodsInfoWebFragment is swapped between the detail and config
 * pages.
 */
package com.lc.zqinternational.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.GoodDeatilsActivity;
import com.lc.zqinternational.conn.Conn;
import com.lc.zqinternational.conn.GoodCommentPost;
import com.lc.zqinternational.conn.GoodCouponPost;
import com.lc.zqinternational.conn.GoodDetailsPost;
import com.lc.zqinternational.deleadapter.GoodBannerView;
import com.lc.zqinternational.deleadapter.GoodDetailsView;
import com.lc.zqinternational.dialog.GoodAttributeDialog;
import com.lc.zqinternational.entity.CarCouponNoLoginBean;
import com.lc.zqinternational.entity.GoodCommentInfo;
import com.lc.zqinternational.recycler.item.AdvertItem;
import com.lc.zqinternational.recycler.item.GoodCouponItem;
import com.lc.zqinternational.view.MyRecyclerview;
import com.lc.zqinternational.view.SlideDetailsLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods page of GoodDeatilsActivity: pictures, price, coupons, comments and shop; pulling up
 * at its end slides in the description, whose detail and config tabs show web pages.
 */
public class GoodsInfoFragment extends AppV4Fragment {
    RelativeLayout bg;
    LinearLayout mLlGoodsDetail;
    LinearLayout mLlGoodsConfig;
    FrameLayout mFlContent;
    ImageView goTop;
    SlideDetailsLayout mSlideScrollView;
    MyRecyclerview mRecyclerview;
    SmartRefreshLayout smartRefreshLayout;

    private DelegateAdapter delegateAdapter;
    private GoodDetailsView detailsView;
    /**
     * Null until the first load, which is how load tells the first load from later ones.
     */
    private String goodsId;

    /**
     * Wraps the coupon list in one GoodCouponItem and hands it to the current detailsView.
     */
    private final GoodCouponPost goodCouponPost = new GoodCouponPost(new AsyCallBack<CarCouponNoLoginBean>() {
        @Override
        public void onSuccess(String toast, int type, CarCouponNoLoginBean bean) throws Exception {
            GoodCouponItem item = new GoodCouponItem();
            item.list.addAll(bean.result);
            detailsView.setCoupons(item);
        }
    });

    /**
     * The comment answer goes to whichever detailsView the last load built.
     */
    private final GoodCommentPost goodCommentPost = new GoodCommentPost(new AsyCallBack<GoodCommentInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodCommentInfo info) throws Exception {
            detailsView.setComments(info);
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_goods_info;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        mRecyclerview.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager);
        mRecyclerview.setAdapter(delegateAdapter);
        // Pushing up at the end of the list slides the description in instead of loading more.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ((GoodDeatilsActivity) getActivity()).refresh();
            }
        });
        // Only the OPEN status counts as open; any other status hides go-top and reports closed to
        // the activity.
        mSlideScrollView.setOnSlideDetailsListener(status -> {
            boolean open = status == SlideDetailsLayout.Status.OPEN;
            goTop.setVisibility(open ? View.VISIBLE : View.GONE);
            ((GoodDeatilsActivity) getActivity()).onSlide(open);
        });
        goTop.setVisibility(View.GONE);
        // The activity may already hold the goods details; if not, the page stays empty until load
        // is called.
        GoodDetailsPost.Info info = ((GoodDeatilsActivity) getActivity()).info;
        if (info != null) {
            load(info);
        }
    }

    /** Shows the goods and asks for its coupons and comments. */
    public void load(GoodDetailsPost.Info info) {
        // Ends any running pull-to-refresh, whose handler only asks the activity to refresh.
        smartRefreshLayout.finishRefresh();
        boolean first = goodsId == null;
        goodsId = info.goodItem.id;
        AdvertItem advertItem = new AdvertItem();
        // Each picture URL becomes one PicItem of the banner, in order.
        for (String picture : info.pictures) {
            AdvertItem.PicItem pic = advertItem.new PicItem();
            pic.picUrl = picture;
            advertItem.list.add(pic);
        }
        // A new detailsView is built on each load; its two listeners open the attribute dialog in
        // CHOOSE mode and open the shop.
        detailsView = new GoodDetailsView(getContext(), info, v -> {
            ((GoodDeatilsActivity) getActivity()).showAttribute(GoodAttributeDialog.CHOOSE);
        }, v -> {
            ((GoodDeatilsActivity) getActivity()).toShop();
        });
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        adapters.add(new GoodBannerView(getContext(), advertItem));
        adapters.add(detailsView);
        // Replaces all sections with the banner first and the details after it.
        delegateAdapter.setAdapters(adapters);
        // Both requests are sent after detailsView is set, because their answers write into it.
        goodCouponPost.goods_id = goodsId;
        goodCouponPost.execute(false);
        goodCommentPost.goods_id = goodsId;
        goodCommentPost.execute(false);
        // Later loads keep whichever tab and page is already shown.
        if (first) {
            showWeb(true);
        }
    }

    /** Shows the chosen attribute values in the attribute row. */
    public void setChosen(String chosen) {
        // Before the first load there is no detailsView, so the chosen text is dropped.
        if (detailsView != null) {
            detailsView.setChosen(chosen);
        }
    }

    /**
     * Closes the description and scrolls the list back to its first row.
     */
    public void slideBack() {
        mSlideScrollView.smoothClose(true);
        mRecyclerview.scrollToPosition(0);
    }

    /** The description (detail) or the specification (config) page of the goods. */
    private void showWeb(boolean detail) {
        mark(mLlGoodsDetail, detail);
        mark(mLlGoodsConfig, !detail);
        GoodsInfoWebFragment web = new GoodsInfoWebFragment();
        Bundle arguments = new Bundle();
        // Detail gives type=1 and config gives type=2; for goods 35 and config the page is
        // GOODS_DETAIL_WEB followed by type=2&goods_id=35.
        arguments.putString("str", Conn.GOODS_DETAIL_WEB + "type=" + (detail ? 1 : 2) + "&goods_id=" + goodsId);
        web.setArguments(arguments);
        // commitAllowingStateLoss lets the swap run even after state is saved, though the swap may
        // be lost if the fragment is restored.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_content, web).commitAllowingStateLoss();
    }

    /**
     * The tab's first child is its label, coloured main_color when chosen and s66 otherwise. The
     * second child is shown when chosen and made INVISIBLE otherwise, so it keeps its space.
     */
    private void mark(LinearLayout tab, boolean chosen) {
        ((TextView) tab.getChildAt(0)).setTextColor(getResources().getColor(chosen ? R.color.main_color : R.color.s66));
        tab.getChildAt(1).setVisibility(chosen ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Routes the detail tab, the config tab and the go-top button by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_goods_detail:
                showWeb(true);
                break;
            case R.id.ll_goods_config:
                showWeb(false);
                break;
            case R.id.wv_detail_go_top:
                slideBack();
                break;
        }
    }
}
