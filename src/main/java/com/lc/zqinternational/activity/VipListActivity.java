/*
 * Shows a paged list of entries that open company details, filtered by VIP level, industry class,
 * region and a search keyword. At start, two requests fill the option lists for the level and
 * industry dropdowns. Every filter change goes through getListData, which copies the current
 * filter fields into one shared list request. That request's callback replaces or appends results
 * depending on type, turns load-more on only while more pages remain, and records the user's
 * level, which limits which levels can be picked.
 */
package com.lc.zqinternational.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import com.lc.zqinternational.conn.VipInfoPost;
import com.lc.zqinternational.conn.VipListPost;
import com.lc.zqinternational.dialog.SignOutDialog;
import com.lc.zqinternational.entity.Address;
import com.lc.zqinternational.entity.EntityDataResult;
import com.lc.zqinternational.entity.IndustryClassifyResult;
import com.lc.zqinternational.entity.MultipleView;
import com.lc.zqinternational.entity.VipInfoResult;
import com.lc.zqinternational.popup.AddressPopup;
import com.lc.zqinternational.popup.ClassilyTabPopup;
import com.lc.zqinternational.popup.VipPopup;
import com.lc.zqinternational.recycler.item.ExpressAddressItem;
import com.lc.zqinternational.utils.ChangeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class VipListActivity extends BaseActivity {

    /**
     * Static so other screens can ask this list to reload; it holds this activity from creation
     * until it is destroyed.
     */
    public static RefreshListener refreshListener;
    @BindView(R.id.vip_img)
    ImageView vipImg;
    @BindView(R.id.vip_tv)
    TextView vipTv;
    @BindView(R.id.vip_layout)
    LinearLayout vipLayout;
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
    @BindView(R.id.vip_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.vip_smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.vip_search_et)
    EditText searchEt;
    @BindView(R.id.ll_aa)
    LinearLayout llAa;
    /**
     * Inflated once, and attached again by onEnd whenever the list comes back empty.
     */
    private View emptyView;
    private ClassilyTabPopup classilyTabPopup;
    private VipPopup vipPopup;
    private ImageView emptyIv;
    private TextView emptyTv;
    private EntityListAdapter listAdapter;
    /**
     * Filter values copied into every list request. Each stays empty until its dropdown sets it.
     */
    private String vip_id = "", brand_classify_id = "";
    /**
     * page is the page to request next. is_audit holds the user's level from the last list
     * response and stays 0 until one arrives.
     */
    private int page = 1, is_audit;
    private String keyword = "", goods_classify_id = "", area = "", city = "", province = "";
    private AddressPopup addressPopup;
    /**
     * Option lists for the industry and level dropdowns. classifyPost and infoPost rebuild them,
     * and they are handed to the popups on each open.
     */
    public List<MultipleView> multipleViews =new ArrayList<>();
    public List<MultipleView> multipleViewVip =new ArrayList<>();
    /**
     * Callback type behind refreshListener; its implementation reloads from page 1 with isShow
     * set.
     */
    public abstract class RefreshListener {
        public abstract void setRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_vip_list_layout);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.VIP));
        // Option lists load alongside the first page. A dropdown opened before they return shows
        // whatever its list holds at that moment.
        classifyPost.execute(false);
        infoPost.execute(false);

        // The empty view is built here and attached only once a load ends with no rows.
        emptyView = View.inflate(context, R.layout.empty_data_layout, null);
        emptyIv = (ImageView) emptyView.findViewById(R.id.empty_data_iv);
        emptyTv = (TextView) emptyView.findViewById(R.id.empty_data_tv);

        emptyIv.setImageResource(R.mipmap.no_passage);
        emptyTv.setText("暂无数据");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new EntityListAdapter(context, new ArrayList<>());
        recyclerView.setAdapter(listAdapter);

        // Opening a detail requires login. The callback reads the item at the clicked position
        // only when it runs, not at click time.
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                LoginActivity.CheckLoginStartActivity(VipListActivity.this.context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        CompanyDetailsActivity.launchActivity(VipListActivity.this.context,
                                listAdapter.getItem(position).article_id);
                    }
                }, 200);
            }
        });


        // Load-more stays off until a response shows that more pages remain.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and given back if it fails; type 1
                // appends the results instead of replacing them.
                page++;
                getListData(1, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(0, false);

            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action runs a query, and returning true consumes it. The keyword
                // is taken untrimmed, and the list restarts at page 1.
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
                // Clearing the box drops the keyword and reloads the unfiltered list.
                if (editable.toString().equals("")) {
                    keyword = "";
                    page = 1;

                    getListData(0, true);
                }
            }
        });
        // First page load with every filter still empty.
        getListData(0, true);
        refreshListener = new RefreshListener() {
            @Override
            public void setRefresh() {
                getListData(0, true);
            }
        };
    }

    /** The refresh hook goes with the screen that set it. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        refreshListener = null;
    }

    /**
     * type 0 restarts at page 1, and the callbacks below replace the list when they receive 0. Any
     * other type keeps page, which onLoadMore has already advanced, and appends. Every filter
     * field is copied into the shared request on each call, so the request always carries the
     * current selection.
     */
    public void getListData(int type, boolean isShow) {
        if (type == 0) {
            page = 1;
        }
        dataListPost.province = province;
        dataListPost.city = city;
        dataListPost.area = area;
        dataListPost.page = page;
        dataListPost.keyword = keyword;
        dataListPost.vip_id = vip_id;
        dataListPost.brand_classify_id = brand_classify_id;
        dataListPost.goods_classify_id = goods_classify_id;
        dataListPost.execute(type, isShow);
    }

    private IndustryClassifyPost classifyPost = new IndustryClassifyPost(new AsyCallBack<IndustryClassifyResult>() {

        @Override
        public void onSuccess(String toast, int what, IndustryClassifyResult industryClassifyResult) throws Exception {
            // Only code 0 rebuilds the options. The list is cleared first so a repeat load does
            // not duplicate entries. Ids are parsed as ints, so a non-numeric id throws
            // NumberFormatException and leaves the list partly rebuilt.
            if (industryClassifyResult.code == 0) {
                multipleViews.clear();
                for (int i = 0; i < industryClassifyResult.result.size(); i++) {
                    MultipleView multipleView = new MultipleView();
                    multipleView.id = Integer.parseInt(industryClassifyResult.result.get(i).brand_classify_id);
                    multipleView.name = industryClassifyResult.result.get(i).brand_classify_name;
                    multipleView.isSelect = false;
                    multipleViews.add(multipleView);
                }
            }
        }
    });
    private VipInfoPost infoPost=new VipInfoPost(new AsyCallBack<VipInfoResult>() {
        @Override
        public void onSuccess(String s, int i, VipInfoResult vipInfoResult) throws Exception {
            // Same rebuild for the level options, using each level's article_id as its id. These
            // ids are compared with is_audit when a level is picked.
            if (vipInfoResult.code == 0) {
                multipleViewVip.clear();
                for (int j = 0; j < vipInfoResult.data.size(); j++) {
                    MultipleView multipleView = new MultipleView();
                    multipleView.id = Integer.parseInt(vipInfoResult.data.get(j).article_id);
                    multipleView.name = vipInfoResult.data.get(j).title;
                    multipleView.isSelect = false;
                    Log.e("ssss",vipInfoResult.data.get(j).article_id);
                    multipleViewVip.add(multipleView);
                }
            }
        }
    });
    private VipListPost dataListPost = new VipListPost(new AsyCallBack<EntityDataResult>() {
        @Override
        public void onSuccess(String toast, int type, EntityDataResult result) throws Exception {
            // More pages remain while the total exceeds the items covered so far. With total 25
            // and per_page 10, current_page 2 gives 25 > 20, so load-more stays on; current_page 3
            // gives 30, so it turns off.
            if (result.result.total > (result.result.current_page * result.result.per_page)) {
                smartRefreshLayout.setEnableLoadMore(true);
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
            }
            // A type of 0 replaces the list; any other type appends the page.
            if (type == 0) {
                listAdapter.setNewData(result.result.data);
            } else {
                listAdapter.addData(result.result.data);
            }
            // Kept for the level dropdown, which blocks levels above it.
            is_audit = result.item.is_vip;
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
            // Both indicators are stopped, because this callback does not know whether a refresh
            // or a load-more started the request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            // When the list is empty, setNewData(null) clears the adapter and the shared empty
            // view is shown.
            if (listAdapter.getData().size() == 0) {
                listAdapter.setNewData(null);
                listAdapter.setEmptyView(emptyView);
            }
        }
    });

    /**
     * Each of the three tabs toggles its own dropdown under llAa. A popup is built on the first
     * tap and reused after that. Tapping the tab while its popup shows dismisses it, and the
     * dismiss listener turns the arrow back down.
     */
    @OnClick({R.id.vip_layout, R.id.industry_layout, R.id.area_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vip_layout:
                if (vipPopup == null) {
                    vipPopup = new VipPopup(context, new VipPopup.OnItemClickCallBack() {
                        @Override
                        public void onItemClick(MultipleView item) {
                            // A level above the user's shows an upgrade prompt whose confirm opens
                            // VipActivity with the current level. With is_audit 1, picking id 2
                            // prompts and picking id 1 filters. Before any list response, is_audit
                            // is 0, so every level with a positive id prompts.
                            if (item.id > is_audit) {
                                new SignOutDialog(VipListActivity.this.context, "升级VIP，查看更多VIP信息") {
                                    @Override
                                    public void onSubmit() {
                                        startActivity(new Intent(VipListActivity.this.context, VipActivity.class).putExtra("is_vip", is_audit));
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }.show();
                            } else {
                                // An accepted level becomes the vip_id filter and its name
                                // replaces the tab label. The list then reloads from page 1.
                                vip_id = item.id + "";
                                item.isSelect = true;
                                ((TextView) vipLayout.getChildAt(0)).setText(item.name);
                                ((TextView) vipLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.main_color));
                                ((ImageView) vipLayout.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                                ChangeUtils.setImageColor((ImageView) vipLayout.getChildAt(1));
                                getListData(0, true);
                            }
                        }
                    });
                    vipPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ((ImageView) vipLayout.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                            ChangeUtils.setImageColor((ImageView) vipLayout.getChildAt(1));
                        }
                    });
                }
                // The level list is handed over on every open, so options that arrived after the
                // popup was built still appear.
                vipPopup.load(multipleViewVip);
                if (vipPopup.isShowing()) {
                    vipPopup.dismiss();
                } else {
                    // Shown below llAa, with the arrow flipped up until the popup is dismissed.
                    vipPopup.showAsDropDown(llAa);
                    ((ImageView) vipLayout.getChildAt(1)).setImageResource(R.mipmap.zh_up);
                    ChangeUtils.setImageColor((ImageView) vipLayout.getChildAt(1));
                }
                break;
            case R.id.industry_layout:
                if (classilyTabPopup == null) {
                    classilyTabPopup = new ClassilyTabPopup(context, new ClassilyTabPopup.OnItemClickCallBack() {
                        @Override
                        public void onItemClick(MultipleView item) {
                            // Any industry choice is accepted: its id becomes brand_classify_id
                            // and the list reloads from page 1.
                            brand_classify_id = item.id + "";
                            ((TextView) industryLayout.getChildAt(0)).setText(item.name);
                            ((TextView) industryLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.main_color));
                            ((ImageView) industryLayout.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                            ChangeUtils.setImageColor((ImageView) industryLayout.getChildAt(1));
                            getListData(0, true);

                        }
                    });
                    classilyTabPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ((ImageView) industryLayout.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                            ChangeUtils.setImageColor((ImageView) industryLayout.getChildAt(1));
                        }
                    });
                }
                // Handed the current options on each open, like the level list.
                classilyTabPopup.load(multipleViews);
                if (classilyTabPopup.isShowing()) {
                    classilyTabPopup.dismiss();
                } else {
                    classilyTabPopup.showAsDropDown(llAa);
                    ((ImageView) industryLayout.getChildAt(1)).setImageResource(R.mipmap.zh_up);
                    ChangeUtils.setImageColor((ImageView) industryLayout.getChildAt(1));
                }
                break;
            case R.id.area_layout:
                if (addressPopup == null) {
                    // An address choice sets the province, city and area filters from the three
                    // picked levels and reloads the list. Unlike the other two popups, this one is
                    // not given an option list when it opens.
                    addressPopup = new AddressPopup(context, new Address(), new AddressPopup.GetAddress() {
                        @Override
                        public void getAddress(ExpressAddressItem provice, ExpressAddressItem city, ExpressAddressItem area) {
                            goods_classify_id = area.id;
                            VipListActivity.this.area = area.id;
                            VipListActivity.this.city = city.id;
                            VipListActivity.this.province = provice.id;
                            ((TextView) areaLayout.getChildAt(0)).setText(area.name);
                            ((TextView) areaLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.main_color));
                            ((ImageView) areaLayout.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                            getListData(0, true);
                        }
                    });
                    addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ((ImageView) areaLayout.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                            ChangeUtils.setImageColor((ImageView) areaLayout.getChildAt(1));
                        }
                    });
                }
                // The same toggle as the other tabs: dismiss if showing, otherwise show it and
                // flip the arrow up.
                if (addressPopup.isShowing()) {
                    addressPopup.dismiss();
                } else {
                    addressPopup.showAsDropDown(llAa);
                    ((ImageView) areaLayout.getChildAt(1)).setImageResource(R.mipmap.zh_up);
                    ChangeUtils.setImageColor((ImageView) areaLayout.getChildAt(1));
                }
                break;
        }
    }


}
