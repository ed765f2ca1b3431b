/*
 * Shows a popup that lets the user pick a province, then a city, then an area, with each level
 * loaded from the server through one shared ProvineCityPost request object. Picking a row stores
 * it, sets that level's tab text, and requests the next level with the row's id as parent_id. A
 * single callback routes each response by info.type into the matching adapter and tab layout. When
 * an Address is passed in, each response preselects the row whose name matches the stored value
 * and requests the next level, so the popup opens on the saved selection. Choosing an area hands
 * all three items to GetAddress and closes the popup.
 */
package com.lc.zqinternational.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.ProvineCityPost;
import com.lc.zqinternational.deleadapter.ExpressAddressAdapter;
import com.lc.zqinternational.entity.Address;
import com.lc.zqinternational.entity.MultipleView;
import com.lc.zqinternational.recycler.item.ExpressAddressItem;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.view.MyRecyclerview;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilAsyHandler;

import java.util.ArrayList;

public class AddressPopup extends BasePopup implements View.OnClickListener {
    /**
     * Current selection at each level, set by row clicks or by the preselect chain, and passed
     * together to GetAddress when an area row is clicked.
     */
    public ExpressAddressItem provinceItem;
    public ExpressAddressItem cityItem;
    public ExpressAddressItem areaItem;
    public String address;
    @BindView(R.id.good_fright_provincelist)
    MyRecyclerview provincelist;
    @BindView(R.id.good_fright_express_province)
    LinearLayout mGoodFrightExpressProvince;
    @BindView(R.id.good_fright_express_city)
    LinearLayout mGoodFrightExpressCity;
    @BindView(R.id.good_fright_citylist)
    MyRecyclerview citylist;
    @BindView(R.id.good_fright_express_area)
    LinearLayout mGoodFrightExpressArea;
    @BindView(R.id.good_fright_arealist)
    MyRecyclerview arealist;
    @BindView(R.id.good_fright_streetlist)
    MyRecyclerview streetlist;
    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    /**
     * One adapter per level, created in the init methods with an empty list and refilled through
     * setList whenever a response for that level arrives.
     */
    private ExpressAddressAdapter provinceAddressAdapter;
    private ExpressAddressAdapter cityAddressAdapter;
    private ExpressAddressAdapter areaAddressAdapter;

    /**
     * Shared by the province, city and area lists so row views can be reused across them;
     * streetlist is not attached to it.
     */
    public RecyclerView.RecycledViewPool viewPool;
    private Context context;
    /**
     * When non-null, its province, city, area and street names drive the preselect chain, and its
     * city and area spell fields fill the tabs.
     */
    public Address addressInfo;
    /**
     * Requests for every level go through this one callback, and info.type decides which list the
     * results fill. When selectedName (the name to preselect) is passed, the matching row is marked
     * chosen and the chain moves on to the next level for addressInfo.
     */
    private ProvineCityPost provineCityPost = new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {

        @Override
        public void onSuccess(String toast, int what, Object selectedName, ProvineCityPost.Info info) throws Exception {
            // Responses with a non-zero code are ignored, which leaves the current list and tabs
            // unchanged.
            if (info.code == 0) {
                if (info.type == 1){//地址类型为省时
                    hideList();
                    provincelist.setVisibility(View.VISIBLE);
                    // A null selectedName means the request came from a row click or the
                    // constructor path without an Address, so the list is only filled and shown.
                    if (selectedName != null){
                        new UtilAsyHandler(){

                            @Override
                            protected Object doHandler() {
                                // If no name matches, or the list is empty, i stays -1 and no
                                // row is selected.
                                int i = -1;
                                // Every row's isChoose is rewritten, so a highlight from an
                                // earlier load is cleared; if names repeat, the last match
                                // supplies the index. For example, names [A, B, C] with
                                // selectedName B mark only B and return 1.
                                for (int i1 = 0; i1 < info.list.size(); i1++) {
                                    if (((String) selectedName).equals(info.list.get(i1).name)) {
                                        info.list.get(i1).isChoose = true;
                                        i = i1;
                                    } else {
                                        info.list.get(i1).isChoose = false;
                                    }
                                }
                                return i;
                            }

                            @Override
                            protected void doComplete(Object e) {
                                provinceAddressAdapter.setList(info.list);
                                showTab1();
                                // Without a selected row the chain stops on this level's list.
                                if ((Integer) e < 0) {
                                    return;
                                }
                                // With index 1 from the example, provinceItem becomes B, the list
                                // scrolls to it, and the city request goes out with parent_id B.id
                                // and addressInfo.city as the name to preselect.
                                provinceItem = info.list.get(((Integer)e).intValue());
                                provincelist.scrollToPosition(((Integer)e).intValue());
                                ((TextView) mGoodFrightExpressProvince.getChildAt(0)).setText(provinceItem.name);
                                ((TextView) mGoodFrightExpressProvince.getChildAt(1)).setText(provinceItem.spell);
                                if(addressInfo!=null){
                                    // The request object is reused for every level and keeps
                                    // whatever type and parent_id were last assigned, so both are
                                    // set before each execute.
                                    type = 2;
                                    provineCityPost.type = type;
                                    provineCityPost.parent_id = info.list.get(((Integer)e).intValue()).id;
                                    provineCityPost.execute(context, true, what,addressInfo.city);
                                }
                            }

                        };

                    }else {
                        provinceAddressAdapter.setList(info.list);
                        showTab1();
                    }
                } else if (info.type == 2){//地址类型为市时
                    hideList();
                    if (selectedName != null){
                        new UtilAsyHandler(){

                            @Override
                            protected Object doHandler() {
                                int i = -1;
                                for (int i1 = 0; i1 < info.list.size(); i1++) {
                                    if (((String) selectedName).equals(info.list.get(i1).name)) {
                                        info.list.get(i1).isChoose = true;
                                        i = i1;
                                    } else {
                                        info.list.get(i1).isChoose = false;
                                    }
                                }
                                return i;
                            }

                            @Override
                            protected void doComplete(Object e) {
                                cityAddressAdapter.setList(info.list);
                                showTab2();
                                // Without a selected row the chain stops on this level's list.
                                if ((Integer) e < 0) {
                                    return;
                                }
                                ((TextView) mGoodFrightExpressCity.getChildAt(0)).setText(addressInfo.city);
                                ((TextView) mGoodFrightExpressCity.getChildAt(1)).setText(addressInfo.city_spell);
                                // Stores the matched city and scrolls to it, then requests its
                                // areas with addressInfo.area as the name to preselect.
                                cityItem = info.list.get(((Integer)e).intValue());
                                citylist.scrollToPosition(((Integer)e).intValue());
                                if(addressInfo!=null){
                                    type=3;
                                    provineCityPost.type = type;
                                    provineCityPost.parent_id = info.list.get(((Integer)e).intValue()).id;
                                    provineCityPost.execute(context, true, type,addressInfo.area);
                                }
                            }

                        };

                    }else {
                        cityAddressAdapter.setList(info.list);
                        showTab2();
                    }
                    citylist.setVisibility(View.VISIBLE);
                } else if (info.type == 3){//地址类型为区时
                    hideList();
                    arealist.setVisibility(View.VISIBLE);
                    if (selectedName != null){
                        new UtilAsyHandler(){

                            @Override
                            protected Object doHandler() {
                                int i = -1;
                                for (int i1 = 0; i1 < info.list.size(); i1++) {
                                    if (((String) selectedName).equals(info.list.get(i1).name)) {
                                        info.list.get(i1).isChoose = true;
                                        i = i1;
                                    } else {
                                        info.list.get(i1).isChoose = false;
                                    }
                                }
                                return i;
                            }

                            @Override
                            protected void doComplete(Object e) {
                                areaAddressAdapter.setList(info.list);
                                showTab3();
                                // Without a selected row the chain stops on this level's list.
                                if ((Integer) e < 0) {
                                    return;
                                }
                                ((TextView) mGoodFrightExpressArea.getChildAt(0)).setText(addressInfo.area);
                                ((TextView) mGoodFrightExpressArea.getChildAt(1)).setText(addressInfo.area_spell);
                                // Stores the matched area and continues the chain to level 4 with
                                // addressInfo.street as the name to preselect.
                                areaItem = info.list.get(((Integer)e).intValue());
                                arealist.scrollToPosition(((Integer)e).intValue());
                                if(addressInfo!=null){
                                    type=4;
                                    provineCityPost.type = type;
                                    provineCityPost.parent_id = info.list.get(((Integer)e).intValue()).id;
                                    provineCityPost.execute(context, true, type,addressInfo.street);
                                }
                            }

                        };
                    }else {
                        areaAddressAdapter.setList(info.list);
                        showTab3();
                    }
                }
            }
        }
    });
    /**
     * Level the popup is on: 1 province, 2 city, 3 area. It is set before each request and by tab
     * clicks, and onClick compares against it to skip reopening the current tab.
     */
    public int type;

    /**
     * Sets up the popup window and the three lists, then always starts by loading provinces with
     * parent_id "0". The adapters must exist before this first request because its callback calls
     * setList on them.
     */
    public AddressPopup(Context context, Address addressInfo, GetAddress getAddress) {
        super(context, R.layout.pop_good_frite);
        // Each popup keeps its own callback.
        this.getAddress = getAddress;
        this.context = context;
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable combined with outside-touchable lets a touch outside the window
        // dismiss the popup.
        setBackgroundDrawable(new BitmapDrawable());
        this.addressInfo = addressInfo;

        // ButterKnife fills the annotated fields; the lines after it look up four of the same
        // views again from the content view to attach this class as their click listener.
        ButterKnife.bind(this, getContentView());
        mGoodFrightExpressProvince = getContentView().findViewById(R.id.good_fright_express_province);
        mGoodFrightExpressProvince.setOnClickListener(this);
        mGoodFrightExpressCity = getContentView().findViewById(R.id.good_fright_express_city);
        mGoodFrightExpressCity.setOnClickListener(this);
        mGoodFrightExpressArea = getContentView().findViewById(R.id.good_fright_express_area);
        mGoodFrightExpressArea.setOnClickListener(this);
        ll = getContentView().findViewById(R.id.ll);
        ll.setOnClickListener(this);

        viewPool = new RecyclerView.RecycledViewPool();
        // Up to 10 recycled rows of view type 0 are kept for the three lists together.
        viewPool.setMaxRecycledViews(0, 10);

        iniProvince(context);
        initCity(context);
        initArea(context);

        // Both branches load provinces; only the second passes addressInfo.province, so the
        // callback can start the preselect chain.
        if (addressInfo == null) {
            type = 1;
            provineCityPost.type = type;
            provineCityPost.parent_id = "0";
            provineCityPost.execute(context, true, type);
        } else {
            type = 1;
            provineCityPost.type = type;
            provineCityPost.parent_id = "0";
            provineCityPost.execute(context, true, type,addressInfo.province);
        }
    }

    /**
     * Area row clicks finish the selection: only rows of type 3 are accepted, and the area tab
     * shows the row's name and spell. If a GetAddress callback exists, the three stored items are
     * delivered and the popup is dismissed; without one the popup stays open.
     */
    private void initArea(Context context) {
        arealist.setRecycledViewPool(viewPool);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(context);
        arealist.setLayoutManager(virtualLayoutManager);
        areaAddressAdapter = new ExpressAddressAdapter(context, new ArrayList<>(), new ExpressAddressAdapter.AddressItemClick() {
            @Override
            public void onItemClick(ExpressAddressItem areaItem) {
                if (areaItem.type == 3) {
                    AddressPopup.this.areaItem = areaItem;
                    ((TextView) mGoodFrightExpressArea.getChildAt(0)).setText(AddressPopup.this.areaItem.name);
                    ((TextView) mGoodFrightExpressArea.getChildAt(1)).setText(AddressPopup.this.areaItem.spell);
                    if (getAddress != null) {
                        getAddress.getAddress(provinceItem, cityItem, AddressPopup.this.areaItem);
                        AddressPopup.this.dismiss();
                    }
                }
            }
        });
        arealist.setAdapter(areaAddressAdapter);
    }

    /**
     * City row clicks store the city, reset the area tab to its placeholder, and request areas
     * with the city's id as parent; the response lands in the type 3 branch with no name to
     * preselect.
     */
    private void initCity(Context context) {
        citylist.setRecycledViewPool(viewPool);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(context);
        citylist.setLayoutManager(virtualLayoutManager);
        cityAddressAdapter = new ExpressAddressAdapter(context, new ArrayList<>(), new ExpressAddressAdapter.AddressItemClick() {
            @Override
            public void onItemClick(ExpressAddressItem cityItem) {
                if (cityItem.type == 2) {
                    AddressPopup.this.cityItem = cityItem;
                    ((TextView) mGoodFrightExpressCity.getChildAt(0)).setText(AddressPopup.this.cityItem.name);
                    ((TextView) mGoodFrightExpressCity.getChildAt(1)).setText(AddressPopup.this.cityItem.spell);
                    ((TextView) mGoodFrightExpressArea.getChildAt(0)).setText("请选择");
                    ((TextView) mGoodFrightExpressArea.getChildAt(1)).setText("");
                    type = 3;
                    provineCityPost.type = type;
                    provineCityPost.parent_id = cityItem.id;
                    provineCityPost.execute(context, true, type);
                }

            }
        });
        citylist.setAdapter(cityAddressAdapter);
    }

    /**
     * Province row clicks store the province, reset the city tab to its placeholder, and request
     * that province's cities; rows of any other type are ignored.
     */
    private void iniProvince(Context context) {
        provincelist.setRecycledViewPool(viewPool);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(context);
        provincelist.setLayoutManager(virtualLayoutManager);
        provinceAddressAdapter = new ExpressAddressAdapter(context, new ArrayList<>(), new ExpressAddressAdapter.AddressItemClick() {
            @Override
            public void onItemClick(ExpressAddressItem provinceItem) {
               if(provinceItem.type == 1){//此时选择类型是省
                   AddressPopup.this.provinceItem = provinceItem;//保存省的item
                   ((TextView) mGoodFrightExpressCity.getChildAt(0)).setText("请选择");
                   ((TextView) mGoodFrightExpressCity.getChildAt(1)).setText("");
                   ((TextView) mGoodFrightExpressProvince.getChildAt(0)).setText(AddressPopup.this.provinceItem.name);
                   ((TextView) mGoodFrightExpressProvince.getChildAt(1)).setText(AddressPopup.this.provinceItem.spell);
                   type = 2;
                   provineCityPost.type = type;
                   provineCityPost.parent_id = provinceItem.id;
                   provineCityPost.execute(context, true,type);
               }
            }
        });
        provincelist.setAdapter(provinceAddressAdapter);
    }

    /**
     * Callers hide every list first and then show the one for the current level, so only one list
     * is visible at a time.
     */
    public void hideList() {
        streetlist.setVisibility(View.GONE);
        arealist.setVisibility(View.GONE);
        citylist.setVisibility(View.GONE);
        provincelist.setVisibility(View.GONE);
    }


    /**
     * Province-level layout: view1 is shown, view2 is hidden, and only the province tab is visible
     * and highlighted. The city tab is hidden but still reset to its placeholder and styled, so it
     * reads correctly once a province is picked.
     */
    private void showTab1() {
        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.INVISIBLE);
        mGoodFrightExpressProvince.setVisibility(View.VISIBLE);
        mGoodFrightExpressCity.setVisibility(View.GONE);
        mGoodFrightExpressArea.setVisibility(View.GONE);

        setTab(mGoodFrightExpressProvince, true);

        ((TextView) mGoodFrightExpressCity.getChildAt(0)).setText("请选择");
        ((TextView) mGoodFrightExpressCity.getChildAt(1)).setText("");
        setTab(mGoodFrightExpressCity, true);

    }

    /**
     * City-level layout: the province tab is greyed, the city tab is highlighted and the area tab
     * is hidden; view1 keeps its current visibility.
     */
    private void showTab2() {
        view2.setVisibility(View.VISIBLE);
        mGoodFrightExpressProvince.setVisibility(View.VISIBLE);
        mGoodFrightExpressCity.setVisibility(View.VISIBLE);
        mGoodFrightExpressArea.setVisibility(View.GONE);
        setTab(mGoodFrightExpressProvince, false);
        setTab(mGoodFrightExpressCity, true);
    }

    /**
     * Area-level layout: all three tabs are shown with only the area highlighted; view1 and view2
     * keep their current visibility.
     */
    private void showTab3() {
        mGoodFrightExpressProvince.setVisibility(View.VISIBLE);
        mGoodFrightExpressCity.setVisibility(View.VISIBLE);
        mGoodFrightExpressArea.setVisibility(View.VISIBLE);
        setTab(mGoodFrightExpressProvince, false);
        setTab(mGoodFrightExpressCity, false);
        setTab(mGoodFrightExpressArea, true);
    }

    // Styles a tab: name and spell text plus an underline sized to the name's width
    private void setTab(ViewGroup express, boolean show) {
        // Any exception, such as a tab without three children, is caught, and the tab keeps
        // whatever styling was applied before it.
        try {
            // The underline is 4 units thick, scaled to the screen by the helper.
            int lineHeight = ScaleScreenHelperFactory.getInstance().getWidthHeight(4);
            TextView name = (TextView) express.getChildAt(0);
            TextView spell = (TextView) express.getChildAt(1);
            View v = express.getChildAt(2);

            final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    0, View.MeasureSpec.UNSPECIFIED);
            final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    0, View.MeasureSpec.UNSPECIFIED);
            // Measuring with UNSPECIFIED specs lets the name take its natural size. The underline
            // width comes from the paint's text width, so a text measured at 47.6 px gives a 48 px
            // underline.
            name.measure(widthMeasureSpec, heightMeasureSpec);

            float textLength = name.getPaint().measureText(name.getText().toString());
            int width = Math.round(textLength);
            v.setLayoutParams(new LinearLayout.LayoutParams(width, lineHeight));
            if (show) {
                name.setTextColor(context.getResources().getColor(R.color.main_color));
                spell.setTextColor(context.getResources().getColor(R.color.main_color));
                v.setBackgroundColor(context.getResources().getColor(R.color.main_color));
                // ChangeUtils then applies its own coloring to the name and underline over the
                // main color set above.
                ChangeUtils.setTextColor(name);
                ChangeUtils.setViewBackground(v);
            } else {
                name.setTextColor(context.getResources().getColor(R.color.s20));
                spell.setTextColor(context.getResources().getColor(R.color.s20));
                v.setBackgroundColor(context.getResources().getColor(R.color.ee));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Tab clicks switch levels only when the tapped level differs from type; they show the stored
     * list and send no request. Tapping the ll container dismisses the popup.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.good_fright_express_province:
                if(type != 1) {
                    type = 1;
                    setType(type);
                }
                break;
            case R.id.good_fright_express_city:
                if(type != 2) {
                    type = 2;
                    setType(type);
                }
                break;
            case R.id.good_fright_express_area:
                if(type != 3) {
                    type = 3;
                    setType(type);
                }
                break;
            case R.id.ll:
                dismiss();
                break;
        }
    }

    /**
     * The tab highlight changes only when an item has already been chosen at that level; otherwise
     * only the list is swapped. The parameter hides the field of the same name.
     */
    private void setType(int type){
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

    //点击addressitem回调
    public GetAddress getAddress;

    public interface OnItemClickCallBack {
        void onItemClick(MultipleView multipleItemEntity);
    }

    /**
     * Receives the province, city and area items held by the popup when an area row is clicked.
     */
    public interface GetAddress {
        void getAddress(ExpressAddressItem provinceItem, ExpressAddressItem cityItem, ExpressAddressItem areaItem);
    }

}
