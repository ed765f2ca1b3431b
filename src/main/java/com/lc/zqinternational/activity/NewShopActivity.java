/*
 * Shows one store: a head filled by ShopInfoPost, over four tabs whose constants HOME to DYNAMIC
 * index both the tab views and the request type. HOME has its own refresh layout and homeAdapter,
 * with no paging. ALL and NEW share goodsAdapter, goodsCallBack and the second refresh layout, and
 * DYNAMIC uses dynamicAdapter with articleListPost on that same layout. currentTab and lastPage
 * are shared state: showTab sets the tab, load(page) sends the matching request, and the callbacks
 * drop answers for a tab no longer shown and record the last page for load-more. EventBus events
 * from other screens pick a category, open the map or animate an add to the cart, so registration
 * starts in onAsyLayoutInit and ends in onDestroy.
 */
package com.lc.zqinternational.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.adapter.basequick.StoreDynamicAdapter;
import com.lc.zqinternational.adapter.basequick.StoreGoodsAdapter;
import com.lc.zqinternational.conn.ArticleListPost;
import com.lc.zqinternational.conn.Conn;
import com.lc.zqinternational.conn.ShopInfoPost;
import com.lc.zqinternational.conn.StoreCollectPost;
import com.lc.zqinternational.conn.StoreGoodsPost;
import com.lc.zqinternational.entity.ArticleListBean;
import com.lc.zqinternational.eventbus.AddCarAnim;
import com.lc.zqinternational.eventbus.MainItem;
import com.lc.zqinternational.eventbus.RouteEvent;
import com.lc.zqinternational.recycler.item.ShopClassfySingleItem;
import com.lc.zqinternational.view.BezierAnim;
import com.lc.zqinternational.view.JudgeNestedScrollView;
import com.lc.zqinternational.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 店铺首页: the store's head (logo, name, type, followers, follow button) over four tabs: home
 * (most sold goods), all goods (by store category, sorted, as a list or a grid), new goods and the
 * store's news. Goods go to the cart from the lists; the bar below opens the store's profile, its
 * categories and customer service.
 */
public class NewShopActivity extends BaseActivity {
    /**
     * The order matches the tabs array in showTab. For ALL and NEW the value is also passed to
     * execute and compared with the callback's type.
     */
    static final int HOME = 0;
    static final int ALL = 1;
    static final int NEW = 2;
    static final int DYNAMIC = 3;

    @BindView(R.id.cl)
    CoordinatorLayout cl;
    @BindView(R.id.new_shop_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.new_shop_refreshLayout_new)
    SmartRefreshLayout smartRefreshLayoutNew;
    @BindView(R.id.new_shop_judge)
    JudgeNestedScrollView scrollView;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.shop_title_image)
    ImageView mShopTitleImage;
    @BindView(R.id.shop_title_logo)
    ImageView mShopTitleLogo;
    @BindView(R.id.shop_title_shopname)
    TextView mShopTitleShopname;
    @BindView(R.id.shop_title_shoptype)
    TextView mShopTitleShoptype;
    @BindView(R.id.shop_title_collection)
    ImageView mShopTitleCollection;
    @BindView(R.id.shop_title_bg)
    RelativeLayout mShopTitleBg;
    @BindView(R.id.shop_title_collectionnumber)
    TextView collectionnumber;
    @BindView(R.id.newshop_detail_finish)
    RelativeLayout mShopDetailFinish;
    @BindView(R.id.newshop_detail_search)
    LinearLayout mShopDetailSearch;
    @BindView(R.id.new_shop_tab)
    LinearLayout tab;
    @BindView(R.id.newshop_detail_more)
    ImageView mShopDetailMore;
    @BindView(R.id.newshop_detail_classfy)
    ImageView mShopDetailClassfy;
    @BindView(R.id.newshop_details_tab_home)
    RelativeLayout home;
    @BindView(R.id.newshop_details_tab_all)
    RelativeLayout all;
    @BindView(R.id.newshop_details_tab_news)
    RelativeLayout news;
    @BindView(R.id.newshop_details_tab_dynamic)
    RelativeLayout dynamic;
    @BindView(R.id.new_shop_all_good)
    View allGood;
    @BindView(R.id.newshop_detail_search_bg)
    RelativeLayout mShopDetailsearch_bg;
    @BindView(R.id.shop_title_newbg)
    RelativeLayout mShopTitleNewbg;
    @BindView(R.id.newshop_detail_rl_title)
    LinearLayout mShopDetailRlTitle;
    @BindView(R.id.newshop_details_layout)
    FrameLayout details_layout;
    @BindView(R.id.newshop_allgood_multiple)
    TextView mNewshopAllgoodMultiple;
    @BindView(R.id.newshop_allgood_volume)
    TextView mNewshopAllgoodVolume;
    @BindView(R.id.newshop_allgood_layout)
    LinearLayout mNewshopAllgoodLayout;
    @BindView(R.id.newshop_allgood_layout_iamge)
    LinearLayout priceImage;
    @BindView(R.id.newshop_allgood_one_rec)
    RecyclerView mNewshopAllgoodOneRec;
    @BindView(R.id.newshop_allgood_two_good)
    MyRecyclerview mNewshopAllgoodTwoGood;
    @BindView(R.id.newshop_detail_shop_bottom)
    RelativeLayout bottom;
    @BindView(R.id.newshop_detail_shop_bottom_number)
    TextView number;
    @BindView(R.id.newshop_detail_shop_bottom_price)
    TextView price;
    @BindView(R.id.newshop_detail_shop_bottom_comment)
    TextView comment;
    @BindView(R.id.newshop_resault_vg)
    BezierAnim bezierAnim;
    @BindView(R.id.newshop_detail_addcar)
    RelativeLayout addcar;
    @BindView(R.id.newshop_detail_carnumber)
    TextView carNumber;
    @BindView(R.id.newshop_detail_shop_normal)
    LinearLayout normal;
    @BindView(R.id.newshop_detail_shop_details)
    TextView mShopDetailTv;
    @BindView(R.id.newshop_detail_shop_hotclassfy)
    RelativeLayout mhotclassfy;
    @BindView(R.id.newshop_detail_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.newview_screen_zw)
    View zw;
    @BindView(R.id.newview_screen_one_view)
    View one_view;
    @BindView(R.id.newview_screen_one_from)
    ImageView form;
    @BindView(R.id.newshop_detail_shop_bottom_car)
    ImageView bottomcar;
    @BindView(R.id.newshop_detail_shop_bottom_numberbg)
    RelativeLayout numberbg;
    @BindView(R.id.newshop_detail_gotop)
    ImageView mGoTop;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;

    private String storeId;
    /**
     * Stays -1 until showTab runs from onAsyLayoutInit, so no tab matches before then and
     * goodsCallBack ignores any answer.
     */
    private int currentTab = -1;
    /**
     * The last page of the paged list shown now. It is shared by ALL, NEW and DYNAMIC, so each
     * accepted answer overwrites it, and onLoadMore compares the current page against it.
     */
    private int lastPage = 1;
    /** The goods of the tabs ALL and NEW are shown as a grid while true. */
    private boolean grid;
    /**
     * Kept from the last store-info answer with code 0. It stays null until then, which
     * onEvent(RouteEvent) checks before opening the map.
     */
    private ShopInfoPost.Info shop;
    /**
     * homeAdapter serves only the HOME list, goodsAdapter serves both ALL and NEW, and
     * dynamicAdapter serves the DYNAMIC news.
     */
    private final StoreGoodsAdapter homeAdapter = new StoreGoodsAdapter();
    private final StoreGoodsAdapter goodsAdapter = new StoreGoodsAdapter();
    private final StoreDynamicAdapter dynamicAdapter = new StoreDynamicAdapter();

    /**
     * The store id travels as the "store_id" extra, which onAsyLayoutInit reads and hands to every
     * request.
     */
    public static void StartActivity(Context context, String storeId) {
        context.startActivity(new Intent(context, NewShopActivity.class).putExtra("store_id", storeId));
    }

    private final ShopInfoPost shopInfoPost = new ShopInfoPost(new AsyCallBack<ShopInfoPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ShopInfoPost.Info info) throws Exception {
            // Only code 0 updates the head; any other answer shows the toast text and leaves shop
            // unchanged.
            if (info.code == 0) {
                shop = info;
                GlideLoader.getInstance().get(NewShopActivity.this, info.image, mShopTitleImage);
                GlideLoader.getInstance().get(NewShopActivity.this, info.logo, mShopTitleLogo);
                mShopTitleShopname.setText(info.store_name);
                mShopTitleShoptype.setText(info.store_type);
                showCollect(info.is_collect, info.collect);
            } else {
                ToastUtils.showShort(toast);
            }
        }
    });

    private final StoreCollectPost storeCollectPost = new StoreCollectPost(new AsyCallBack<StoreCollectPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, StoreCollectPost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The answer carries the new follow state and follower count, so the head is redrawn
            // from the server's values rather than by flipping the icon locally.
            if (info.code == 0) {
                showCollect(info.is_collect, info.collect);
            }
        }
    });

    private final StoreGoodsPost homePost = new StoreGoodsPost(Conn.STORE_INDEX_HOME, new AsyCallBack<StoreGoodsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, StoreGoodsPost.Info info) throws Exception {
            // The home list has no paging: each answer replaces the whole list, then the empty
            // view follows its size.
            homeAdapter.setNewData(info.list);
            showEmpty();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
        }
    });

    /** Fills the goods list of the tab the request was made for, unless another tab shows now. */
    private final AsyCallBack<StoreGoodsPost.Info> goodsCallBack = new AsyCallBack<StoreGoodsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, StoreGoodsPost.Info info) throws Exception {
            // type is the tab that load passed to execute. Because ALL and NEW both fill
            // goodsAdapter, an answer for ALL arriving after the user moved to NEW (or the
            // reverse) is dropped here.
            if (type == currentTab) {
                lastPage = info.last_page;
                // Page 1 replaces the list (a refresh, a new sort, a category or a tab change),
                // and later pages append. For example, current_page 3 of last_page 5 adds its
                // goods after the first two pages.
                if (info.current_page == 1) {
                    goodsAdapter.setNewData(info.list);
                } else {
                    goodsAdapter.addData(info.list);
                }
                showEmpty();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both finish calls are made because this layout serves both pull-to-refresh and
            // load-more, and either may have started the request.
            smartRefreshLayoutNew.finishRefresh();
            smartRefreshLayoutNew.finishLoadMore();
        }
    };

    /**
     * ALL and NEW differ only in the endpoint; sharing goodsCallBack ties them to the same adapter
     * and the same lastPage.
     */
    private final StoreGoodsPost allPost = new StoreGoodsPost(Conn.STORE_ALL_GOOD, goodsCallBack);

    private final StoreGoodsPost newPost = new StoreGoodsPost(Conn.STORE_NEW_PRODUCT, goodsCallBack);

    private final ArticleListPost articleListPost = new ArticleListPost(new AsyCallBack<ArticleListBean>() {
        @Override
        public void onSuccess(String toast, int type, ArticleListBean bean) throws Exception {
            // This request is sent without a tab type, so the guard uses currentTab instead: an
            // answer is applied only while DYNAMIC is shown and its code is 0.
            if (currentTab == DYNAMIC && bean.code == 0) {
                lastPage = bean.result.last_page;
                if (bean.result.current_page == 1) {
                    dynamicAdapter.setNewData(bean.result.data);
                } else {
                    dynamicAdapter.addData(bean.result.data);
                }
                showEmpty();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayoutNew.finishRefresh();
            smartRefreshLayoutNew.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_new_shop);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Views must be bound before anything below touches them. The EventBus registration here
        // pairs with the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        storeId = getIntent().getStringExtra("store_id");
        // One chained assignment gives all six requests the same store id; a missing extra leaves
        // them all null.
        shopInfoPost.store_id = storeCollectPost.store_id = homePost.store_id = allPost.store_id = newPost.store_id
                = articleListPost.store_id = storeId;
        mNewshopAllgoodOneRec.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off for the home list so that it does not run its own nested
        // scroll inside the surrounding scroll view.
        mNewshopAllgoodOneRec.setNestedScrollingEnabled(false);
        mNewshopAllgoodOneRec.setAdapter(homeAdapter);
        mNewshopAllgoodTwoGood.setLayoutManager(new LinearLayoutManager(this));
        mNewshopAllgoodTwoGood.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The go-top button shows while the paged list can still scroll up, that is, while
                // its first row is not fully at the top.
                mGoTop.setVisibility(recyclerView.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // On the home tab the button follows the scroll view instead: any offset above 0
                // shows it.
                mGoTop.setVisibility(scrollY > 0 ? View.VISIBLE : View.GONE);
            }
        });
        mShopTitleCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Following needs a login. The token handed back by the login flow is put on the
                // request before it is sent.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        storeCollectPost.refreshToken(token);
                        storeCollectPost.execute(context, true);
                    }
                }, 200);
            }
        });
        // The home layout only refreshes; load-more exists only on the second layout.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull on home reloads both the head and the home goods, so the follow count
                // also updates.
                shopInfoPost.execute();
                homePost.execute();
            }
        });
        smartRefreshLayoutNew.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // currentPage reads the page last set on the current tab's request. For example,
                // page 2 with lastPage 2 ends load-more and shows the no-more toast instead of
                // sending page 3.
                if (currentPage() < lastPage) {
                    load(currentPage() + 1);
                } else {
                    smartRefreshLayoutNew.finishLoadMore();
                    ToastUtils.showShort(getString(R.string.shop_no_more));
                }
            }
        });
        // The head loads once here. showTab(HOME) then moves currentTab from -1 and loads the home
        // goods.
        shopInfoPost.execute(this, true);
        showTab(HOME);
    }

    /** Shows one tab: its list, the sort bar on all goods only, and reads its first page. */
    private void showTab(int which) {
        // currentTab is set first because showEmpty, load, showForm and the callbacks all read it.
        currentTab = which;
        RelativeLayout[] tabs = {home, all, news, dynamic};
        // Child 0 of each tab is its label and child 1 its marker. The chosen tab is colored and
        // its marker shown; the others are hidden with INVISIBLE, so they keep their layout space.
        for (int i = 0; i < tabs.length; i++) {
            ((TextView) tabs[i].getChildAt(0)).setTextColor(getResources().getColor(i == which ? R.color.main_color : R.color.s20));
            tabs[i].getChildAt(1).setVisibility(i == which ? View.VISIBLE : View.INVISIBLE);
        }
        // HOME uses the first refresh layout and every other tab uses the second. The sort bar
        // allGood shows on ALL only.
        smartRefreshLayout.setVisibility(which == HOME ? View.VISIBLE : View.GONE);
        smartRefreshLayoutNew.setVisibility(which == HOME ? View.GONE : View.VISIBLE);
        allGood.setVisibility(which == ALL ? View.VISIBLE : View.GONE);
        mGoTop.setVisibility(View.GONE);
        if (which == HOME) {
            // HOME returns here: it keeps its own adapter and has no page to set.
            homePost.execute();
            return;
        }
        // Both paged adapters are emptied before the first page arrives, so a new tab never shows
        // the previous tab's rows while it waits.
        goodsAdapter.setNewData(null);
        dynamicAdapter.setNewData(null);
        // Swapping the adapter is what lets the three paged tabs share one recycler view.
        mNewshopAllgoodTwoGood.setAdapter(which == DYNAMIC ? dynamicAdapter : goodsAdapter);
        // showForm runs after currentTab is set, because the layout it picks depends on whether
        // DYNAMIC is shown.
        showForm();
        load(1);
    }

    /**
     * Returns the page of the current tab's request. Any tab other than DYNAMIC and ALL reads
     * newPost's page, and that includes HOME.
     */
    private int currentPage() {
        return currentTab == DYNAMIC ? articleListPost.page : currentTab == ALL ? allPost.page : newPost.page;
    }

    /**
     * Sets the page on the current tab's request and sends it. Goods requests pass currentTab as
     * the type so that goodsCallBack can recognise stale answers.
     */
    private void load(int page) {
        if (currentTab == DYNAMIC) {
            articleListPost.page = page;
            articleListPost.execute();
        } else {
            StoreGoodsPost post = currentTab == ALL ? allPost : newPost;
            post.page = page;
            post.execute(currentTab);
        }
    }

    /** Goods as a list or a grid of two; news always as a list. */
    private void showForm() {
        // grid on ALL or NEW gives two columns, while DYNAMIC always gets a list. grid is kept
        // across tabs, so going to DYNAMIC and back restores the grid.
        mNewshopAllgoodTwoGood.setLayoutManager(grid && currentTab != DYNAMIC ? new GridLayoutManager(this, 2) : new LinearLayoutManager(this));
        // The toggle icon's selected state mirrors grid, even on DYNAMIC where the layout ignores
        // it.
        form.setSelected(grid);
    }

    private void showEmpty() {
        // The empty view follows the adapter of the tab shown now. For example, an empty first
        // page of NEW shows it, and a later refresh with rows hides it.
        int count = currentTab == HOME ? homeAdapter.getData().size()
                : currentTab == DYNAMIC ? dynamicAdapter.getData().size() : goodsAdapter.getData().size();
        ll_empty.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }

    private void showCollect(String isCollect, String collect) {
        // Only the string "1" counts as followed; any other value, null included, shows the
        // unfollowed state.
        mShopTitleCollection.setSelected("1".equals(isCollect));
        collectionnumber.setText(getString(R.string.shop_followers, collect));
    }

    /** Sorts the store's goods: 0 default, 1 by sales, 2 price rising, 3 price falling. */
    private void sort(int sort) {
        // The sort value stays on allPost, so every later page and refresh of all goods uses it.
        allPost.sort = sort;
        mNewshopAllgoodMultiple.setTextColor(getResources().getColor(sort == 0 ? R.color.main_color : R.color.s20));
        mNewshopAllgoodVolume.setTextColor(getResources().getColor(sort == 1 ? R.color.main_color : R.color.s20));
        ((TextView) mNewshopAllgoodLayout.getChildAt(0)).setTextColor(getResources().getColor(sort >= 2 ? R.color.main_color : R.color.s20));
        priceImage.setRotation(sort == 3 ? 180 : 0);
        // The sort bar is visible only on ALL, so this load(1) sends allPost and replaces the list
        // from page 1.
        load(1);
    }

    @OnClick({R.id.newshop_detail_finish, R.id.newshop_detail_search, R.id.newshop_detail_more, R.id.newshop_detail_classfy,
            R.id.newshop_details_tab_home, R.id.newshop_details_tab_all, R.id.newshop_details_tab_news, R.id.newshop_details_tab_dynamic,
            R.id.newshop_allgood_multiple, R.id.newshop_allgood_volume, R.id.newshop_allgood_layout, R.id.newshop_detail_shop_bottom,
            R.id.newshop_detail_addcar, R.id.newshop_detail_shop_details, R.id.newshop_detail_shop_hotclassfy,
            R.id.newview_screen_one_from, R.id.newshop_detail_gotop, R.id.newshop_detail_shop_kefu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.newshop_detail_finish:
                finish();
                break;
            case R.id.newshop_detail_search:
                startActivity(new Intent(this, SearchActivity.class).putExtra("type", 0));
                break;
            case R.id.newshop_detail_more:
                LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        startActivity(new Intent(NewShopActivity.this, MessageActivity.class).putExtra("status", "0"));
                    }
                }, 200);
                break;
            case R.id.newshop_detail_classfy:
            case R.id.newshop_detail_shop_hotclassfy:
                startActivity(new Intent(this, ShopClassilyActivity.class).putExtra("integral_order_id", storeId));
                break;
            case R.id.newshop_details_tab_home:
                showTab(HOME);
                break;
            case R.id.newshop_details_tab_all:
                // Opening all goods from its tab clears the category, so the list covers the whole
                // store; the category event sets one instead.
                allPost.store_classify_id = "";
                showTab(ALL);
                break;
            case R.id.newshop_details_tab_news:
                showTab(NEW);
                break;
            case R.id.newshop_details_tab_dynamic:
                showTab(DYNAMIC);
                break;
            case R.id.newshop_allgood_multiple:
                sort(0);
                break;
            case R.id.newshop_allgood_volume:
                sort(1);
                break;
            case R.id.newshop_allgood_layout:
                // The price control toggles: rising (2) becomes falling (3), and any other sort,
                // including falling, becomes rising.
                sort(allPost.sort == 2 ? 3 : 2);
                break;
            case R.id.newview_screen_one_from:
                // Switching list and grid keeps the rows already loaded; only the layout manager
                // changes.
                grid = !grid;
                showForm();
                break;
            case R.id.newshop_detail_shop_bottom:
            case R.id.newshop_detail_addcar:
                // MainItem(3) is posted before MainActivity is started. CLEAR_TOP with SINGLE_TOP
                // reuses an existing MainActivity in the task and finishes the screens above it.
                EventBus.getDefault().post(new MainItem(3));
                startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                break;
            case R.id.newshop_detail_shop_details:
                startActivity(new Intent(this, ShopDetailsActivity.class).putExtra("store_id", storeId));
                break;
            case R.id.newshop_detail_shop_kefu:
                startActivity(new Intent(this, CustomerServiceActivity.class));
                break;
            case R.id.newshop_detail_gotop:
                // Going to the top resets the paged list, the scroll view and the collapsed app
                // bar together, since any of them may hold the offset.
                mNewshopAllgoodTwoGood.scrollToPosition(0);
                scrollView.scrollTo(0, 0);
                appBarLayout.setExpanded(true);
                mGoTop.setVisibility(View.GONE);
                break;
        }
    }

    /** A store category chosen on the store's category screen: its goods under all goods. */
    @Subscribe
    public void onEvent(ShopClassfySingleItem classify) {
        // The chosen category stays on allPost until the all-goods tab is tapped, which clears it.
        allPost.store_classify_id = classify.id;
        showTab(ALL);
    }

    /** The store's address tapped on its profile: the store on the map. */
    @Subscribe
    public void onEvent(RouteEvent event) {
        // Only type 0 opens the map, and only once the store info has arrived, because the map
        // needs the store's name and address.
        if (event.type == 0 && shop != null) {
            StoreAMapActivity.StartActivity(this, shop.store_name, shop.address, event.lat, event.lng);
        }
    }

    @Subscribe
    public void addCar(AddCarAnim car) {
        // The animation plays only while this screen is on top of the activity stack; otherwise
        // the event is ignored here.
        if (ActivityStack.getTopActivity() == this) {
            bezierAnim.startCartAnim(car.view, addcarImage, (ImageView) car.view, carNumber, addcar, "1");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
