/*
 * Runs the goods search screen, whose every list request goes through one shared SearchGoodsPost
 * whose fields (keyword, category, sort, brand filter, page) build up the current query. Tabs, the
 * keyword box and the drawer's confirm button change one field and then call load() for page 1,
 * while pull-to-refresh and load-more call execute directly with type 0 or 1. The response
 * callback either replaces the adapter or appends to it, and enables load-more from total,
 * current_page and per_page. The cart badge count comes from one of two requests chosen by whether
 * a token is stored, and an EventBus subscription runs the add-to-cart animation while registered
 * between onCreate and onDestroy.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.BrandTypeGet;
import com.lc.zqinternational.conn.LoginCarNumberPost;
import com.lc.zqinternational.conn.NoLoginCarNumberPost;
import com.lc.zqinternational.conn.SearchGoodsPost;
import com.lc.zqinternational.deleadapter.SearchGoodView;
import com.lc.zqinternational.entity.GoodListInfo;
import com.lc.zqinternational.eventbus.AddCarAnim;
import com.lc.zqinternational.recycler.item.ClassilyItem;
import com.lc.zqinternational.recycler.item.ClassilyTabItem;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.utils.MoneyUtils;
import com.lc.zqinternational.view.AsyActivityView;
import com.lc.zqinternational.view.BezierAnim;
import com.lc.zqinternational.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods found by keyword (extra goods_name) and category (extra goods_classify_id): sorted by
 * default, sales or price (a second tap on price turns the order), filtered by the brand
 * categories picked in the side drawer, paged by pulling, added to the cart from the list.
 */
public class SearchResultActivity extends BaseActivity {
    /**
     * The sort codes are written into searchGoodsPost.sort by setTab, so the next request carries
     * them.
     */
    private static final int SORT_MULTIPLE = 0;
    private static final int SORT_VOLUME = 1;
    private static final int SORT_PRICE_UP = 2;
    private static final int SORT_PRICE_DOWN = 3;

    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    @BindView(R.id.search_resault_recyclerview)
    MyRecyclerview recyclerView;
    @BindView(R.id.search_resault_right_rl)
    RecyclerView rightRecyclerView;
    @BindView(R.id.search_resault_right)
    RelativeLayout rightView;
    @BindView(R.id.search_resault_right_reset)
    TextView reset;
    @BindView(R.id.search_resault_right_confirm)
    TextView confirm;
    @BindView(R.id.search_resault_tab_multiple)
    LinearLayout multiple;
    @BindView(R.id.search_resault_tab_volume)
    LinearLayout volume;
    @BindView(R.id.search_resault_tab_price_layout)
    LinearLayout price;
    @BindView(R.id.search_resault_tab_price_image)
    LinearLayout priceImage;
    @BindView(R.id.search_resault_tab_screen)
    LinearLayout screen;
    @BindView(R.id.search_resault_addcar)
    RelativeLayout addcar;
    @BindView(R.id.search_resault_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.search_resault_gotop)
    ImageView gotop;
    @BindView(R.id.search_resault_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.search_resault_carnumber)
    TextView carNumber;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.search_resault_vg)
    BezierAnim vg;

    /**
     * Replaced on each first-page response; appended pages add to its list, so a page-1 response
     * must have arrived before any type 1 response.
     */
    public SearchGoodView goodView;
    /**
     * The last page's paging numbers, read by onLoadMore to pick the next page.
     */
    public GoodListInfo currentInfo;
    /** The brand categories of the drawer; isSelect marks the picked ones. */
    public List<ClassilyItem> brandList = new ArrayList<>();

    private SearchGoodsPost searchGoodsPost = new SearchGoodsPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodListInfo info) throws Exception {
            currentInfo = info;
            // Load-more stays on only while items remain: total 45, per_page 20, current_page 2
            // gives 45 > 40, on; at page 3, 45 > 60 is false, off.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            // Type 0 is a first page (new search, sort, filter or refresh); 1 appends a page.
            if (type == 0) {
                setList(goodView = new SearchGoodView(SearchResultActivity.this, info.singlelist));
                // An empty first page also shows the empty view, with the coupon_no picture and
                // the no_goods text, tied to SearchGoodsPost.
                if (info.singlelist.size() == 0) {
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.list.add(R.mipmap.coupon_no);
                    asyList.list.add(R.string.no_goods);
                    AsyActivityView.nothing(context, SearchGoodsPost.class, asyList);
                }
            } else {
                goodView.list.addAll(info.singlelist);
            }
            notifyDate();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are ended whichever request this was, since onEnd does not tell a
            // refresh from a load-more.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    private BrandTypeGet brandTypeGet = new BrandTypeGet(new AsyCallBack<ClassilyTabItem>() {
        @Override
        public void onSuccess(String toast, int type, ClassilyTabItem item) throws Exception {
            // The list is replaced with new items, so picks made before this response are gone.
            brandList.clear();
            brandList.addAll(item.list);
            rightRecyclerView.getAdapter().notifyDataSetChanged();
        }
    });

    private LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
            // Both cart-count requests end in setCarNumber, so the badge logic is in one place.
            setCarNumber(info.number);
        }
    });

    private NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
            setCarNumber(info.number);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list area has its own AsyActivityView, so "nothing found" leaves the search bar usable.
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The extras are read before the first load so it already carries them; a missing extra
        // leaves the field null.
        searchGoodsPost.goods_name = getIntent().getStringExtra("goods_name");
        searchGoodsPost.goods_classify_id = getIntent().getStringExtra("goods_classify_id");
        mTitleKeyword.setText(searchGoodsPost.goods_name);
        mTitleKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A new keyword keeps the current sort, category and brand filter; only the
                    // page goes back to 1 through load().
                    searchGoodsPost.goods_name = mTitleKeyword.getText().toString().trim();
                    load();
                    return true;
                }
                return false;
            }
        });
        initRecyclerview(recyclerView);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                searchGoodsPost.page = 1;
                // Same first-page request as load(), but with false as the second argument; type 0
                // makes the callback replace the list.
                searchGoodsPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Repeats the test from the callback; with no page loaded yet or nothing left, the
                // spinner is ended at once so it does not hang. From current_page 2 this asks for
                // page 3.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    searchGoodsPost.page = currentInfo.current_page + 1;
                    searchGoodsPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        // The go-top button shows once the first row has scrolled away.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // The button appears when the offset exceeds the list's own height, e.g. offset
                // 1200 on a list 1000 tall.
                gotop.setVisibility(view.computeVerticalScrollOffset() > view.getHeight() ? View.VISIBLE : View.GONE);
            }
        });
        gotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
                // Hidden at once rather than waiting for the scroll listener to see the new
                // offset.
                gotop.setVisibility(View.GONE);
            }
        });
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rightRecyclerView.setAdapter(new BrandAdapter());
        ChangeUtils.setViewColor(carNumber);
        ChangeUtils.setViewColor(confirm);
        // The sort is set before the first load so that request carries sort 0 and the default tab
        // is marked.
        setTab(SORT_MULTIPLE);
        load();
        brandTypeGet.execute(this);
        // An empty stored token means no one is logged in, so the count is asked for without
        // login.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            noLoginCarNumberPost.execute(false);
        } else {
            loginCarNumberPost.execute(false);
        }
    }

    private void setCarNumber(int number) {
        // At zero the cart button is hidden; otherwise it shows and the count is written into
        // carNumber.
        addcar.setVisibility(number == 0 ? View.GONE : View.VISIBLE);
        MoneyUtils.setmessage(carNumber, number);
    }

    /** Loads the first page with the current keyword, category, sort and brand filter. */
    private void load() {
        searchGoodsPost.page = 1;
        searchGoodsPost.execute(context, true, 0);
    }

    /** Marks the tab of the sort; the price arrows show which way prices run. */
    private void setTab(int sort) {
        // Only stores and marks the sort; each caller must call load() itself to fetch with it.
        searchGoodsPost.sort = sort;
        setTabColor(multiple, sort == SORT_MULTIPLE);
        setTabColor(volume, sort == SORT_VOLUME);
        setTabColor(price, sort == SORT_PRICE_UP || sort == SORT_PRICE_DOWN);
        // priceImage's first child is the rising arrow and its second the falling one; on other
        // sorts both take the cb color.
        setArrow((ImageView) priceImage.getChildAt(0), sort == SORT_PRICE_UP);
        setArrow((ImageView) priceImage.getChildAt(1), sort == SORT_PRICE_DOWN);
    }

    private void setTabColor(LinearLayout tab, boolean selected) {
        TextView text = (TextView) tab.getChildAt(0);
        if (selected) {
            ChangeUtils.setTextColor(text);
        } else {
            text.setTextColor(getResources().getColor(R.color.s20));
        }
    }

    private void setArrow(ImageView arrow, boolean selected) {
        if (selected) {
            ChangeUtils.setImageColor(arrow);
        } else {
            ChangeUtils.setImageColorId(arrow, R.color.cb);
        }
    }

    /**
     * Handles the sort tabs and the drawer's buttons by view id; any other id falls through with
     * no effect.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_resault_tab_multiple:
                setTab(SORT_MULTIPLE);
                load();
                break;
            case R.id.search_resault_tab_volume:
                setTab(SORT_VOLUME);
                load();
                break;
            case R.id.search_resault_tab_price_layout:
                // The first tap sorts prices rising; each further tap turns the order.
                setTab(searchGoodsPost.sort == SORT_PRICE_UP ? SORT_PRICE_DOWN : SORT_PRICE_UP);
                load();
                break;
            case R.id.search_resault_tab_screen:
                drawerLayout.openDrawer(GravityCompat.END);
                break;
            case R.id.search_resault_right_reset:
                // Reset only clears the picks in the drawer; the list keeps its filter until
                // confirm is tapped.
                for (ClassilyItem item : brandList) {
                    item.isSelect = false;
                }
                rightRecyclerView.getAdapter().notifyDataSetChanged();
                break;
            case R.id.search_resault_right_confirm:
                StringBuilder ids = new StringBuilder();
                for (ClassilyItem item : brandList) {
                    if (item.isSelect) {
                        // Picked ids are joined by commas, e.g. 3 and 7 give "3,7"; with none
                        // picked the empty string is sent.
                        ids.append(ids.length() == 0 ? "" : ",").append(item.id);
                    }
                }
                searchGoodsPost.brand_classify_id = ids.toString();
                drawerLayout.closeDrawer(GravityCompat.END);
                load();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(AddCarAnim car) {
        // Only the screen on top flies the picture to its cart.
        if (ActivityStack.getTopActivity() == this) {
            vg.startCartAnim(car.view, addcarImage, (ImageView) car.view, carNumber, addcar, "1");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so a destroyed screen no longer gets AddCarAnim
        // events.
        EventBus.getDefault().unregister(this);
    }

    /** The brand categories of the drawer; a tap picks or unpicks one. */
    private class BrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The holder's view is the inflated item root, which onBindViewHolder casts to
            // TextView.
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_brand, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final ClassilyItem item = brandList.get(position);
            TextView text = (TextView) holder.itemView;
            text.setText(item.title);
            // The selected state and the text color both follow isSelect; the color is set each
            // bind because holders are reused.
            text.setSelected(item.isSelect);
            if (item.isSelect) {
                ChangeUtils.setTextColor(text);
            } else {
                text.setTextColor(getResources().getColor(R.color.s55));
            }
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.isSelect = !item.isSelect;
                    // The adapter position is read at tap time, not the bound position, so the
                    // right row redraws if positions have moved.
                    notifyItemChanged(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return brandList.size();
        }
    }
}
