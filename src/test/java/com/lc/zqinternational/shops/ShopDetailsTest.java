/*
 * Checks ShopDetailsActivity, the store profile: its fields, calls to the store's number and to
 * the platform's number once call permission is granted, the QR dialog, the route event posted for
 * the address, and the licence screen. Store records live in the stub server, and tests edit them
 * through store(id) before opening the screen so it loads the change. Route events are caught by a
 * Routes subscriber registered only around the address tap.
 */
package com.lc.zqinternational.shops;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.activity.IdentificationActivity;
import com.lc.zqinternational.activity.ShopDetailsActivity;
import com.lc.zqinternational.dialog.ShopQrDialog;
import com.lc.zqinternational.eventbus.RouteEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ShopDetailsTest extends ShopsTestBase {

    private void openStore(String id) {
        open(new Intent(app, ShopDetailsActivity.class).putExtra("store_id", id));
        // Waits until the store's name from its record is on screen.
        shows(store(id).optString("store_name"));
    }

    private String row(String name) {
        // The value of a profile row is its second child view.
        return ((TextView) ((android.view.ViewGroup) view(name)).getChildAt(1)).getText().toString();
    }

    @Test
    public void showsTheStoreProfile() {
        openStore("1");
        assertEquals("店铺详情", text("title_name"));
        assertEquals("1人关注", text("shopdetail_tv_number"));
        assertEquals("广州市天河区体育西路1号", row("shopdetail_rl_address"));
        assertEquals("2018-03-12", row("shopdetail_rl_kdsj"));
        assertEquals("澳新进口奶粉、蜂蜜，产地直采", row("shopdetail_rl_dpjj"));
    }

    @Test
    public void callsTheStoreOrThePlatformOnceAllowed() {
        BaseApplication.BasePreferences.saveContact("4008001234");
        openStore("1");
        // Before permission is granted, a tap on the store's number must not start a dial intent.
        assertNotEquals("no call before the permission", Intent.ACTION_DIAL, tapOut(view("shopdetail_rl_lxmj")).getAction());
        allowCalls();
        Intent call = tapOut(view("shopdetail_rl_lxmj"));
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The store's number comes from its record, and the platform's number from the saved
        // contact.
        assertEquals("tel:02088886666", call.getDataString());
        assertEquals("tel:4008001234", tapOut(view("shopdetail_rl_phone")).getDataString());
    }

    @Test
    public void withoutNumbersOnlyTellsSo() throws Exception {
        allowCalls();
        // Store 2 gets a blank phone; each tap then starts nothing and shows only its toast.
        store("2").put("phone", "");
        openStore("2");
        assertNull(tapOut(view("shopdetail_rl_lxmj")));
        toast("该店铺未设置联系电话");
        assertNull(tapOut(view("shopdetail_rl_phone")));
        toast("暂无平台电话");
    }

    @Test
    public void showsTheStoreQrCodeOrSaysThereIsNone() {
        openStore("1");
        click("shopdetail_rl_shopqr");
        assertTrue(device.dialog() instanceof ShopQrDialog);
        assertEquals("环球优选旗舰店", text("shop_qr_title"));
        assertNotNull(((BitmapDrawable) ((ImageView) view("shop_qr_image")).getDrawable()).getBitmap());
        click("shop_qr_root");
        // Tapping the dialog's root view closes it.
        assertNull(device.dialog());

        closeScreens();
        openStore("2");
        click("shopdetail_rl_shopqr");
        // Store 2 has no QR code, so the tap only toasts and no dialog opens.
        toast("暂无店铺二维码");
        assertNull(device.dialog());
    }

    @Test
    public void addressAsksTheWayAndLicenceShowsThePictures() throws Exception {
        // Store 99 has no record, so neither the address tap nor the licence tap opens anything.
        open(new Intent(app, ShopDetailsActivity.class).putExtra("store_id", "99"));
        settle();
        click("shopdetail_rl_address");
        click("shopdetail_rl_zzxx");
        assertTrue("a store that did not load opens nothing", device.top() instanceof ShopDetailsActivity);
        closeScreens();

        // The file names are set before opening so that the loaded profile carries them through to
        // IdentificationActivity.
        store("1").put("business_file", "business-1.png").put("licence_file", "licence-1.png");
        openStore("1");
        Routes routes = new Routes();
        EventBus.getDefault().register(routes);
        try {
            click("shopdetail_rl_address");
        } finally {
            EventBus.getDefault().unregister(routes);
        }
        assertEquals(1, routes.events.size());
        assertEquals(0, routes.events.get(0).type);
        assertEquals(23.13, routes.events.get(0).lat, 1e-9);
        // Type 0 carries store 1's coordinates, 23.13 and 113.32, compared within 1e-9.
        assertEquals(113.32, routes.events.get(0).lng, 1e-9);

        click("shopdetail_rl_zzxx");
        assertTrue(device.top() instanceof IdentificationActivity);
        assertEquals("资质信息", text("title_name"));
        assertEquals("business-1.png", device.top().getIntent().getStringExtra("business_file"));
        assertEquals("licence-1.png", device.top().getIntent().getStringExtra("licence_file"));
    }

    /**
     * Records every RouteEvent posted while it is registered.
     */
    public static class Routes {
        final List<RouteEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(RouteEvent event) {
            events.add(event);
        }
    }
}
