/*
 * Runs a bottom-docked dialog that picks a shipping address level by level: province, then city,
 * then area. Each level loads its entries through the single provineCityPost request, whose type
 * and parent_id are set just before every execute. One response callback routes each list by
 * info.type into one of three RecyclerViews and restyles the tab row above them. Tapping an entry
 * requests the next level with that entry's id as parent, and tapping an area hands every chosen
 * item to GetAddress and closes the dialog. With a saved Address, responses chain down the levels
 * on their own to reselect the saved names.
 */
package com.lc.zqinternational.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.ProvineCityPost;
import com.lc.zqinternational.deleadapter.ExpressAddressAdapter;
import com.lc.zqinternational.entity.Address;
import com.lc.zqinternational.recycler.item.ExpressAddressItem;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.view.MyRecyclerview;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilAsyHandler;

import java.util.ArrayList;

/**
 * 选择快递地址的dialog
 */
public class Fright2Dialog extends BaseDialog {
    @BindView(R.id.good_fright_close)
    ImageView close;
    @BindView(R.id.good_fright_provincelist)
    MyRecyclerview provincelist;
    @BindView(R.id.good_fright_citylist)
    MyRecyclerview citylist;
    @BindView(R.id.good_fright_arealist)
    MyRecyclerview arealist;
    @BindView(R.id.good_fright_express_province)
    LinearLayout mGoodFrightExpressProvince;
    @BindView(R.id.good_fright_express_city)
    LinearLayout mGoodFrightExpressCity;
    @BindView(R.id.good_fright_express_area)
    LinearLayout mGoodFrightExpressArea;
    @BindView(R.id.good_fright_express_street)
    LinearLayout mGoodFrightExpressStreet;
    @BindView(R.id.good_frite_tv_title)
    TextView good_frite_tv_title;
    /**
     * Chosen entry per level, set on tap or by preselection; all four are passed to GetAddress
     * when an area is tapped.
     */
    public ExpressAddressItem provinceItem;
    public ExpressAddressItem cityItem;
    public ExpressAddressItem areaItem;
    public ExpressAddressItem streetItem;
    public String address;
    /**
     * Level currently shown: 1 province, 2 city, 3 area; the chained preselection also sets 4.
     * onClick compares against it so that tapping the current tab does nothing.
     */
    public int type;
    /**
     * Saved address used for preselection; null means a fresh pick, and no chained requests are
     * made.
     */
    public Address addressInfo;

    /**
     * Shared by all three lists so that row views of view type 0 can be reused across them; the
     * constructor caps that type at 10 cached views.
     */
    public RecyclerView.RecycledViewPool viewPool;

    private ExpressAddressAdapter provinceAddressAdapter;

    private ExpressAddressAdapter cityAddressAdapter;
    private ExpressAddressAdapter areaAddressAdapter;
    private ExpressAddressAdapter streetAddressAdapter;

    /**
     * Receives the finished selection; the dialog closes after an area tap only when this is set.
     */
    public GetAddress getAddress;

    /**
     * Usable only once the constructor has bound the views, since the title field is null before
     * that.
     */
    public void setTitle(String title) {
        good_frite_tv_title.setText(title);
    }

    /**
     * Order matters: the layout must be set before ButterKnife.bind can find the views, and the
     * lists and adapters are built before the first request because the response handler writes
     * into them. provineCityPost already exists here because field initializers run right after
     * super(context).
     */
    public Fright2Dialog(Context context, Address info, GetAddress getAddress) {
        super(context);
        setContentView(R.layout.dialog_good_frite);
        this.getAddress = getAddress;
        this.addressInfo = info;
        ButterKnife.bind(this);
        viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0, 10);

        iniProvince(context);
        initCity(context);
        initArea(context);

        // Both branches request the top level (type 1, parent_id "0"); only the saved-address
        // branch also passes the saved province name, which the callback receives as selectedName
        // and which starts the chained preselection.
        if (info == null) {
            type = 1;
            provineCityPost.type = type;
            provineCityPost.parent_id = "0";
            provineCityPost.execute(context, true, type);
        } else {
            type = 1;
            provineCityPost.type = 1;
            provineCityPost.parent_id = "0";
            provineCityPost.execute(context, true, type, info.province);
        }
    }

    /**
     * One callback serves every level: it ignores responses whose code is not 0 and dispatches on
     * info.type, not on the type argument. Each branch hides all lists, shows its own, fills its
     * adapter and restyles the tabs; when selectedName is present it first flags the matching
     * entry.
     */
    private ProvineCityPost provineCityPost = new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object selectedName, ProvineCityPost.Info info) throws Exception {
            if (info.code == 0) {
                if (info.type == 1) {
                    hideList();
                    provincelist.setVisibility(View.VISIBLE);
                    if (selectedName != null) {
                        new UtilAsyHandler() {
                            @Override
                            protected Object doHandler() {
                                // If no entry matches the name, or the list is empty, index
                                // stays -1 and nothing is chosen. With duplicate names, the last
                                // match wins the index, but every match is flagged isChoose.
                                int index = -1;
                                for (int i = 0; i < info.list.size(); i++) {
                                    if (((String) selectedName).equals(info.list.get(i).name)) {
                                        info.list.get(i).isChoose = true;
                                        index = i;
                                    } else {
                                        info.list.get(i).isChoose = false;
                                    }
                                }
                                return index;
                            }

                            @Override
                            protected void doComplete(Object o) {
                                provinceAddressAdapter.setList(info.list);
                                showTab1();
                                // Without a chosen entry the chain stops on this level's list.
                                if ((Integer) o < 0) {
                                    return;
                                }
                                // Example: names [A, B, C] with selectedName B give o = 1, so B
                                // becomes provinceItem, the list scrolls to row 1 and the province
                                // tab shows B.
                                provinceItem = info.list.get((Integer) o);
                                provincelist.scrollToPosition((int) o);
                                ((TextView) mGoodFrightExpressProvince.getChildAt(0)).setText(provinceItem.name);

                                // Continues to the city level under the matched province, passing
                                // the saved city name so the next response preselects it; the type
                                // field moves to 2 as well, so tab clicks treat the city level as
                                // current.
                                if (addressInfo != null) {
                                    provineCityPost.type = Fright2Dialog.this.type = 2;
                                    provineCityPost.parent_id = info.list.get((Integer) o).id;
                                    provineCityPost.execute(Fright2Dialog.this.getContext(), true, Fright2Dialog.this.type, addressInfo.city);
                                }
                            }
                        };
                    } else {
                        // Without a name to match, the list is shown as received and no entry is
                        // picked.
                        provinceAddressAdapter.setList(info.list);
                        showTab1();
                    }
                } else if (info.type == 2) {
                    hideList();
                    if (selectedName != null) {
                        new UtilAsyHandler() {
                            @Override
                            protected Object doHandler() {
                                int index = -1;
                                for (int i = 0; i < info.list.size(); i++) {
                                    if (((String) selectedName).equals(info.list.get(i).name)) {
                                        info.list.get(i).isChoose = true;
                                        index = i;
                                    } else {
                                        info.list.get(i).isChoose = false;
                                    }
                                }
                                return index;
                            }

                            @Override
                            protected void doComplete(Object o) {
                                cityAddressAdapter.setList(info.list);
                                showTab2();
                                // Without a chosen entry the chain stops on this level's list.
                                if ((Integer) o < 0) {
                                    return;
                                }
                                ((TextView) mGoodFrightExpressCity.getChildAt(0)).setText(addressInfo.city);
                                cityItem = info.list.get((Integer) o);
                                citylist.scrollToPosition((int) o);

                                // Same chaining one level down: requests the areas of the matched
                                // city with the saved area name.
                                if (addressInfo != null) {
                                    provineCityPost.type = Fright2Dialog.this.type = 3;
                                    provineCityPost.parent_id = info.list.get((Integer) o).id;
                                    provineCityPost.execute(Fright2Dialog.this.getContext(), true, Fright2Dialog.this.type, addressInfo.area);
                                }
                            }
                        };
                    } else {
                        cityAddressAdapter.setList(info.list);
                        showTab2();
                    }
                    citylist.setVisibility(View.VISIBLE);
                } else if (info.type == 3) {
                    hideList();
                    arealist.setVisibility(View.VISIBLE);
                    if (selectedName != null) {
                        new UtilAsyHandler() {
                            @Override
                            protected Object doHandler() {
                                int index = -1;
                                for (int i = 0; i < info.list.size(); i++) {
                                    if (((String) selectedName).equals(info.list.get(i).name)) {
                                        info.list.get(i).isChoose = true;
                                        index = i;
                                    } else {
                                        info.list.get(i).isChoose = false;
                                    }
                                }
                                return index;
                            }

                            @Override
                            protected void doComplete(Object o) {
                                areaAddressAdapter.setList(info.list);
                                showTab3();
                                // Without a chosen entry the chain stops on this level's list.
                                if ((Integer) o < 0) {
                                    return;
                                }
                                ((TextView) mGoodFrightExpressArea.getChildAt(0)).setText(addressInfo.area);
                                areaItem = info.list.get((Integer) o);
                                arealist.scrollToPosition((int) o);

                                // Requests level 4 under the matched area, passing the saved
                                // street name.
                                if (addressInfo != null) {
                                    provineCityPost.type = Fright2Dialog.this.type = 4;
                                    provineCityPost.parent_id = info.list.get((Integer) o).id;
                                    provineCityPost.execute(Fright2Dialog.this.getContext(), true, Fright2Dialog.this.type, addressInfo.street);
                                }
                            }
                        };
                    } else {
                        areaAddressAdapter.setList(info.list);
                        showTab3();
                    }
                }
            }
        }
    });


    /**
     * 初始化区/县
     *
     * @param context
     */
    private void initArea(Context context) {
        arealist.setRecycledViewPool(viewPool);
        //使用VirtualLayoutManager
        arealist.setLayoutManager(new VirtualLayoutManager(context));

        areaAddressAdapter = new ExpressAddressAdapter(context, new ArrayList<>(), new ExpressAddressAdapter.AddressItemClick() {
            @Override
            public void onItemClick(ExpressAddressItem info) {
                // Ignores entries not tagged as level 3. An area tap is the last step: the area
                // tab takes the name, the street tab resets to "请选择", and the items chosen so far,
                // streetItem as it stands, go to getAddress.
                if (info.type == 3) {
                    areaItem = info;
                    ((TextView) mGoodFrightExpressArea.getChildAt(0)).setText(info.name);
                    ((TextView) mGoodFrightExpressStreet.getChildAt(0)).setText("请选择");
                    if (getAddress != null) {
                        getAddress.getAddress(provinceItem, cityItem, areaItem, streetItem);
                        Fright2Dialog.this.dismiss();
                    }
                }
            }
        });
        arealist.setAdapter(areaAddressAdapter);
    }

    /**
     * 初始化市
     *
     * @param context
     */
    private void initCity(Context context) {
        citylist.setRecycledViewPool(viewPool);
        //使用VirtualLayoutManager
        citylist.setLayoutManager(new VirtualLayoutManager(context));

        cityAddressAdapter = new ExpressAddressAdapter(context, new ArrayList<>(), new ExpressAddressAdapter.AddressItemClick() {
            @Override
            public void onItemClick(ExpressAddressItem info) {
                // A city tap resets the area tab to "请选择" and requests that city's areas; no name
                // is passed, so the response only lists them.
                if (info.type == 2) {
                    cityItem = info;
                    ((TextView) mGoodFrightExpressCity.getChildAt(0)).setText(info.name);
                    ((TextView) mGoodFrightExpressArea.getChildAt(0)).setText("请选择");

                    type = 3;
                    provineCityPost.type = type;
                    provineCityPost.parent_id = info.id;
                    provineCityPost.execute(context, true, type);
                }
            }
        });
        citylist.setAdapter(cityAddressAdapter);
    }

    /**
     * 初始化省
     *
     * @param context
     */
    private void iniProvince(Context context) {
        provincelist.setRecycledViewPool(viewPool);
        //使用VirtualLayoutManager
        provincelist.setLayoutManager(new VirtualLayoutManager(context));

        provinceAddressAdapter = new ExpressAddressAdapter(context, new ArrayList<>(), new ExpressAddressAdapter.AddressItemClick() {
            @Override
            public void onItemClick(ExpressAddressItem info) {
                // A province tap resets the city tab and requests the province's cities (type 2,
                // parent_id = its id). cityItem and areaItem are not cleared here, so they keep
                // earlier values until replaced.
                if (info.type == 1) {
                    provinceItem = info;
                    ((TextView) mGoodFrightExpressCity.getChildAt(0)).setText("请选择");
                    ((TextView) mGoodFrightExpressProvince.getChildAt(0)).setText(info.name);

                    type = 2;
                    provineCityPost.type = type;
                    provineCityPost.parent_id = info.id;
                    provineCityPost.execute(context, true, type);
                }
            }
        });
        provincelist.setAdapter(provinceAddressAdapter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Docks the dialog window at the bottom of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Tabs only switch which already-loaded list is visible; no request is made. The street tab
     * has no case, so taps on it do nothing.
     */
    @OnClick({R.id.good_fright_express_province, R.id.good_fright_express_city, R.id.good_fright_express_area, R.id.good_fright_express_street, R.id.good_fright_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.good_fright_express_province:
                if (type != 1) {
                    type = 1;
                    setType(type);
                }
                break;
            case R.id.good_fright_close:
                Fright2Dialog.this.dismiss();
                break;
            case R.id.good_fright_express_city:
                if (type != 2) {
                    type = 2;
                    setType(type);
                }

                break;
            case R.id.good_fright_express_area:
                if (type != 3) {
                    type = 3;
                    setType(type);
                }
                break;
        }
    }

    /**
     * 设置选择显示那个view
     *
     * @param type
     */
    private void setType(int type) {
        hideList();
        switch (type) {
            case 1:
                provincelist.setVisibility(View.VISIBLE);
                if (provinceItem != null) {
                    showTab1();
                }
                break;
            case 2:
                citylist.setVisibility(View.VISIBLE);
                if (cityItem != null) {
                    showTab2();
                }
                break;
            case 3:
                arealist.setVisibility(View.VISIBLE);
                if (areaItem != null) {
                    showTab3();
                }
                break;
        }
    }

    /**
     * Each showTabN shows the first N tabs, hides the rest and underlines the Nth; here all four
     * are shown and only the street tab is highlighted.
     */
    private void showTab4() {
        mGoodFrightExpressProvince.setVisibility(View.VISIBLE);
        mGoodFrightExpressCity.setVisibility(View.VISIBLE);
        mGoodFrightExpressArea.setVisibility(View.VISIBLE);
        mGoodFrightExpressStreet.setVisibility(View.VISIBLE);
        setTab(mGoodFrightExpressProvince, false);
        setTab(mGoodFrightExpressCity, false);
        setTab(mGoodFrightExpressArea, false);
        setTab(mGoodFrightExpressStreet, true);
    }

    private void showTab3() {
        mGoodFrightExpressProvince.setVisibility(View.VISIBLE);
        mGoodFrightExpressCity.setVisibility(View.VISIBLE);
        mGoodFrightExpressArea.setVisibility(View.VISIBLE);
        mGoodFrightExpressStreet.setVisibility(View.GONE);
        setTab(mGoodFrightExpressProvince, false);
        setTab(mGoodFrightExpressCity, false);
        setTab(mGoodFrightExpressArea, true);
    }

    private void showTab2() {
        mGoodFrightExpressProvince.setVisibility(View.VISIBLE);
        mGoodFrightExpressCity.setVisibility(View.VISIBLE);
        mGoodFrightExpressArea.setVisibility(View.GONE);
        mGoodFrightExpressStreet.setVisibility(View.GONE);
        setTab(mGoodFrightExpressProvince, false);
        setTab(mGoodFrightExpressCity, true);
    }


    /**
     * Sizes a tab's underline (second child) to the width of its label (first child) and colors
     * both: main_color for the highlighted tab, s20 text with a white underline otherwise.
     */
    private void setTab(ViewGroup layout, boolean hasUnderLine) {
        try {
            TextView textView = (TextView) layout.getChildAt(0);
            View underLine = layout.getChildAt(1);

            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            textView.measure(w, h);
            // Width comes from the paint's measure of the text, so view padding is not counted; a
            // label measuring 41.6 px rounds to a 42 px underline.
            int width = Math.round(textView.getPaint().measureText(textView.getText().toString()));

            // Underline height is the value 4 scaled through ScaleScreenHelperFactory for the
            // current screen.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, ScaleScreenHelperFactory.getInstance().getWidthHeight(4));
            underLine.setLayoutParams(lp);
            if (hasUnderLine) {
                textView.setTextColor(getContext().getResources().getColor(R.color.main_color));
                underLine.setBackgroundColor(getContext().getResources().getColor(R.color.main_color));

                // Runs after main_color is applied, so any color ChangeUtils sets here takes
                // precedence.
                ChangeUtils.setTextColor(textView);
                ChangeUtils.setViewBackground(underLine);
            } else {
                textView.setTextColor(getContext().getResources().getColor(R.color.s20));
                underLine.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Leaves the tab row untouched; callers make one list visible afterwards.
     */
    public void hideList() {
        arealist.setVisibility(View.GONE);
        citylist.setVisibility(View.GONE);
        provincelist.setVisibility(View.GONE);
    }

    /**
     * Only the province tab stays visible and underlined; the hidden city tab still has its label
     * reset to "请选择" and gets highlighted styling.
     */
    private void showTab1() {
        mGoodFrightExpressProvince.setVisibility(View.VISIBLE);
        mGoodFrightExpressCity.setVisibility(View.GONE);
        mGoodFrightExpressArea.setVisibility(View.GONE);
        mGoodFrightExpressStreet.setVisibility(View.GONE);
        setTab(mGoodFrightExpressProvince, true);
        ((TextView) mGoodFrightExpressCity.getChildAt(0)).setText("请选择");
        setTab(mGoodFrightExpressCity, true);
    }


    /**
     * Callback for a finished selection, called on each area tap while a listener is set; any
     * level never chosen arrives as null.
     */
    public interface GetAddress {
        /*
            获取地址
         */
        void getAddress(ExpressAddressItem provinceItem, ExpressAddressItem cityItem, ExpressAddressItem areaItem, ExpressAddressItem streetItem);

    }


}
