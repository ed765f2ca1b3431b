/*
 * Opens the store map screen with a store's name, address and coordinates, then checks the texts
 * shown and what tapping map_btn does. With a map app registered for the geo address, the tap
 * hands over a VIEW intent; without one, no activity is started and a toast is shown instead.
 */
package com.lc.zqinternational.shops;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.lc.zqinternational.activity.StoreAMapActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class StoreMapTest extends ShopsTestBase {

    private void openMap() {
        open(new Intent(app, StoreAMapActivity.class).putExtra("store_name", "环球优选旗舰店")
                .putExtra("address", "广州市天河区体育西路1号").putExtra("lat", 23.13).putExtra("lng", 113.32));
    }

    @Test
    public void showsTheStoreAndHandsTheWayToAMapApp() throws Exception {
        Uri place = Uri.parse("geo:23.13,113.32?q=" + Uri.encode("广州市天河区体育西路1号"));
        ResolveInfo maps = new ResolveInfo();
        maps.activityInfo = new ActivityInfo();
        maps.activityInfo.packageName = "com.example.maps";
        maps.activityInfo.name = "com.example.maps.Navigate";
        // Registers a handler only for this exact VIEW intent and geo URI. The second test
        // registers none, and there tapOut answers null.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, place), maps);
        openMap();
        assertEquals("店铺位置", text("title_name"));
        assertEquals("环球优选旗舰店", text("map_shop_name_tv"));
        assertEquals("广州市天河区体育西路1号", text("map_address_tv"));
        Intent way = tapOut(view("map_btn"));
        assertEquals(Intent.ACTION_VIEW, way.getAction());
        assertEquals(place, way.getData());
    }

    @Test
    public void withoutAMapAppOnlyTellsSo() {
        openMap();
        assertNull(tapOut(view("map_btn")));
        toast("未找到可以导航的地图应用");
    }
}
