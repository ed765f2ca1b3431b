/*
 * Shows the server's city list and lets the user tap a city. The caller supplies a callback
 * through StartActivity, which keeps it in a static field because the launching Intent carries
 * nothing. A tapped city arrives as an EventBus event; it is saved as the near city, passed once
 * to that callback, and then the screen closes. The EventBus registration made in onCreate is
 * undone in onDestroy.
 */
package com.lc.zqinternational.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fenrilio.helper.http.AsyCallBack;
import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.adapter.basequick.CityListAdapter;
import com.lc.zqinternational.conn.CityIndexPost;
import com.lc.zqinternational.entity.ContinentPCAItem;
import com.lc.zqinternational.entity.ContinentPCAListResult;
import com.lc.zqinternational.eventbus.ContinentPCAClickEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Picks the city the home page shows from the server's city list, grouped by first letter. The
 * picked city is saved as the near city and handed to the AddressCallBack given to StartActivity.
 */
public class CityChooseActivity extends BaseActivity {

    public interface AddressCallBack {
        void onAddress(String address);
    }

    /** Set by StartActivity; the Intent carries no extras. */
    private static AddressCallBack addressCallBack;

    public static void StartActivity(Context context, AddressCallBack callBack) {
        // The callback must be stored before startActivity so it is in place when a city is
        // picked.
        addressCallBack = callBack;
        context.startActivity(new Intent(context, CityChooseActivity.class));
    }

    private CityListAdapter cityListAdapter;

    private CityIndexPost cityIndexPost = new CityIndexPost(new AsyCallBack<ContinentPCAListResult>() {
        @Override
        public void onSuccess(String toast, int type, ContinentPCAListResult t) throws Exception {
            // The whole result list replaces the adapter's empty starting data.
            cityListAdapter.setNewData(t.result);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_choose);
        setTitleName(getResources().getString(R.string.region_city_choose));
        RecyclerView recyclerView = findViewById(R.id.city_choose_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        cityListAdapter = new CityListAdapter(context, new ArrayList<ContinentPCAItem>());
        recyclerView.setAdapter(cityListAdapter);
        // Registering here lets the nested city rows reach this screen through
        // ContinentPCAClickEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        cityIndexPost.execute(context, true);
    }

    /** A city row was tapped (CityNameAdapter posts level 3). */
    @Subscribe
    public void onEvent(ContinentPCAClickEvent event) {
        if (event.tab != 3) {
            return;
        }
        // The name is saved even when no callback was given.
        BaseApplication.BasePreferences.saveNearCity(event.name);
        if (addressCallBack != null) {
            addressCallBack.onAddress(event.name);
            // Clearing the static field stops a later pick from reaching an old caller and lets
            // that caller be released.
            addressCallBack = null;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
