/*
 * Builds the home page as one list. onActivityCreated links a RecyclerView, a VirtualLayoutManager
 * and a DelegateAdapter, then calls load(). load() sends the home request and one of two
 * cart-count requests. A successful home response rebuilds every section adapter in show() and
 * saves the response's parameter in preferences. The member-code page later reads that saved
 * parameter. Both cart-count requests report into showCarNumber, and onClick routes taps from the
 * title bar, the cart shortcut and the back-to-top button. The public view fields are read from
 * onActivityCreated on, so they must be bound by the time it runs.
 */
package com.lc.zqinternational.fragment.home_single_common;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.permission.PermissionsActivity;
import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.LoginActivity;
import com.lc.zqinternational.activity.ScanQRCodeActivity;
import com.lc.zqinternational.activity.SearchActivity;
import com.lc.zqinternational.activity.WebActivity;
import com.lc.zqinternational.conn.HomeConnPost;
import com.lc.zqinternational.conn.LoginCarNumberPost;
import com.lc.zqinternational.conn.NoLoginCarNumberPost;
import com.lc.zqinternational.deleadapter.home_multiple_new.HomeClassAdapter;
import com.lc.zqinternational.deleadapter.home_multiple_new.HomeFragmentBannerAdapter;
import com.lc.zqinternational.deleadapter.home_multiple_new.HomeFragmentRushAdapter;
import com.lc.zqinternational.deleadapter.home_multiple_new.HomeFragmentTabAdapter;
import com.lc.zqinternational.deleadapter.home_multiple_new.HomeGoodRecommendAdapter;
import com.lc.zqinternational.deleadapter.home_multiple_new.HomeLimitBuyAdapter;
import com.lc.zqinternational.deleadapter.home_multiple_new.HomeRecommendAdapter;
import com.lc.zqinternational.deleadapter.home_multiple_new.HomeRecommendTitleAdapter;
import com.lc.zqinternational.entity.HomeDataBean;
import com.lc.zqinternational.eventbus.MainItem;
import com.lc.zqinternational.utils.MoneyUtils;
import com.lc.zqinternational.view.BezierAnim;
import com.lc.zqinternational.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The home page of a single-store shop: the home request's sections in one list (navigation in a
 * single row), pull to refresh, the cart shortcut with its count, back to top, search, scan and
 * the member code. HomeClothingFragment and NewHomeFragment are its other looks.
 */
public class HomeFragmentSingleCommon extends AppV4Fragment {
    public SmartRefreshLayout smartRefreshLayout;
    public RootRecyclerView recyclerview;
    public RelativeLayout bg;
    public ImageView gotop;
    public View searchBG;
    public LinearLayout search;
    public RelativeLayout sys;
    public RelativeLayout fkm;
    public RelativeLayout addcar;
    public ImageView addcarImage;
    public TextView addcarNumber;
    public BezierAnim bz;
    /**
     * Shared by the list and the scroll listener, which asks it for the first visible position.
     */
    private VirtualLayoutManager layoutManager;
    /**
     * Set up once; show() swaps all of its sections on every successful load.
     */
    private DelegateAdapter adapter;

    private HomeConnPost homeConnPost = new HomeConnPost(new AsyCallBack<HomeDataBean>() {
        @Override
        public void onSuccess(String toast, int type, HomeDataBean info) throws Exception {
            // When the code is not 0, the sections on screen and the saved parameter stay as they
            // were.
            if (info.getCode() == 0) {
                show(info.getData());
                // The member-code page's address in onClick is built from this saved value.
                BaseApplication.BasePreferences.saveParamter(info.getData().getParameter());
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // The refresh is stopped here, not in onSuccess, so stopping it does not depend on the
            // response code.
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Used when no token is saved; the logged-in variant below is used otherwise. Both feed the
     * same badge.
     */
    private NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
            showCarNumber(info.number);
        }
    });

    private LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
            showCarNumber(info.number);
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_new;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hides the city view. NewHomeFragment shows its own title after this returns.
        getView().findViewById(R.id.home_title_city).setVisibility(View.GONE);
        layoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        adapter = new DelegateAdapter(layoutManager);
        recyclerview.setAdapter(adapter);
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Checked on every scroll event. When the first visible position is 0 or 1 the
                // button hides; from 2 on it shows.
                gotop.setVisibility(layoutManager.findFirstVisibleItemPosition() > 1 ? View.VISIBLE : View.GONE);
            }
        });
        // Pull-down refresh only; the page has no paging.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Differs from the first load only in the first argument given to
                // homeConnPost.execute.
                load(false);
            }
        });
        load(true);
    }

    private void load(boolean isShow) {
        homeConnPost.execute(isShow, 1);
        // A null or empty token picks the not-logged-in cart count; any saved token picks the
        // logged-in one.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            noLoginCarNumberPost.execute(false);
        } else {
            loginCarNumberPost.execute(false);
        }
    }

    private void showCarNumber(int number) {
        // A count of 0 hides the whole cart shortcut, and any other value shows it; MoneyUtils
        // writes the number into the badge.
        addcar.setVisibility(number == 0 ? View.GONE : View.VISIBLE);
        MoneyUtils.setmessage(addcarNumber, number);
    }

    /** The sections in HomeFragment's order; empty ones are left out. */
    private void show(HomeDataBean.DataBean data) {
        Activity activity = getActivity();
        // Built fresh each time, so a refresh replaces every section instead of adding to the old
        // ones.
        List<DelegateAdapter.Adapter> sections = new ArrayList<>();
        sections.add(new HomeFragmentBannerAdapter(activity, data.getBanner()));
        // The same nav list fills both of the first two list arguments, with an empty list as the
        // third.
        sections.add(new HomeFragmentTabAdapter(activity, data.getNav(), data.getNav(),
                Collections.<HomeDataBean.DataBean.NavBean>emptyList(), data.getHot_list()));
        sections.add(new HomeFragmentRushAdapter(activity, data.getLimit(), data.getNew_list(), data.getBig_list(), data.getWord_list()));
        // The limit list feeds both this section and the rush section above.
        sections.add(new HomeLimitBuyAdapter(activity, data.getLimit()));
        if (data.getPopularity().size() > 0) {
            sections.add(new HomeGoodRecommendAdapter(activity, data.getPopularity()));
        }
        sections.add(new HomeClassAdapter(activity, data.getClass_list()));
        // The title and the list are added together, so the title never appears without
        // recommendations below it.
        if (data.getRecommend_list().size() > 0) {
            sections.add(new HomeRecommendTitleAdapter(activity));
            sections.add(new HomeRecommendAdapter(activity, data.getRecommend_list()));
        }
        adapter.setAdapters(sections);
        // setAdapters alone is followed by a full redraw so the new sections appear.
        adapter.notifyDataSetChanged();
    }

    /**
     * Not an override; NewHomeFragment overrides it and sends every id but its city here. Ids not
     * listed fall through and do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_title_search:
                startActivity(new Intent(getContext(), SearchActivity.class).putExtra("type", 0));
                break;
            case R.id.home_addcar:
                // Opens nothing here; only posts MainItem(3) on the EventBus for whoever
                // subscribes.
                EventBus.getDefault().post(new MainItem(3));
                break;
            case R.id.home_title_sys:
                // The scanner opens only after the camera permission is granted, and the scanned
                // content is only shown as a toast.
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(getContext(), new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String content) {
                                ToastUtils.showShort(content);
                            }
                        });
                    }
                });
                break;
            case R.id.home_title_fkm:
                // The page opens only once a login check hands back a token. Its address carries
                // the parameter saved by the last successful home load, or whatever preferences
                // held before one.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        WebActivity.startActivitys(getContext(), getString(R.string.home_member_code),
                                "http://shop.example/v2.0/my/index_web?parameter=" + BaseApplication.BasePreferences.getParamter());
                    }
                }, 200);
                break;
            case R.id.home_recycler_gotop:
                // As the list scrolls back to the top, the scroll listener hides this button
                // again.
                recyclerview.smoothScrollToPosition(0);
                break;
        }
    }
}
