/*
 * Shows a store's name and address over an AMap MapView and hands the way there to an outside map
 * app through a geo: intent. Each activity lifecycle call is forwarded to the MapView. Name,
 * address and coordinates come in as extras set by StartActivity.
 */
package com.lc.zqinternational.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.MapView;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;

/**
 * 店铺位置: the store on the map with its name and address; the button hands the way there to the
 * device's map app.
 */
public class StoreAMapActivity extends BaseActivity {

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.map_shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.map_address_tv)
    TextView addressTv;
    @BindView(R.id.map_btn)
    TextView mapBtn;

    /**
     * The extras store_name, address, lat and lng are read back under the same keys by this
     * screen.
     */
    public static void StartActivity(Context context, String name, String address, double lat, double lng) {
        context.startActivity(new Intent(context, StoreAMapActivity.class).putExtra("store_name", name)
                .putExtra("address", address).putExtra("lat", lat).putExtra("lng", lng));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_store_amap);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getString(R.string.dpwz));
        // The MapView needs its own onCreate with the saved state before the later lifecycle calls
        // forwarded below.
        mapView.onCreate(savedInstanceState);
        shopNameTv.setText(getIntent().getStringExtra("store_name"));
        addressTv.setText(getIntent().getStringExtra("address"));
    }

    @OnClick(R.id.map_btn)
    public void onViewClicked(View view) {
        // Builds e.g. "geo:31.2,121.5?q=" plus the encoded address; a missing coordinate extra
        // becomes 0.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + getIntent().getDoubleExtra("lat", 0) + ","
                + getIntent().getDoubleExtra("lng", 0) + "?q=" + Uri.encode(addressTv.getText().toString())));
        // Without an app that handles the intent, startActivity would throw, so a toast is shown
        // instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            ToastUtils.showShort(getString(R.string.no_map_app));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView is given the same resume, pause, save and destroy calls as the activity.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
