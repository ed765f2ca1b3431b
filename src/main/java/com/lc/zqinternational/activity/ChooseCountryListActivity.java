/*
 * Runs a five-level place picker: continent, then country, province, city and area, one level per
 * tab in a horizontal strip. Each level is fetched by its own request object, whose id is the id
 * picked at the level above. Adapter clicks arrive here as EventBus events, and each event starts
 * the next request. That request's callback fills the level's list and, only when the list is not
 * empty, switches the shared RecyclerView to it with setTab and scrolls the strip; an empty level
 * opens the NoCityDialog instead. tab_pos is shared with pull-to-refresh, which reloads whichever
 * level is showing.
 */
package com.lc.zqinternational.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.adapter.basequick.AreaListAdapter;
import com.lc.zqinternational.adapter.basequick.CityListAdapter;
import com.lc.zqinternational.adapter.basequick.ContinentListAdapter;
import com.lc.zqinternational.adapter.basequick.CountryListAdapter;
import com.lc.zqinternational.adapter.basequick.LetterAdapter;
import com.lc.zqinternational.adapter.basequick.ProvinceListAdapter;
import com.lc.zqinternational.conn.AreaListPost;
import com.lc.zqinternational.conn.CityListPost;
import com.lc.zqinternational.conn.ContinentListPost;
import com.lc.zqinternational.conn.CountryListPost;
import com.lc.zqinternational.conn.ProvinceListPost;
import com.lc.zqinternational.dialog.NoCityDialog;
import com.lc.zqinternational.entity.ContinentItem;
import com.lc.zqinternational.entity.ContinentListResult;
import com.lc.zqinternational.entity.ContinentPCAItem;
import com.lc.zqinternational.entity.ContinentPCAListResult;
import com.lc.zqinternational.eventbus.ContinentClickEvent;
import com.lc.zqinternational.eventbus.ContinentPCAClickEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Tab positions 0 to 4 stand for continent, country, province, city and area. That numbering is
 * shared by tab_pos, setTab, onRefresh and the tab values carried by the click events.
 */
public class ChooseCountryListActivity extends BaseActivity {
    /**
     * Letter index beside the main list; setTab makes it visible only for tabs 2 to 4, where it is
     * given the same list as the main adapter.
     */
    @BindView(R.id.letter_recyclerView)
    RecyclerView letter_recyclerView;
    /**
     * One list view serves all five levels; setTab swaps its adapter when the level changes.
     */
    @BindView(R.id.country_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.country_smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Each tab group below has a Chinese name, an English name, an underline and an arrow image,
     * which setTab recolours to mark the current and earlier levels.
     */
    @BindView(R.id.choose_tab_layout1)
    LinearLayout tabLayout1;
    @BindView(R.id.tab_continent_c_tv1)
    TextView continentCTv1;
    @BindView(R.id.tab_continent_e_tv1)
    TextView continentETv1;
    @BindView(R.id.tab_continent_line_tv1)
    TextView continentLineTv1;
    @BindView(R.id.tab_more_img1)
    ImageView moreImg1;


    @BindView(R.id.choose_tab_layout2)
    LinearLayout tabLayout2;
    @BindView(R.id.tab_country_c_tv1)
    TextView countryCTv1;
    @BindView(R.id.tab_country_e_tv1)
    TextView countryETv1;
    @BindView(R.id.tab_country_line_tv2)
    TextView countryLineTv2;
    @BindView(R.id.tab_more_img2)
    ImageView moreImg2;



    @BindView(R.id.choose_tab_layout3)
    LinearLayout tabLayout3;
    @BindView(R.id.tab_province_c_tv1)
    TextView tab_province_c_tv1;
    @BindView(R.id.tab_province_e_tv1)
    TextView tab_province_e_tv1;
    @BindView(R.id.tab_province_line_tv3)
    TextView tab_province_line_tv3;
    @BindView(R.id.tab_more_img3)
    ImageView tab_more_img3;




    @BindView(R.id.choose_tab_layout4)
    LinearLayout choose_tab_layout4;
    @BindView(R.id.tab_city_c_tv1)
    TextView tab_city_c_tv1;
    @BindView(R.id.tab_city_e_tv1)
    TextView tab_city_e_tv1;
    @BindView(R.id.tab_city_line_tv3)
    TextView tab_city_line_tv3;
    @BindView(R.id.tab_more_img4)
    ImageView tab_more_img4;




    @BindView(R.id.choose_tab_layout5)
    LinearLayout choose_tab_layout5;
    @BindView(R.id.tab_area_c_tv1)
    TextView tab_area_c_tv1;
    @BindView(R.id.tab_area_e_tv1)
    TextView tab_area_e_tv1;
    @BindView(R.id.tab_area_line_tv3)
    TextView tab_area_line_tv3;




    /**
     * The empty view and its image and text are built once in onAsyLayoutInit. Only the continent
     * adapter ever receives it, while setTab rewrites its text for each level.
     */
    private ImageView emptyIv;
    private TextView emptyTv;
    private View emptyView;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;

    /**
     * Index of the level on screen, from 0 to 4; onRefresh reads it to choose which request to
     * repeat.
     */
    private int tab_pos;

    private int page = 1;

    private ContinentListAdapter continentAdapter;
    private CountryListAdapter countryListAdapter;
    private CityListAdapter cityListAdapter;
    private ProvinceListAdapter provinceListAdapter;
    private AreaListAdapter areaListAdapter;
    private LetterAdapter letterAdapter;

    /**
     * Cached rows of each level. A callback clears and refills its list only on success, so
     * switching back to a tab shows the last rows fetched for it.
     */
    private List<ContinentItem> continentList = new ArrayList<>();
    private List<ContinentItem> countryList = new ArrayList<>();
    private List<ContinentPCAItem> cityList = new ArrayList<>();
    private List<ContinentPCAItem> provinceList = new ArrayList<>();
    private List<ContinentPCAItem> areaList = new ArrayList<>();

    /**
     * Id of the item picked at each level, 0 until a pick. getXListData copies the parent's id
     * into the next request just before sending it.
     */
    private int continent_id;
    private int country_id;
    private int province_id;
    private int city_id;
    private int area_id;

    /**
     * Names picked at each level; onViewClicked uses continet, country, province and city, each of
     * which is only set after a pick, to gate the tab after it.
     */
    private String continet;
    private String country;
    private String province;
    private String city;
    private String area;


    private int continentCode = 1;
    /**
     * Continent request callback: replaces the cached continents with the result, and after every
     * request stops the refresh spinners.
     */
    private ContinentListPost continentListPost = new ContinentListPost(new AsyCallBack<ContinentListResult>() {
        @Override
        public void onSuccess(String toast, int type, ContinentListResult t) throws Exception {
            continentCode = t.code;

            continentList.clear();
            continentList.addAll(t.result);
            continentAdapter.setNewData(continentList);
        }
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();

            // An empty continent list, whether the reply had no rows or the request failed, clears
            // the adapter and shows the empty view instead of the dialog used by the other levels.
            if (continentAdapter.getData().size() == 0) {
                continentAdapter.setNewData(null);
                continentAdapter.setEmptyView(emptyView);
            }
        }
    });

    private int countryCode = 1;
    /**
     * Country request callback for the continent in continent_id; the tab changes only once rows
     * exist.
     */
    private CountryListPost countryListPost = new CountryListPost(new AsyCallBack<ContinentListResult>() {
        @Override
        public void onSuccess(String toast, int type, ContinentListResult t) throws Exception {
            countryCode = t.code;
            countryList.clear();
            countryList.addAll(t.result);
            countryListAdapter.setNewData(countryList);
        }
        @Override
        public void onFail(String toast, int type) throws Exception {
            // The countries of a continent asked before are not this one's.
            countryList.clear();
            countryListAdapter.setNewData(countryList);
        }
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // onFail clears the list, so a failed request also lands here with size 0 and opens
            // the dialog while the current tab stays put.
            if (countryListAdapter.getData().size() == 0) {
                showNoCity();
            } else {
                setTab(1);
            }
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    private int provinceCode = 1;
    /**
     * Province request callback for country_id; the result feeds both the main province list and
     * the letter index.
     */
    private ProvinceListPost provinceListPost = new ProvinceListPost(new AsyCallBack<ContinentPCAListResult>() {
        @Override
        public void onSuccess(String toast, int type, ContinentPCAListResult t) throws Exception {
            super.onSuccess(toast, type, t);

            provinceCode = t.code;
            provinceList.clear();
            provinceList.addAll(t.result);
            provinceListAdapter.setNewData(provinceList);
            letterAdapter.setNewData(provinceList);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // With no provinces the dialog opens and the screen stays on the country tab.
            if (provinceListAdapter.getData().size() == 0) {
                showNoCity();
            } else {
                setTab(2);
                // Scrolls the tab strip so later tabs come into view: the amount is the value
                // getSize returns for 240 times one less than the new tab, so 240 for tab 2, 480
                // for tab 3 and 720 for tab 4, cast to int.
                int size =  (int) ScaleScreenHelperFactory.getInstance().getSize(240);
                // choose_hsv is declared further down but ButterKnife binds every annotated field
                // in onAsyLayoutInit, before any request can finish.
                choose_hsv.scrollTo(size, 0);
            }

            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });



    private int cityCode = 1;
    /**
     * City request callback for province_id; on success the letter index switches to the cities.
     */
    private CityListPost cityListPost = new CityListPost(new AsyCallBack<ContinentPCAListResult>() {
        @Override
        public void onSuccess(String toast, int type, ContinentPCAListResult t) throws Exception {
            super.onSuccess(toast, type, t);

            cityCode = t.code;
            cityList.clear();
            cityList.addAll(t.result);
            cityListAdapter.setNewData(cityList);
            letterAdapter.setNewData(cityList);
        }
        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Because onSuccess already pointed the letter index at cityList, an empty result must
            // point it back before the dialog opens.
            if (cityListAdapter.getData().size() == 0) {
                // The provinces stay shown, and so does their letter index.
                letterAdapter.setNewData(provinceList);
                showNoCity();
            } else {
                setTab(3);
                // Same scroll rule as the province callback, for tab 3: 480.
                int size =  (int) ScaleScreenHelperFactory.getInstance().getSize(480);
                choose_hsv.scrollTo(size, 0);
            }
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


    private int areaCode = 1;
    /**
     * Area request callback for city_id; the same shape as the city callback one level down.
     */
    private AreaListPost areaListPost = new AreaListPost(new AsyCallBack<ContinentPCAListResult>() {
        @Override
        public void onSuccess(String toast, int type, ContinentPCAListResult t) throws Exception {
            super.onSuccess(toast, type, t);

            areaCode = t.code;
            areaList.clear();
            areaList.addAll(t.result);
            areaListAdapter.setNewData(areaList);
            letterAdapter.setNewData(areaList);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // An empty area result keeps the city tab on screen.
            if (areaListAdapter.getData().size() == 0) {
                // The cities stay shown, and so does their letter index.
                letterAdapter.setNewData(cityList);
                showNoCity();
            } else {
                setTab(4);

                // Same scroll rule for tab 4: 720.
                int size =  (int) ScaleScreenHelperFactory.getInstance().getSize(720);
                choose_hsv.scrollTo(size, 0);
            }

            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Only the layout is requested here; view binding, adapters and the first request happen in
     * onAsyLayoutInit.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_chosse_country_layout);
    }

    @BindView(R.id.choose_hsv)
    HorizontalScrollView choose_hsv;

    /**
     * Sets up the screen once the layout exists: binds views, registers for click events, builds
     * the empty view and every adapter with an empty list, and starts on the continent level. The
     * EventBus registration here pairs with the unregister in onDestroy.
     */
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        setTitleName(getResources().getString(R.string.choose_country));

        emptyView = View.inflate(context, R.layout.empty_data_layout, null);
        emptyIv = (ImageView) emptyView.findViewById(R.id.empty_data_iv);
        emptyTv = (TextView) emptyView.findViewById(R.id.empty_data_tv);
        emptyIv.setImageResource(R.mipmap.no_address);
        // Initial empty text for the continent level; setTab replaces it on each level change.
        emptyTv.setText("暂无地区");

        linearLayoutManager = new LinearLayoutManager(context);
        // All five levels use the linear manager; setTab always sets linearLayoutManager.
        gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(linearLayoutManager);
        letter_recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Every adapter is created with its own empty list; the callbacks and setTab later hand
        // them the cached lists above.
        continentAdapter =new ContinentListAdapter(context, new ArrayList<ContinentItem>());
        countryListAdapter = new CountryListAdapter(context, new ArrayList<ContinentItem>());
        cityListAdapter = new CityListAdapter(context, new ArrayList<ContinentPCAItem>());
        provinceListAdapter = new ProvinceListAdapter(context, new ArrayList<ContinentPCAItem>());
        areaListAdapter = new AreaListAdapter(context, new ArrayList<ContinentPCAItem>());
        letterAdapter = new LetterAdapter(context, new ArrayList<ContinentPCAItem>());
        letter_recyclerView.setAdapter(letterAdapter);

        // The letter index starts hidden because the first level, continents, has none.
        letter_recyclerView.setVisibility(View.GONE);
        recyclerView.setAdapter(continentAdapter);

        // Only pull-to-refresh is active; onLoadMore is empty, so no paging happens.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {}

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh repeats the request for the level on screen with page 0 and no progress
                // indicator, reusing the stored parent id, e.g. on tab 3 it asks again for the
                // cities of province_id.
                if (tab_pos == 0) {
                    getContinentListData(0, false);
                } else if (tab_pos == 1) {
                    getCountryListData(0, false);
                } else if (tab_pos == 2) {
                    getProvinceListData(0, false);
                } else if (tab_pos == 3) {
                    getCityListData(0, false);
                } else if (tab_pos == 4) {
                    getAreaListData(0, false);
                }
            }
        });

        // First load on entry: continents, page 0, with a progress indicator.
        getContinentListData(0, true);
    }

    /**
     * Every caller in this class passes page 0; showProgress is true for user picks and false for
     * pull-to-refresh.
     */
    public void getContinentListData(int page, boolean showProgress) {
        continentListPost.execute(page, showProgress);
    }

    /**
     * The continent id is copied into the request at call time, so a later pick changes what the
     * next refresh asks for.
     */
    public void getCountryListData(int page, boolean showProgress) {
        countryListPost.id = continent_id;

        countryListPost.execute(page, showProgress);
    }
    /**
     * Provinces of the picked country; the callback switches to tab 2 only if rows come back.
     */
    public void getProvinceListData(int page, boolean showProgress) {
        provinceListPost.id = country_id;

        provinceListPost.execute(page, showProgress);
    }
    /**
     * Cities of the picked province.
     */
    public void getCityListData(int page, boolean showProgress) {
        cityListPost.id = province_id;

        cityListPost.execute(page, showProgress);
    }
    /**
     * Areas of the picked city.
     */
    public void getAreaListData(int page, boolean showProgress) {
        areaListPost.id = city_id;

        areaListPost.execute(page, showProgress);
    }

    /**
     * Handles clicks from the continent and country lists, where event.pos indexes the current
     * adapter data and so must be in range for that list. Tab 0 is a continent pick, tab 1 a
     * country pick, and tab 6 only scrolls the main list.
     */
    @Subscribe
    public void onContinentEvent(ContinentClickEvent event) {
        int tab = event.tab;
        int pos = event.pos;
        if (tab == 0) {
            // Stores the continent's title and id, marks only row pos as selected, redraws the
            // list and asks for its countries.
            continentCTv1.setText(continentAdapter.getData().get(pos).title);
            continentETv1.setText(continentAdapter.getData().get(pos).describe);
            continet = continentAdapter.getData().get(pos).title;
            continent_id =continentAdapter.getData().get(pos).goods_classify_id ;
            // Clears every other row's flag so exactly one continent shows as selected.
            for (int i = 0; i < continentAdapter.getData().size(); i ++) {
                if (pos == i) {
                    continentAdapter.getData().get(pos).isSelecte = true;
                } else {
                    continentAdapter.getData().get(i).isSelecte = false;
                }
            }

            continentAdapter.notifyDataSetChanged();
            // The screen stays on the continent tab until the country callback sees a non-empty
            // result.
            getCountryListData(0, true);

        } else if (tab == 1) {
            countryCTv1.setText(countryListAdapter.getData().get(pos).title);
            countryETv1.setText(countryListAdapter.getData().get(pos).describe);
            country = countryListAdapter.getData().get(pos).title;

            for (int i = 0; i < countryListAdapter.getData().size(); i ++) {
                if (pos == i) {
                    // country_id is taken inside the loop, at the single index equal to pos.
                    country_id= countryListAdapter.getData().get(pos).goods_classify_id ;
                    countryListAdapter.getData().get(pos).isSelecte = true;
                } else {
                    countryListAdapter.getData().get(i).isSelecte = false;
                }
            }
            countryListAdapter.notifyDataSetChanged();


            // A country whose area_number equals "156" ends the picker: MainActivity opens and
            // this screen finishes. Any other country loads its provinces.
            if (countryListAdapter.getData().get(pos).area_number.equals("156")) {
                startActivity(new Intent(context, MainActivity.class));
                finish();
            } else {
                getProvinceListData(0, true);
            }
        } else if (tab == 6) {
            // Tab 6 carries a row index and only moves the main list to it, changing no selection.
            recyclerView.smoothScrollToPosition(event.pos);
        }
    }

    @Subscribe
    public void onContinentEvent(ContinentPCAClickEvent event) {
        int tab = event.tab;
        if (tab == 2) {
            // Province pick: stores name and id, shows both names on tab 3 and asks for its
            // cities.
            province = event.name;
            province_id = event.id;
            tab_province_c_tv1.setText(province);
            tab_province_e_tv1.setText(event.english);

            getCityListData(0, true);
        } else if (tab == 3){
            // City pick: stores name and id, labels tab 4 and asks for its areas.
            city = event.name;
            city_id = event.id;
            tab_city_c_tv1.setText(event.name);
            tab_city_e_tv1.setText(event.english);

            getAreaListData(0, true);
        } else if (tab == 4) { // 选择区县
            area = event.name;
            area_id = event.id;
            tab_area_c_tv1.setText(event.name);
            tab_area_e_tv1.setText(event.english);

            // Area is the last level, so picking one shows the dialog instead of starting another
            // request.
            showNoCity();
        }
    }

    /**
     * Unregisters from EventBus, pairing with the registration in onAsyLayoutInit.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Tab taps. Every tab after the first needs the level above it picked; otherwise a toast is
     * shown and nothing changes. Only the first two tabs fetch again, and only when their cached
     * list is empty; the others just show what is cached.
     */
    @OnClick({R.id.choose_tab_layout1, R.id.choose_tab_layout2, R.id.choose_tab_layout3, R.id.choose_tab_layout4, R.id.choose_tab_layout5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_tab_layout1:
                setTab(0);
                // setTab(0) has already attached the continent adapter; a request is made only if
                // no continents are cached.
                if (continentList.size() > 0) {
                    recyclerView.setAdapter(continentAdapter);
                } else {
                    getContinentListData(0, true);
                }
                break;
            case R.id.choose_tab_layout2:
                // continet is set only by a continent pick, so the country tab stays closed until
                // then.
                if (TextUtils.isEmpty(continet)) {
                    ToastUtils.showShort("请先选择大洲");
                    return;
                }
                setTab(1);
                if (countryList.size() > 0) {
                    recyclerView.setAdapter(countryListAdapter);
                } else {
                    // When no countries are cached the tab is set first and the callback sets it
                    // again once the countries arrive.
                    getCountryListData(0, true);
                }
                break;
            case R.id.choose_tab_layout3:
                // Province, city and area tabs show their cached lists without a new request.
                if (TextUtils.isEmpty(country)) {
                    ToastUtils.showShort("请先选择国家");
                    return;
                }
                setTab(2);
                break;
            case R.id.choose_tab_layout4:
                if (TextUtils.isEmpty(province)) {
                    ToastUtils.showShort("请先选择省份");
                    return;
                }
                setTab(3);
                break;
            case R.id.choose_tab_layout5:
                if (TextUtils.isEmpty(city)) {
                    ToastUtils.showShort("请先选择城市");
                    return;
                }
                setTab(4);
                break;
        }
    }

    /**
     * Shows one level: records it in tab_pos, attaches its adapter with its cached list, shows the
     * letter index only for tabs 2 to 4 and sets the empty text. Tabs up to pos get the main
     * colour for their names and arrows, while only tab pos gets a coloured underline. For
     * example, setTab(2) colours continent, country and province, underlines only province, turns
     * the first three arrows blue and leaves city and area gray.
     */
    public void setTab(int pos) {
        tab_pos = pos;

        // Tab 0: only continent text, underline and arrow are highlighted; every later tab is gray
        // with a white underline.
        if (pos == 0) {
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(continentAdapter);
            continentAdapter.setNewData(continentList);
            letter_recyclerView.setVisibility(View.GONE);
            continentCTv1.setTextColor(getResources().getColor(R.color.main_color));
            continentETv1.setTextColor(getResources().getColor(R.color.main_color));
            continentLineTv1.setBackgroundColor(getResources().getColor(R.color.main_color));
            moreImg1.setImageResource(R.mipmap.icon_next_blue);
            countryCTv1.setTextColor(getResources().getColor(R.color.text_gray));
            countryETv1.setTextColor(getResources().getColor(R.color.text_gray));
            countryLineTv2.setBackgroundColor(getResources().getColor(R.color.white));

            tab_province_c_tv1.setTextColor(getResources().getColor(R.color.text_gray));
            tab_province_e_tv1.setTextColor(getResources().getColor(R.color.text_gray));
            tab_province_line_tv3.setBackgroundColor(getResources().getColor(R.color.white));
            moreImg2.setImageResource(R.mipmap.icon_next_gray);

            emptyTv.setText("暂无地区");
            tab_more_img3.setImageResource(R.mipmap.icon_next_gray);

            tab_city_c_tv1.setTextColor(getResources().getColor(R.color.text_gray));
            tab_city_e_tv1.setTextColor(getResources().getColor(R.color.text_gray));
            tab_city_line_tv3.setBackgroundColor(getResources().getColor(R.color.white));
            tab_more_img4.setImageResource(R.mipmap.icon_next_gray);

            tab_area_c_tv1.setTextColor(getResources().getColor(R.color.text_gray));
            tab_area_e_tv1.setTextColor(getResources().getColor(R.color.text_gray));
            tab_area_line_tv3.setBackgroundColor(getResources().getColor(R.color.white));
        } else if (pos == 1) {
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(countryListAdapter);
            countryListAdapter.setNewData(countryList);
            letter_recyclerView.setVisibility(View.GONE);

            continentCTv1.setTextColor(getResources().getColor(R.color.main_color));
            continentETv1.setTextColor(getResources().getColor(R.color.main_color));
            continentLineTv1.setBackgroundColor(getResources().getColor(R.color.white));
            moreImg1.setImageResource(R.mipmap.icon_next_blue);

            countryCTv1.setTextColor(getResources().getColor(R.color.main_color));
            countryETv1.setTextColor(getResources().getColor(R.color.main_color));
            countryLineTv2.setBackgroundColor(getResources().getColor(R.color.main_color));
            moreImg2.setImageResource(R.mipmap.icon_next_blue);

            tab_province_c_tv1.setTextColor(getResources().getColor(R.color.text_gray));
            tab_province_e_tv1.setTextColor(getResources().getColor(R.color.text_gray));
            tab_province_line_tv3.setBackgroundColor(getResources().getColor(R.color.white));
            emptyTv.setText("暂无国家");
            tab_more_img3.setImageResource(R.mipmap.icon_next_gray);
            tab_city_c_tv1.setTextColor(getResources().getColor(R.color.text_gray));
            tab_city_e_tv1.setTextColor(getResources().getColor(R.color.text_gray));
            tab_city_line_tv3.setBackgroundColor(getResources().getColor(R.color.white));
            tab_more_img4.setImageResource(R.mipmap.icon_next_gray);
            tab_area_c_tv1.setTextColor(getResources().getColor(R.color.text_gray));
            tab_area_e_tv1.setTextColor(getResources().getColor(R.color.text_gray));
            tab_area_line_tv3.setBackgroundColor(getResources().getColor(R.color.white));
        } else if (pos == 2) {
            provinceListAdapter.setNewData(provinceList);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(provinceListAdapter);
            letter_recyclerView.setVisibility(View.VISIBLE);
            letterAdapter.setNewData(provinceList);

            continentCTv1.setTextColor(getResources().getColor(R.color.main_color));
            continentETv1.setTextColor(getResources().getColor(R.color.main_color));
            continentLineTv1.setBackgroundColor(getResources().getColor(R.color.white));
            moreImg1.setImageResource(R.mipmap.icon_next_blue);

            countryCTv1.setTextColor(getResources().getColor(R.color.main_color));
            countryETv1.setTextColor(getResources().getColor(R.color.main_color));
            countryLineTv2.setBackgroundColor(getResources().getColor(R.color.white));
            moreImg2.setImageResource(R.mipmap.icon_next_blue);

            tab_province_c_tv1.setTextColor(getResources().getColor(R.color.main_color));
            tab_province_e_tv1.setTextColor(getResources().getColor(R.color.main_color));
            tab_province_line_tv3.setBackgroundColor(getResources().getColor(R.color.main_color));

            emptyTv.setText("暂无省份");
            tab_more_img3.setImageResource(R.mipmap.icon_next_blue);

            tab_city_c_tv1.setTextColor(getResources().getColor(R.color.text_gray));
            tab_city_e_tv1.setTextColor(getResources().getColor(R.color.text_gray));
            tab_city_line_tv3.setBackgroundColor(getResources().getColor(R.color.white));
            tab_more_img4.setImageResource(R.mipmap.icon_next_gray);

            tab_area_c_tv1.setTextColor(getResources().getColor(R.color.text_gray));
            tab_area_e_tv1.setTextColor(getResources().getColor(R.color.text_gray));
            tab_area_line_tv3.setBackgroundColor(getResources().getColor(R.color.white));
        }else if (pos == 3) {
            cityListAdapter.setNewData(cityList);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(cityListAdapter);
            letter_recyclerView.setVisibility(View.VISIBLE);
            letterAdapter.setNewData(cityList);

            continentCTv1.setTextColor(getResources().getColor(R.color.main_color));
            continentETv1.setTextColor(getResources().getColor(R.color.main_color));
            continentLineTv1.setBackgroundColor(getResources().getColor(R.color.white));
            moreImg1.setImageResource(R.mipmap.icon_next_blue);

            countryCTv1.setTextColor(getResources().getColor(R.color.main_color));
            countryETv1.setTextColor(getResources().getColor(R.color.main_color));
            countryLineTv2.setBackgroundColor(getResources().getColor(R.color.white));
            moreImg2.setImageResource(R.mipmap.icon_next_blue);

            tab_province_c_tv1.setTextColor(getResources().getColor(R.color.main_color));
            tab_province_e_tv1.setTextColor(getResources().getColor(R.color.main_color));
            tab_province_line_tv3.setBackgroundColor(getResources().getColor(R.color.white));
            emptyTv.setText("暂无城市");

            tab_more_img3.setImageResource(R.mipmap.icon_next_blue);

            tab_city_c_tv1.setTextColor(getResources().getColor(R.color.main_color));
            tab_city_e_tv1.setTextColor(getResources().getColor(R.color.main_color));
            tab_city_line_tv3.setBackgroundColor(getResources().getColor(R.color.main_color));
            tab_more_img4.setImageResource(R.mipmap.icon_next_blue);

            tab_area_c_tv1.setTextColor(getResources().getColor(R.color.text_gray));
            tab_area_e_tv1.setTextColor(getResources().getColor(R.color.text_gray));
            tab_area_line_tv3.setBackgroundColor(getResources().getColor(R.color.white));
        } else if (pos == 4) {
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(areaListAdapter);
            areaListAdapter.setNewData(areaList);
            letter_recyclerView.setVisibility(View.VISIBLE);
            letterAdapter.setNewData(areaList);

            continentCTv1.setTextColor(getResources().getColor(R.color.main_color));
            continentETv1.setTextColor(getResources().getColor(R.color.main_color));
            continentLineTv1.setBackgroundColor(getResources().getColor(R.color.white));
            moreImg1.setImageResource(R.mipmap.icon_next_blue);

            countryCTv1.setTextColor(getResources().getColor(R.color.main_color));
            countryETv1.setTextColor(getResources().getColor(R.color.main_color));
            countryLineTv2.setBackgroundColor(getResources().getColor(R.color.white));
            moreImg2.setImageResource(R.mipmap.icon_next_blue);

            tab_province_c_tv1.setTextColor(getResources().getColor(R.color.main_color));
            tab_province_e_tv1.setTextColor(getResources().getColor(R.color.main_color));
            tab_province_line_tv3.setBackgroundColor(getResources().getColor(R.color.white));
            emptyTv.setText("暂无区县");

            tab_more_img3.setImageResource(R.mipmap.icon_next_blue);

            tab_city_c_tv1.setTextColor(getResources().getColor(R.color.main_color));
            tab_city_e_tv1.setTextColor(getResources().getColor(R.color.main_color));
            tab_city_line_tv3.setBackgroundColor(getResources().getColor(R.color.white));
            tab_more_img4.setImageResource(R.mipmap.icon_next_blue);

            tab_area_c_tv1.setTextColor(getResources().getColor(R.color.main_color));
            tab_area_e_tv1.setTextColor(getResources().getColor(R.color.main_color));
            tab_area_line_tv3.setBackgroundColor(getResources().getColor(R.color.main_color));

        }
    }

    /**
     * Dialog shown when a level comes back empty or an area is picked. It is built lazily;
     * onAffirm drops the reference, so the next call builds a fresh one.
     */
    private NoCityDialog noCityDialog;
    private void showNoCity() {
        if (noCityDialog == null) {
            noCityDialog = new NoCityDialog(context) {
                @Override
                public void onAffirm() {
                    noCityDialog = null;
                }
            };
        }

        // A dialog still on screen is dismissed before show, so repeated calls display one dialog.
        if (noCityDialog.isShowing()) {
            noCityDialog.dismiss();
        }

        noCityDialog.show();

        Log.e("eeeeeee", "ffffffffff");
    }

    private String cardNum = "";

}
