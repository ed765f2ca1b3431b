/*
 * Shows a paged, filterable list of entity entries and an entry button whose action depends on the
 * server's reply. Filter state (keyword, province, city, area and classify ids) and the page
 * number live in fields. getListData copies them into one reused EntityDataListPost and runs it,
 * and its callback replaces or appends the adapter rows, toggles load-more and updates the entry
 * button. Each finished list request also fires IndustryClassifyPost, which refills multipleViews
 * for the industry popup. The area popup, the industry popup and the search box each set their
 * filter and reload from page 1.
 */
package com.lc.zqinternational.activity;

import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.zqinternational.R;
import com.lc.zqinternational.adapter.basequick.EntityListAdapter;
import com.lc.zqinternational.conn.EntityDataListPost;
import com.lc.zqinternational.conn.IndustryClassifyPost;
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

//实体平台列表
public class EntityPlatformListActivity extends BaseActivity {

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
    @BindView(R.id.vip_tv)
    TextView vipTv;
    @BindView(R.id.vip_img)
    ImageView vipImg;
    @BindView(R.id.vip_layout)
    LinearLayout vipLayout;
    @BindView(R.id.entity_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.entity_smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.rl_title_root)
    RelativeLayout rlTitleRoot;
    @BindView(R.id.entity_search_et)
    EditText searchEt;
    @BindView(R.id.ruzhu_layout)
    LinearLayout ruzhu_layout;
    @BindView(R.id.ruzhu_iv)
    ImageView ruzhu_iv;
    @BindView(R.id.ruzhu_tv)
    TextView ruzhu_tv;
    @BindView(R.id.ll_aa)
    LinearLayout llAa;

    /**
     * Built once in onAsyLayoutInit and attached by the list callback whenever the adapter ends up
     * with no rows.
     */
    private View emptyView;//自定空布局
    private ImageView emptyIv;
    private TextView emptyTv;

    private EntityListAdapter listAdapter;
    /**
     * Page to request next: reset to 1 by every type 0 load, raised before a load-more and lowered
     * again if that load fails.
     */
    private int page = 1;
    private String keyword = "";/*关键词*/
    private String brand_classify_id = "";/*品牌分类ID*/
    private String goods_classify_id = "";//区域ID
    /**
     * area, city and province hold the ids of the third, second and first levels picked in the
     * address popup; all start empty and getListData sends them as they are.
     */
    private String area = "";/*地区*/
    private String city = "";
    private String province = "";
    private int ruzhu = 0;//0是未入驻，1是入驻，其他需充值会员
    /**
     * Taken from each list response and handed to the recharge screen when ruzhu is neither 0 nor
     * 1.
     */
    private String order_number="";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View setup is done in onAsyLayoutInit rather than here.
        setContentViewAsy(R.layout.activity_entity_list_layout);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must run before any bound field is touched, since everything below uses them.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.entity));

        // Inflated without a parent so the adapter can take it as its empty view later.
        emptyView = View.inflate(context, R.layout.empty_data_layout, null);
        emptyIv = (ImageView) emptyView.findViewById(R.id.empty_data_iv);
        emptyTv = (TextView) emptyView.findViewById(R.id.empty_data_tv);
        emptyIv.setImageResource(R.mipmap.no_passage);
        emptyTv.setText("暂无数据");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts with no rows; all rows come from dataListPost's callback.
        listAdapter = new EntityListAdapter(context, new ArrayList<>());
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Details open only after the login check calls back, and the row is read from the
                // adapter by position at that moment.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String msg) {
                        CompanyDetailsActivity.launchActivity(context, listAdapter.getItem(position).article_id);
                    }
                }, 200);
            }
        });
        // Load-more stays off until a response shows there are rows beyond the current page.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and given back if it fails; type 1
                // makes the response append rather than replace.
                page++;
                getListData(1, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 without the dialog.
                getListData(0, false);
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action applies the typed text; other actions return
                // false so their default handling still runs.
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box drops the keyword and reloads the unfiltered list.
                if (s.toString().equals("")) {
                    keyword = "";
                    page=1;
                    getListData(0, true);
                }
            }
        });

        // First load: page 1, with the dialog.
        getListData(0, true);

        // ruzhu is still 0 here, so the button starts as the sign-up entry; each list response
        // sets it again.
        if(ruzhu==1){
            ruzhu_iv.setImageResource(R.mipmap.fb2);
            ruzhu_tv.setText("信息发布");
        }else {
            ruzhu_iv.setImageResource(R.mipmap.sjrz2);
            ruzhu_tv.setText("商家入驻");
        }
    }


    /**
     * Fetches industry categories. On code 0 it rebuilds multipleViews with every item unselected
     * and its id parsed as an int, so a non-numeric brand_classify_id throws out of onSuccess. Any
     * other code leaves the previous list in place.
     */
    private IndustryClassifyPost classifyPost = new IndustryClassifyPost(new AsyCallBack<IndustryClassifyResult>() {
        @Override
        public void onSuccess(String toast, int type, IndustryClassifyResult result) throws Exception {
            if (result.code == 0) {
                multipleViews.clear();
                for (int i = 0; i < result.result.size(); i++) {
                    MultipleView multipleView = new MultipleView();
                    multipleView.id = Integer.parseInt(result.result.get(i).brand_classify_id);
                    multipleView.name = result.result.get(i).brand_classify_name;
                    multipleView.isSelect = false;
                    multipleViews.add(multipleView);
                }
            }
        }
    });


    /**
     * Shared with ClassilyTabPopup through load() on each industry tab click, so the popup shows
     * whatever the last category request returned, or nothing before the first one.
     */
    public List<MultipleView> multipleViews = new ArrayList<>();

    // type: 0 刷新，1 加载更多
    public void getListData(final int type, boolean isShowDialog) {
        if (type == 0) page = 1;
        dataListPost.province = this.province;
        dataListPost.city = city;
        dataListPost.area = area;
        dataListPost.page = page;
        dataListPost.keyword = keyword;
        dataListPost.goods_classify_id = goods_classify_id;
        dataListPost.brand_classify_id = brand_classify_id;
        dataListPost.execute(type, isShowDialog);
    }

    private EntityDataListPost dataListPost = new EntityDataListPost(new AsyCallBack<EntityDataResult>() {
        @Override
        public void onSuccess(String toast, int type, EntityDataResult result) throws Exception {
            // More pages exist while total exceeds the rows covered so far: total 25, per_page 10
            // and current_page 2 give 25 > 20, so load-more stays on; at page 3, 25 > 30 is false
            // and it turns off.
            if (result.result.total > result.result.current_page * result.result.per_page) {
                smartRefreshLayout.setEnableLoadMore(true);
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
            }

            // The button follows the latest response: 1 shows publishing and any other value shows
            // sign-up, while the click handler further splits 0 from the remaining values.
            ruzhu=result.ruzhu;
            order_number=result.order_number;
            if(ruzhu==1){
                ruzhu_iv.setImageResource(R.mipmap.fb2);
                ruzhu_tv.setText("信息发布");
            }else {
                ruzhu_iv.setImageResource(R.mipmap.sjrz2);
                ruzhu_tv.setText("商家入驻");
            }

            if (type == 0) {
                listAdapter.setNewData(result.result.data);
            } else {
                listAdapter.addData(result.result.data);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed load-more gives its page back, so the next one asks for it again.
            if (type != 0) {
                page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are finished, since either kind of request may be the one ending.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();

            // Categories are requested again after every list request, without a dialog.
            classifyPost.execute(false);

            // With no rows the adapter data is cleared and the shared empty layout is attached.
            if (listAdapter.getData().size() == 0) {
                listAdapter.setNewData(null);
                listAdapter.setEmptyView(emptyView);
            }
        }
    });

    private ClassilyTabPopup classilyTabPopup;//分类
    private AddressPopup addressPopup;//地址

    @OnClick({R.id.area_layout, R.id.industry_layout, R.id.vip_layout, R.id.ruzhu_layout})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.area_layout:
                // Created on the first click and reused; its selection and dismiss listeners are
                // attached once.
                if (addressPopup == null) {
                    addressPopup = new AddressPopup(context, new Address(), new AddressPopup.GetAddress() {
                        @Override
                        public void getAddress(ExpressAddressItem expressAddressItem1, ExpressAddressItem expressAddressItem2, ExpressAddressItem expressAddressItem3) {
                            // A selection fills the three region ids from the three levels, copies
                            // the area id into goods_classify_id as well, shows the area name in
                            // the tab and reloads from page 1.
                            goods_classify_id = expressAddressItem3.id;
                            area = expressAddressItem3.id;
                            city = expressAddressItem2.id;
                            province = expressAddressItem1.id;
                            ((TextView) areaLayout.getChildAt(0)).setText(expressAddressItem3.name);
                            ((TextView) areaLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.main_color));
                            ((ImageView) areaLayout.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                            getListData(0, true);
                        }
                    });
                    addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ((ImageView) areaLayout.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                            // Any dismissal resets the arrow. The layout must hold the label at
                            // child 0 and the arrow at child 1, or these casts fail.
                            ChangeUtils.setImageColor((ImageView) areaLayout.getChildAt(1));
                        }
                    });
                }
                // A click on the open tab closes it; otherwise the popup drops below llAa and the
                // arrow flips up.
                if (addressPopup.isShowing()) {
                    addressPopup.dismiss();
                } else {
                    addressPopup.showAsDropDown(llAa);
                    ((ImageView) areaLayout.getChildAt(1)).setImageResource(R.mipmap.zh_up);
                    ChangeUtils.setImageColor((ImageView) areaLayout.getChildAt(1));
                }
                break;
            case R.id.industry_layout:
                // Built once, like the address popup, with listeners attached at creation.
                if (classilyTabPopup == null) {
                    classilyTabPopup = new ClassilyTabPopup(context, new ClassilyTabPopup.OnItemClickCallBack() {
                        @Override
                        public void onItemClick(MultipleView multipleView) {
                            // The chosen category's int id becomes the filter as a string, and the
                            // list reloads from page 1.
                            brand_classify_id = multipleView.id + "";
                            ((TextView) industryLayout.getChildAt(0)).setText(multipleView.name);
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
                // Fed the current category list on every click, before the show/dismiss toggle, so
                // a refreshed list reaches a popup that was already built.
                classilyTabPopup.load(multipleViews);
                if (classilyTabPopup.isShowing()) {
                    classilyTabPopup.dismiss();
                } else {
                    classilyTabPopup.showAsDropDown(llAa);
                    ((ImageView) industryLayout.getChildAt(1)).setImageResource(R.mipmap.zh_up);
                    ChangeUtils.setImageColor((ImageView) industryLayout.getChildAt(1));
                }
                break;
            case R.id.ruzhu_layout:
                // After the login check, ruzhu 1 opens publishing, 0 opens sign-up and any other
                // value opens the recharge screen with order_number. When the check returns false,
                // the activity finishes.
                if (!LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String msg) {
                        if(ruzhu==1){
                            startVerifyActivity(SendMsgActivity.class);
                        }else if(ruzhu==0){
                            startVerifyActivity(RuZhuActivity.class);
                        }else {//充值
                            startVerifyActivity(RuZhuPayActivity.class,new Intent().putExtra("order_number",order_number));
                        }
                    }
                }, 200))
                    finish();
                break;
        }
    }
}
