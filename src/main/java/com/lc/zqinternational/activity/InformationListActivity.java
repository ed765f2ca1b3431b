/*
 * Shows a searchable, paged list of information entries that can be filtered by region and by
 * industry. Each load goes through getListData, which copies the current page, keyword and filters
 * into the shared dataListPost and runs it. The callback then replaces or appends rows depending
 * on the request type and turns load-more on or off. After every list request ends, classifyPost
 * runs and refills multipleViews, which the industry popup reads each time it opens. Search,
 * clearing the search box and choosing a filter all restart from page 1, while pull-up asks for
 * the next page.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.zqinternational.R;
import com.lc.zqinternational.adapter.basequick.EntityListAdapter;
import com.lc.zqinternational.conn.IndustryClassifyPost;
import com.lc.zqinternational.conn.InformationDataListPost;
import com.lc.zqinternational.entity.Address;
import com.lc.zqinternational.entity.EntityDataResult;
import com.lc.zqinternational.entity.IndustryClassifyResult;
import com.lc.zqinternational.entity.MultipleView;
import com.lc.zqinternational.popup.AddressPopup;
import com.lc.zqinternational.popup.ClassilyTabPopup;
import com.lc.zqinternational.recycler.item.ExpressAddressItem;
import com.lc.zqinternational.utils.ChangeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses views bound by ButterKnife, so these fields are only usable after onAsyLayoutInit has bound
 * them.
 */
public class InformationListActivity extends BaseActivity {
    @BindView(R.id.information_search_et)
    EditText searchEt;
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.area_img)
    ImageView areaImg;
    @BindView(R.id.area_layout)
    LinearLayout areaLayout;
    @BindView(R.id.industry_tv)
    TextView industryTv;
    @BindView(R.id.industry_img)
    ImageView industryImg;
    @BindView(R.id.industry_layout)
    LinearLayout industryLayout;
    @BindView(R.id.information_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.information_smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_aa)
    LinearLayout llAa;
    private View emptyView;
    private ImageView emptyIv;
    private TextView emptyTv;
    /**
     * The 1-based page sent with the next request. Refresh, search, clearing the box and a filter
     * choice all set it back to 1, and load-more adds one.
     */
    private int page = 1;
    /**
     * Together with the ID, province, city and area fields below, this is copied into every list
     * request by getListData, so a change takes effect on the next load.
     */
    private String keyword = "";
    private EntityListAdapter listAdapter;

    private String goods_classify_id = "";//产品分类ID
    private String brand_classify_id = "";//行业分类ID

    private String area = "";//区
    private String city = "";//市
    private String province = "";//省
    /**
     * 地址选择
     */
    private AddressPopup addressPopup;
    private ClassilyTabPopup classilyTabPopup;
    /**
     * Filled by the classifyPost callback and handed to the industry popup on each click, so the
     * popup always shows the latest result.
     */
    public List<MultipleView> multipleViews = new ArrayList<>();
    /**
     * 行业分类
     */
    private IndustryClassifyPost classifyPost = new IndustryClassifyPost(new AsyCallBack<IndustryClassifyResult>() {
        @Override
        public void onSuccess(String toast, int what, IndustryClassifyResult result) throws Exception {
            // The list is only rebuilt on code 0; any other code keeps the entries from the
            // previous fetch.
            if (result.code == 0) {
                // The list is cleared first because this request runs again after every list load,
                // and without the clear the options would pile up as duplicates.
                multipleViews.clear();
                for (int i = 0; i < result.result.size(); i++) {
                    MultipleView multipleView = new MultipleView();
                    // Integer.parseInt throws on an ID that is not a plain number, so onSuccess
                    // stops part way, keeping the entries added before it.
                    multipleView.id = Integer.parseInt(result.result.get(i).brand_classify_id);
                    multipleView.name = result.result.get(i).brand_classify_name;
                    multipleView.isSelect = false;
                    multipleViews.add(multipleView);
                }
            }
        }
    });
    /**
     * 信息列表
     */
    private InformationDataListPost dataListPost = new InformationDataListPost(new AsyCallBack<EntityDataResult>() {

        @Override
        public void onSuccess(String toast, int what, EntityDataResult result) throws Exception {
            // Load-more stays on only while rows remain past the current page. For example, with
            // total 25 and per_page 10, page 2 gives 25 > 20 (on), and page 3 gives 25 > 30 (off).
            if (result.result.total > result.result.current_page * result.result.per_page) {
                smartRefreshLayout.setEnableLoadMore(true);
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
            }
            // what is the page_type given to getListData: 0 replaces the whole list, and any other
            // value appends this page.
            if (what == 0) {
                listAdapter.setNewData(result.result.data);
            } else {
                listAdapter.addData(result.result.data);
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            // A failed load-more gives its page back, so the next one asks for it again.
            if (what != 0) {
                page--;
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Both are finished because either pull-to-refresh or load-more may have started this
            // request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            // Runs after each list request, whether it succeeded or failed, so the industry
            // options appear only once the first list load has ended.
            classifyPost.execute(false);
            // When no rows are left after the request, the adapter is reset and the placeholder
            // built in onAsyLayoutInit is shown instead of a blank list.
            if (listAdapter.getData().size() == 0) {
                listAdapter.setNewData(null);
                listAdapter.setEmptyView(emptyView);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are not ready here; binding and all wiring happen in onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_information_list_layout);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must run before any bound field is touched below, or those fields are still null.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.information));
        /** 无数据切面 */
        emptyView = View.inflate(context, R.layout.empty_data_layout, null);
        emptyIv = emptyView.findViewById(R.id.empty_data_iv);
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        emptyIv.setImageResource(R.mipmap.no_passage);
        emptyTv.setText("暂无数据");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts with an empty list; the first response fills it through setNewData.
        listAdapter = new EntityListAdapter(context, new ArrayList<>());
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                /** 跳转企业详情*/
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String info) {
                        CompanyDetailsActivity.launchActivity(context, listAdapter.getItem(position).article_id);
                    }
                }, 200);
            }
        });
        // Load-more stays off until the first response decides, from total and per_page, whether
        // more pages exist.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; a failed load-more gives it back, so
                // the next attempt asks for the same page.
                page++;
                // Type 1 fetches the page just advanced and appends it to the list.
                getListData(1, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Type 0 resets page to 1 and replaces the list.
                getListData(0, false);
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action runs a query; it returns true to consume the
                // action, and other actions return false so the default handling still applies.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = searchEt.getText().toString();
                    getListData(0, true);
                    return true;
                }
                return false;
            }
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the box reloads at once without the keyword, so no search press is
                // needed. Typing text does not query until search is pressed.
                if (editable.toString().equals("")) {
                    keyword = "";
                    page = 1;
                    getListData(0, true);
                }
            }
        });
        // The first load shows the progress dialog; later refresh and load-more requests do not.
        getListData(0, true);
    }

    /**
     * page_type 0 starts again at page 1 and replaces the list; 1 fetches the current page and
     * appends it. isShowDialog is passed straight to execute.
     */
    public void getListData(int page_type, boolean isShowDialog) {
        // Only a full reload resets the page. For type 1, the caller must already have moved page
        // forward.
        if (page_type == 0) page = 1;
        // All filters are written on every call because the same post object is reused between
        // requests.
        dataListPost.province = province;
        dataListPost.city = city;
        dataListPost.area = area;
        dataListPost.page = page;
        dataListPost.keyword = keyword;
        dataListPost.goods_classify_id = goods_classify_id;
        dataListPost.brand_classify_id = brand_classify_id;
        // page_type is passed as the request's what value, which onSuccess and onFail use to tell
        // a reload from a load-more.
        dataListPost.execute(page_type, isShowDialog);
    }

    @OnClick({R.id.area_layout, R.id.industry_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.area_layout://地址
                // Created on the first tap and reused afterward, so its selection callback and
                // dismiss listener are attached only once.
                if (addressPopup == null) {
                    addressPopup = new AddressPopup(context, new Address(), new AddressPopup.GetAddress() {
                        @Override
                        public void getAddress(ExpressAddressItem expressAddressItem, ExpressAddressItem expressAddressItemCity, ExpressAddressItem expressAddressItemArea) {
                            /** 区的id */
                            goods_classify_id = expressAddressItemArea.id;
                            // The province, city and area IDs are stored together and sent with
                            // the next request, which starts again at page 1.
                            area = expressAddressItemArea.id;
                            city = expressAddressItemCity.id;
                            province = expressAddressItem.id;
                            ((TextView) areaLayout.getChildAt(0)).setText(expressAddressItemArea.name);
                            ((TextView) areaLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.main_color));
                            ((ImageView) areaLayout.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                            getListData(0,true);
                        }
                    });
                    // However the popup closes, the arrow goes back to pointing down.
                    addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ((ImageView) areaLayout.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                            ChangeUtils.setImageColor(((ImageView) areaLayout.getChildAt(1)));
                        }
                    });
                }
                // A second tap on the same header closes the open popup instead of opening it
                // again.
                if (addressPopup.isShowing()) {
                    addressPopup.dismiss();
                } else {
                    // The arrow points up only while the popup is open, and the dismiss listener
                    // above flips it back.
                    addressPopup.showAsDropDown(llAa);
                    ((ImageView) areaLayout.getChildAt(1)).setImageResource(R.mipmap.zh_up);
                    ChangeUtils.setImageColor(((ImageView) areaLayout.getChildAt(1)));
                }
                break;
            case R.id.industry_layout://行业分类
                // Created once like the address popup, so its callbacks are not attached again on
                // later taps.
                if (classilyTabPopup == null) {
                    classilyTabPopup = new ClassilyTabPopup(context, new ClassilyTabPopup.OnItemClickCallBack() {
                        @Override
                        public void onItemClick(MultipleView multipleView) {
                            // The chosen integer ID is stored as text because the request field is
                            // a String.
                            brand_classify_id = multipleView.id + "";
                            ((TextView) industryLayout.getChildAt(0)).setText(multipleView.name);
                            ((TextView) industryLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.main_color));
                            ((ImageView) industryLayout.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                            ChangeUtils.setImageColor(((ImageView) industryLayout.getChildAt(1)));
                            getListData(0,true);
                        }

                    });
                    classilyTabPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ((ImageView) industryLayout.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                            ChangeUtils.setImageColor(((ImageView) industryLayout.getChildAt(1)));
                        }
                    });
                }
                // The options are loaded again on every tap, so the popup picks up whatever
                // classifyPost stored after the latest list load, or an empty list if no load has
                // ended yet.
                classilyTabPopup.load(multipleViews);
                if (classilyTabPopup.isShowing()) {
                    classilyTabPopup.dismiss();
                } else {
                    classilyTabPopup.showAsDropDown(llAa);
                    ((ImageView) industryLayout.getChildAt(1)).setImageResource(R.mipmap.zh_up);
                    ChangeUtils.setImageColor(((ImageView) industryLayout.getChildAt(1)));
                }
                break;
        }
    }
}
