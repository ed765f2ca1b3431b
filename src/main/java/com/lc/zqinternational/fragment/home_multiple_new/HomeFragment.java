/*
 * Builds the home screen as one scrolling list: a DelegateAdapter holds section adapters, and it
 * is cleared and refilled each time HomeConnPost reports success. onActivityCreated sets up the
 * layout manager, view pool, refresh listener, scroll listener and new-person dialog, then sends
 * the first home request. Pull-to-refresh, TimerRefreshEvent and qualifying UserInfo events send
 * that request again. The cart badge count comes from one of two posts, chosen by whether the
 * stored token is empty. The title city comes from saved preferences or else from a one-shot
 * location callback, and onScroll drives the go-to-top button.
 */
package com.lc.zqinternational.fragment.home_multiple_new;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.CityChooseActivity;
import com.lc.zqinternational.activity.LoginActivity;
import com.lc.zqinternational.activity.NewBagActivity;
import com.lc.zqinternational.activity.ScanQRCodeActivity;
import com.lc.zqinternational.activity.SearchActivity;
import com.lc.zqinternational.activity.VipActivity;
import com.lc.zqinternational.activity.VipApplyActivity;
import com.lc.zqinternational.activity.VipListActivity;
import com.lc.zqinternational.activity.WebActivity;
import com.lc.zqinternational.conn.HomeConnPost;
import com.lc.zqinternational.conn.IsVipPost;
import com.lc.zqinternational.conn.LoginCarNumberPost;
import com.lc.zqinternational.conn.NoLoginCarNumberPost;
import com.lc.zqinternational.deleadapter.home_multiple_new.HomeClassAdapter;
import com.lc.zqinternational.deleadapter.home_multiple_new.HomeFragmentBannerAdapter;
import com.lc.zqinternational.deleadapter.home_multiple_new.HomeFragmentRushAdapter;
import com.lc.zqinternational.deleadapter.home_multiple_new.HomeFragmentTabAdapter;
import com.lc.zqinternational.deleadapter.home_multiple_new.HomeGoodRecommendAdapter;
import com.lc.zqinternational.deleadapter.home_multiple_new.HomeHorizontalAdapter;
import com.lc.zqinternational.deleadapter.home_multiple_new.HomeLimitBuyAdapter;
import com.lc.zqinternational.deleadapter.home_multiple_new.HomeRecommendAdapter;
import com.lc.zqinternational.deleadapter.home_multiple_new.HomeRecommendTitleAdapter;
import com.lc.zqinternational.dialog.NewPersonDialog;
import com.lc.zqinternational.entity.HomeDataBean;
import com.lc.zqinternational.entity.IsVipResult;
import com.lc.zqinternational.eventbus.AddCarAnim;
import com.lc.zqinternational.eventbus.CarRefresh;
import com.lc.zqinternational.eventbus.MainItem;
import com.lc.zqinternational.eventbus.TimerRefreshEvent;
import com.lc.zqinternational.eventbus.UserInfo;
import com.lc.zqinternational.eventbus.VipStatusEvent;
import com.lc.zqinternational.location.LocationModular;
import com.lc.zqinternational.recycler.item.CityItem;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.utils.MoneyUtils;
import com.lc.zqinternational.utils.TextUtil;
import com.lc.zqinternational.view.BezierAnim;
import com.lc.zqinternational.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.permission.PermissionsActivity;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The views bound below are used from onActivityCreated onward, including inside request callbacks
 * and EventBus handlers, so those paths expect binding to have happened first.
 */
public class HomeFragment extends AppV4Fragment {

    /**
     * Title bar background; setType paints it white in type 0 and leaves it unchanged otherwise.
     */
    @BindView(R.id.home_title_bg)
    RelativeLayout bg;

    /**
     * Search box background; both setType branches swap its drawable and keep its alpha at 0.5.
     */
    @BindView(R.id.home_title_search_bg)
    LinearLayout searchBG;

    /**
     * setType reads the children of this view by index: child 0 is cast to ImageView and child 1
     * to TextView, so the layout must keep that order.
     */
    @BindView(R.id.home_title_search)
    LinearLayout search;

    /**
     * Here the order is the reverse of the other title groups: setType casts child 0 to TextView
     * and child 1 to ImageView.
     */
    @BindView(R.id.home_title_city)
    LinearLayout title;

    /**
     * setType casts child 0 to ImageView and child 1 to TextView, and fkm below follows the same
     * layout.
     */
    @BindView(R.id.home_title_sys)
    RelativeLayout sys;

    @BindView(R.id.home_title_fkm)
    RelativeLayout fkm;

    /**
     * Cart badge container; both cart-count callbacks hide it when the count is 0 and show it
     * otherwise.
     */
    @BindView(R.id.home_addcar)
    RelativeLayout addcar;

    @BindView(R.id.home_addcarimagview)
    ImageView addcarImage;

    /**
     * The count text is written by MoneyUtils.setmessage, and its colour is set once by
     * ChangeUtils in onActivityCreated.
     */
    @BindView(R.id.home_carnumber)
    TextView addcarNumber;

    @BindView(R.id.home_bz)
    BezierAnim bz;

    /**
     * Load-more is switched off in onActivityCreated; a refresh triggers the home and cart-count
     * requests, and the home request's onEnd stops both indicators.
     */
    @BindView(R.id.home_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.home_recycler_view)
    RootRecyclerView recyclerview;
    /**
     * Go-to-top button; onScroll shows and hides it, and a click smooth-scrolls the list back to
     * position 0.
     */
    @BindView(R.id.home_recycler_gotop)
    ImageView gotop;
    /**
     * City label, filled by setCity, by the location callback, or by the city picker in onClick.
     */
    @BindView(R.id.title_city_name_tv)
    TextView cityNameTv;
    @BindView(R.id.title_english_tv)
    TextView englishNameTv;
    @BindView(R.id.home_title_shop)
    TextView shop;
    /**
     * Parent adapter for every section; the home success handler calls clear() and re-adds
     * sections, so the order of the addAdapter calls there is the on-screen order.
     */
    private DelegateAdapter adapter;
    private VirtualLayoutManager virtualLayoutManager;
    /**
     * Shared pool that lets view types 11 and 14 each keep up to 10 recycled views instead of the
     * default limit.
     */
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * Most section adapters below are created once and then reused with setData on later
     * refreshes; tabAdapter and limitAdapter are created anew on each success.
     */
    private HomeFragmentBannerAdapter bannerAdapter;
    private HomeFragmentTabAdapter tabAdapter;
    private HomeFragmentRushAdapter fourAdapter;
    private HomeLimitBuyAdapter limitAdapter;
    private HomeGoodRecommendAdapter recommendAdapter;
    private HomeClassAdapter homeClassAdapter;
    private HomeHorizontalAdapter horizontalAdapter;
    private HomeRecommendTitleAdapter recommendTitleAdapter;
    private HomeRecommendAdapter homeRecommendAdapter;
    private List<HomeDataBean.DataBean.BannerBean> banners = new ArrayList<>();
    /**
     * True while the go-to-top button is shown, so that its in and out animations run once per
     * transition rather than on every scroll event.
     */
    public boolean isGoTopAlive;

    /**
     * Created in onActivityCreated before the first home request is sent; the home success handler
     * may show it, and onPause dismisses it.
     */
    public NewPersonDialog newPersonDialog;

    /**
     * Sent by onVipStatusEvent. The result opens a screen chosen by is_vip: 0 opens VipActivity
     * with an empty "is_vip" extra, 1 opens VipListActivity and 2 opens VipApplyActivity.
     */
    private IsVipPost isVipPost = new IsVipPost(new AsyCallBack<IsVipResult>() {

        @Override
        public void onSuccess(String toast, int type, IsVipResult info) throws Exception {
            // A non-zero code, a null result or any other is_vip value opens nothing.
            if (info.code == 0) {
                if (info.result == null) {
                    return;
                }
                Log.e("sss", info.result.is_vip + "ss");
                if (info.result.is_vip == 0) {
                    getActivity().startActivity(new Intent(getActivity(), VipActivity.class).putExtra("is_vip", ""));
                } else if (info.result.is_vip == 1) {
                    getActivity().startActivity(new Intent(getActivity(), VipListActivity.class));
                } else if (info.result.is_vip == 2) {
                    getActivity().startActivity(new Intent(getActivity(), VipApplyActivity.class));
                }

            }
        }
    });

    private HomeConnPost homeConnPost = new HomeConnPost(new AsyCallBack<HomeDataBean>() {

        @Override
        public void onSuccess(String toast, int type, HomeDataBean info) throws Exception {
            super.onSuccess(toast, type, info);
            // Only code 0 rebuilds the list; otherwise the existing sections stay as they were,
            // and onEnd still stops the refresh spinner.
            if (info.getCode() == 0) {
                HomeDataBean.DataBean data = info.getData();
                // Sections are re-added in this order: banner, tabs, rush, advertisement, limit
                // buy, popularity, class, then recommend title with recommend list.
                adapter.clear();
                // The banner adapter is created on the first success and is only given new data
                // after that, but it is still re-added because clear() removed it.
                if (bannerAdapter != null) {
                    bannerAdapter.setData(data.getBanner());
                } else {
                    bannerAdapter = new HomeFragmentBannerAdapter(getActivity(), data.getBanner());
                }
                adapter.addAdapter(bannerAdapter);

                // The nav entries are split into two rows, navOne and navTwo, by one of two rules
                // depending on the count.
                List<HomeDataBean.DataBean.NavBean> nav = data.getNav();
                List<HomeDataBean.DataBean.NavBean> navOne = new ArrayList<>();
                List<HomeDataBean.DataBean.NavBean> navTwo = new ArrayList<>();

                // With more than 10 entries they alternate by index, even into navOne and odd into
                // navTwo; for example, 12 entries give indices 0,2,…,10 and 1,3,…,11, six in each
                // row.
                if (nav.size() > 10) {
                    for (int j = 0; j < nav.size(); j++) {
                        if (j % 2 == 0) {
                            navOne.add(nav.get(j));
                        } else {
                            navTwo.add(nav.get(j));
                        }
                    }
                } else {
                    // With 10 or fewer entries, indices 0–3 go to navOne and the rest to navTwo; 7
                    // entries give 4 and 3, and 4 or fewer leave navTwo empty.
                    for (int j = 0; j < nav.size(); j++) {
                        if (j <= 3) {
                            navOne.add(nav.get(j));
                        } else {
                            navTwo.add(nav.get(j));
                        }
                    }
                }


                // tabAdapter receives the full nav list as well as both halves and the hot list.
                tabAdapter = new HomeFragmentTabAdapter(getActivity(), nav, navOne, navTwo, data.getHot_list());
                adapter.addAdapter(tabAdapter);
                // On reuse, the value returned by setRushItem is the adapter that gets added.
                if (fourAdapter != null) {
                    adapter.addAdapter(fourAdapter.setRushItem(data.getLimit(), data.getNew_list(), data.getBig_list(), data.getWord_list()));
                } else {
                    fourAdapter = new HomeFragmentRushAdapter(getActivity(), data.getLimit(), data.getNew_list(), data.getBig_list(), data.getWord_list());
                    adapter.addAdapter(fourAdapter);
                }

                // The advertisement row (horizontalAdapter, made in onActivityCreated).
                if (horizontalAdapter != null) {
                    horizontalAdapter.setData(data.getAdv_list());
                    adapter.addAdapter(horizontalAdapter);
                }

                // limitAdapter is made anew from each non-empty limit list.
                if (data.getLimit().size() > 0) {
                    limitAdapter = new HomeLimitBuyAdapter(getActivity(), data.getLimit());
                    adapter.addAdapter(limitAdapter);
                }

                // The popularity section is added only when its list is non-empty; on an empty
                // list any existing adapter keeps its old data but stays out of the list.
                if (data.getPopularity().size() > 0) {
                    if (recommendAdapter != null) {
                        recommendAdapter.setData(data.getPopularity());
                    } else {
                        recommendAdapter = new HomeGoodRecommendAdapter(getActivity(), data.getPopularity());
                    }
                    adapter.addAdapter(recommendAdapter);
                }
                // The class section is added whatever the size of its list.
                if (homeClassAdapter != null) {
                    homeClassAdapter.setData(data.getClass_list());
                } else {
                    homeClassAdapter = new HomeClassAdapter(getActivity(), data.getClass_list());
                }
                adapter.addAdapter(homeClassAdapter);

                // The title and the recommend list are added together under one check, so the
                // title never appears without the list after it.
                if (data.getRecommend_list().size() > 0) {
                    if (recommendTitleAdapter != null) {
                        adapter.addAdapter(recommendTitleAdapter);
                    } else {
                        recommendTitleAdapter = new HomeRecommendTitleAdapter(getActivity());
                        adapter.addAdapter(recommendTitleAdapter);
                    }
                    if (homeRecommendAdapter != null) {
                        homeRecommendAdapter.setData(data.getRecommend_list());
                    } else {
                        homeRecommendAdapter = new HomeRecommendAdapter(getActivity(), data.getRecommend_list());
                    }
                    adapter.addAdapter(homeRecommendAdapter);
                }
                // One full notify after every section is in place, rather than one per added
                // adapter.
                adapter.notifyDataSetChanged();

                // The popup is offered unless the last accepted UserInfo state was 8 (mState is 0
                // before any event). It also needs popup_adv_status "1" and a dialog that is
                // neither showing nor marked by isNoLoginShown.
                if (mState != 8) {
                    if ("1".equals(info.getData().getSet().getPopup_adv_status())) {
                        if (!newPersonDialog.isShowing() && !newPersonDialog.isNoLoginShown()) {
                            newPersonDialog.show();
                        }
                    }
                }

                // The stored parameter is read back in onClick to build the member-code page
                // address.
                BaseApplication.BasePreferences.saveParamter(info.getData().getParameter());
            }
        }

        // The refresh and load-more indicators are both stopped here, in the callback's end hook
        // rather than in onSuccess.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });


    @Override
    protected int layoutId() {
        return R.layout.fragment_home_new;
    }


    /**
     * Setup runs in this order because the listeners, adapters and dialog it creates are used by
     * the request callbacks it starts at the end.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered before the first request; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        setCity();
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(virtualLayoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(11, 10);
        viewPool.setMaxRecycledViews(14, 10);
        recyclerview.setRecycledViewPool(viewPool);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(adapter);
        // Created before any request is sent, so the home success handler finds it non-null and
        // adds the advertisement row every time.
        horizontalAdapter = new HomeHorizontalAdapter(getActivity());
        // With load-more off, the onLoadMore handler below only stops both indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reloads the home data and the cart count; the count post is chosen by
                // whether the stored token is empty.
                homeConnPost.execute(false, 1);
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    noLoginCarNumberPost.execute(false);
                } else {
                    loginCarNumberPost.execute(false);
                }
            }
        });

        // View.setOnScrollChangeListener exists only from API 23 (M), so older devices use
        // RecyclerView's scroll listener; both paths call onScroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    onScroll();
                }
            });
        } else {
            recyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onScroll();
                }
            });
        }
        ChangeUtils.setViewColor(addcarNumber);

        // On the dialog's get action, login is checked first, and NewBagActivity opens only from
        // the login callback.
        newPersonDialog = new NewPersonDialog(getContext()) {
            @Override
            public void onGet() {
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {

                    @Override
                    public void login(String token) {
                        getContext().startActivity(new Intent(getContext(), NewBagActivity.class));
                    }
                }, 200);
            }
        };


        // First load of the home data; the cart count is not requested here.
        homeConnPost.execute(true, 1);

    }

    /**
     * Timer events reload only the home sections; the cart count is not requested.
     */
    @Subscribe
    public void onTimerRefresh(TimerRefreshEvent event) {
        homeConnPost.execute(false, 1);
    }

    /**
     * Used when no token is stored. The logged-in post below has an identical callback, so the
     * badge behaves the same for both.
     */
    private NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
            addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
            MoneyUtils.setmessage(addcarNumber, info.number);
        }

    });

    private LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
            addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });


    /**
     * Every clickable title element, plus the cart badge and the go-to-top button, is handled here
     * by view id.
     */
    @OnClick({R.id.home_title_search, R.id.home_title_city, R.id.home_title_sys, R.id.home_title_fkm, R.id.home_addcar, R.id.home_recycler_gotop})
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens search with type 0.
            case R.id.home_title_search:
                startActivity(new Intent(getContext(), SearchActivity.class).putExtra("type", 0));
                break;
            // Posts MainItem(3) on EventBus; this class has no subscriber for it.
            case R.id.home_addcar:
                EventBus.getDefault().post(new MainItem(3));
                break;
            // The picked city sets the label and is broadcast as a CityItem; nothing is saved to
            // preferences on this path.
            case R.id.home_title_city:
                CityChooseActivity.StartActivity(getContext(), new CityChooseActivity.AddressCallBack() {
                    @Override
                    public void onAddress(String address) {
                        cityNameTv.setText(address);
                        EventBus.getDefault().post(new CityItem(address));
                    }
                });
                break;
            // The camera permission is requested first, and scanning starts only from its success
            // callback; the scanned content is only shown as a toast.
            case R.id.home_title_sys:
                PermissionsActivity.StartActivity(new String[]{
                                Manifest.permission.CAMERA},
                        new PermissionsActivity.PermissionsCallBack() {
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
            // Login is checked first. The web page is then opened with the parameter that the home
            // success handler saved appended to its address, and with type "1".
            case R.id.home_title_fkm:

                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        getActivity().startActivity(new Intent(getContext(), WebActivity.class).putExtra("goods_name", "会员码").
                                putExtra("file", "http://shop.example/v2.0/my/index_web?parameter=" + BaseApplication.BasePreferences.getParamter()).
                                putExtra("type", "1"));
                    }
                }, 200);


                break;
            case R.id.home_recycler_gotop:
                recyclerview.smoothScrollToPosition(0);
                break;
        }
    }

    /**
     * When the fragment is shown again after being hidden, only the cart count is refreshed, using
     * the same token check as elsewhere.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false);
            } else {
                loginCarNumberPost.execute(false);
            }

        }
    }

    /**
     * 城市set
     */
    private void setCity() {

        // Priority: the saved near city, then the saved city (also copied into near city so the
        // next call takes the first branch), and only when both are empty a location callback.
        if (!TextUtil.isNull(BaseApplication.BasePreferences.getNearCity())) {
            cityNameTv.setText(BaseApplication.BasePreferences.getNearCity());
        } else if (!TextUtil.isNull(BaseApplication.BasePreferences.readCity())) {
            cityNameTv.setText(BaseApplication.BasePreferences.readCity());
            BaseApplication.BasePreferences.saveNearCity(BaseApplication.BasePreferences.readCity());
        } else {
            BaseApplication.locationModular.addOnLocateionChangeCallBack(OnLocationChangeCallBack);
        }
    }


    /**
     * 高德地图
     */
    private LocationModular.OnLocateionChangeCallBack OnLocationChangeCallBack
            = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            // The coordinates are stored as strings through String.valueOf.
            BaseApplication.BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));

            BaseApplication.BasePreferences.saveProvince(aMapLocation.getProvince());
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());
            BaseApplication.BasePreferences.saveCountry(aMapLocation.getCountry());
            // The callback removes itself after the first fix, so later location updates do not
            // change the label.
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(OnLocationChangeCallBack);
            cityNameTv.setText(aMapLocation.getCity());
        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {
            // On error, only a toast is shown and the callback stays registered, so a later
            // successful fix is still handled.
            ToastUtils.showShort("定位失败");
        }
    };

    /**
     * The decision uses the first visible adapter position; any exception is caught and ignored,
     * for example when getChildAt(0) is null because the list has no children.
     */
    private void onScroll() {

        try {
            if (virtualLayoutManager.findFirstVisibleItemPosition() > 0) {
                setType(0);
                // The button appears once the first visible position passes 1 and hides when it
                // falls below 2; at position 1, neither branch changes it.
                if (!isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() > 1) {
                    isGoTopAlive = true;

                    Animation gotopAnim = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                    gotop.startAnimation(gotopAnim);
                    gotopAnim.start();
                    gotopAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // Visibility changes when the in animation starts, so the button is
                            // visible while it slides in.
                            gotop.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() < 2) {
                    isGoTopAlive = false;

                    Animation gotopAnim = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out);
                    gotop.startAnimation(gotopAnim);
                    gotopAnim.start();
                    gotopAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            gotop.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            } else {
                // At the top of the list, the button is hidden at once without an animation.
                gotop.setVisibility(View.GONE);
                int top = virtualLayoutManager.getChildAt(0).getTop();
                // The ratio is how far the first child has scrolled relative to a scaled height of
                // 440; for example, top -220 with a scaled height of 440 gives 0.5 and alpha 127.
                float v = new Float(Math.abs(top)) / new Float(ScaleScreenHelperFactory.getInstance().getWidthHeight(440));
                int alpha = (int) (v * 255);
                if (alpha < 150) {
                    setType(0);
                } else {
                    setType(0);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Type 0 gives a white bar with grey icons and text; any other value gives white icons and
     * text and leaves the bar colour untouched. Both read children by index as the bound views
     * require.
     */
    private void setType(int type) {
        if (type == 0) {
            bg.setBackgroundColor(getResources().getColor(R.color.white));
            searchBG.setBackgroundResource(R.drawable.home_corners25_black);
            searchBG.setAlpha((float) 0.5);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.search_new_icon);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.color95));
            ((TextView) title.getChildAt(0)).setTextColor(getResources().getColor(R.color.color95));
            ((ImageView) title.getChildAt(1)).setImageResource(R.mipmap.arrow_down_icon_new);
            ((ImageView) sys.getChildAt(0)).setImageResource(R.mipmap.sys_new);
            ((TextView) sys.getChildAt(1)).setTextColor(getResources().getColor(R.color.color95));
            ((ImageView) fkm.getChildAt(0)).setImageResource(R.mipmap.fkm_new);
            ((TextView) fkm.getChildAt(1)).setTextColor(getResources().getColor(R.color.color95));
            shop.setTextColor(getResources().getColor(R.color.color95));
        } else {
            searchBG.setBackgroundResource(R.drawable.home_corners25);
            searchBG.setAlpha((float) 0.5);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.home_search);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ((TextView) title.getChildAt(0)).setTextColor(getResources().getColor(R.color.white));
            ((ImageView) title.getChildAt(1)).setImageResource(R.mipmap.home_arrow_white_down);
            ((ImageView) sys.getChildAt(0)).setImageResource(R.mipmap.sys_white);
            ((TextView) sys.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ((ImageView) fkm.getChildAt(0)).setImageResource(R.mipmap.fkm_white);
            ((TextView) fkm.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            shop.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The dialog is dismissed on pause so it does not stay attached after the fragment leaves
        // the screen.
        if (newPersonDialog != null) {
            newPersonDialog.dismiss();
        }
    }

    /**
     * The state of the last accepted UserInfo event; the home success handler reads it to decide
     * on the popup.
     */
    private int mState;

    /**
     * Only states 0, 1, 2, 4 and 8 are acted on; POSTING runs the handler on the poster's thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {

        Log.e("更新数据: ", "首页更新数据" + userInfo.state);
        if (2 == userInfo.state || 4 == userInfo.state || userInfo.state == 0 || 8 == userInfo.state || userInfo.state == 1) {
            mState = userInfo.state;
            // The home post takes the event's token, while the count branch below checks the token
            // stored in preferences.
            homeConnPost.refreshToken(userInfo.token);
            homeConnPost.execute(false, 1);
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false);
            } else {
                // Only the logged-in post receives the event's token before it is sent.
                loginCarNumberPost.refreshToken(userInfo.token);
                loginCarNumberPost.execute(false);
            }
        }

    }

    /**
     * Only type 0 refreshes the badge, and the handler runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoLoginreFresh(CarRefresh refresh) {
        Log.e("更新数据: ", "首页更新购物车数量");
        if (refresh.type == 0) {
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false);
            } else {
                loginCarNumberPost.execute(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onVipStatusEvent(VipStatusEvent vipStatusEvent) {
        // The member id and token are read from preferences at event time, so they match the
        // current login.
        isVipPost.member_id = BaseApplication.BasePreferences.readUid();
        Log.i("i", "onVipStatusEvent");
        isVipPost.refreshToken(BaseApplication.BasePreferences.getToken());
        isVipPost.execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy: ", "des");
        // The fragment is unregistered here, matching the register call in onActivityCreated, so
        // no event is delivered after destruction; the location callback that setCity added there
        // goes too.
        EventBus.getDefault().unregister(this);
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(OnLocationChangeCallBack);
    }

    /**
     * Receives AddCarAnim events on the main thread; its body performs no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(AddCarAnim event) {
    }
}
