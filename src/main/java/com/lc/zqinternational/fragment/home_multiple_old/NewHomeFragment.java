/*
 * Adds a city label to the single-store home page's title bar. After the parent has set up the
 * page, it shows the title bar and fills the bar's first child with the stored nearby city, if one
 * is stored. A tap on the city view opens the city picker, and the picked city replaces the label.
 * That city is also posted as a CityItem on the EventBus. Every other tap is passed to the
 * parent's handler.
 */
package com.lc.zqinternational.fragment.home_multiple_old;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.CityChooseActivity;
import com.lc.zqinternational.fragment.home_single_common.HomeFragmentSingleCommon;
import com.lc.zqinternational.recycler.item.CityItem;
import com.lc.zqinternational.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * The earlier multi-store home page: HomeFragmentSingleCommon's page with the city in the title,
 * which picks another city.
 */
public class NewHomeFragment extends HomeFragmentSingleCommon {
    LinearLayout title;
    TextView shop;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The parent's setup hides the home_title_city view and starts the first load, so this
        // subclass changes the title only after that call returns.
        super.onActivityCreated(savedInstanceState);
        title.setVisibility(View.VISIBLE);
        // If the stored city is empty or null by TextUtil.isNull, the label keeps the text it
        // already has.
        if (!TextUtil.isNull(BaseApplication.BasePreferences.getNearCity())) {
            ((TextView) title.getChildAt(0)).setText(BaseApplication.BasePreferences.getNearCity());
        }
    }

    @Override
    public void onClick(View v) {
        // Only the city view is handled here. The return keeps every other id out of the city
        // picker and leaves it to the parent's switch.
        if (v.getId() != R.id.home_title_city) {
            super.onClick(v);
            return;
        }
        CityChooseActivity.StartActivity(getContext(), new CityChooseActivity.AddressCallBack() {
            @Override
            public void onAddress(String address) {
                ((TextView) title.getChildAt(0)).setText(address);
                // The label is set first, then EventBus subscribers of CityItem get the same
                // string.
                EventBus.getDefault().post(new CityItem(address));
            }
        });
    }
}
