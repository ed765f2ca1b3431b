/*
 * Tests of the home screen inside MainActivity, run on the Device from HomeTestBase so screens
 * opened by taps become the top screen. openHome logs in a member or stays a visitor, then waits
 * for the home list to fill. pull() sends a synthetic drag to the refresh layout. homeLoads()
 * counts "index/index" requests in the server log, so a test can tell how often the home data was
 * fetched. The tests change server.data before a pull or event to check that the page follows the
 * new data, and HomeTestBase closes the screens after each test.
 */
package com.lc.zqinternational.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.MainActivity;
import com.lc.zqinternational.deleadapter.home_multiple_new.HomeClassAdapter;
import com.lc.zqinternational.deleadapter.home_multiple_new.HomeFragmentBannerAdapter;
import com.lc.zqinternational.deleadapter.home_multiple_new.HomeFragmentRushAdapter;
import com.lc.zqinternational.deleadapter.home_multiple_new.HomeFragmentTabAdapter;
import com.lc.zqinternational.deleadapter.home_multiple_new.HomeGoodRecommendAdapter;
import com.lc.zqinternational.deleadapter.home_multiple_new.HomeHorizontalAdapter;
import com.lc.zqinternational.deleadapter.home_multiple_new.HomeLimitBuyAdapter;
import com.lc.zqinternational.deleadapter.home_multiple_new.HomeRecommendAdapter;
import com.lc.zqinternational.deleadapter.home_multiple_new.HomeRecommendTitleAdapter;
import com.lc.zqinternational.dialog.NewPersonDialog;
import com.lc.zqinternational.eventbus.CarRefresh;
import com.lc.zqinternational.eventbus.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends HomeTestBase {

    /**
     * The home list is looked up in whatever screen is on top, so it is only found while
     * MainActivity shows the home tab.
     */
    private RecyclerView list() {
        return device.top().findViewById(R.id.home_recycler_view);
    }

    /**
     * A null member leaves the app logged out; the wait ends when the list has at least one item.
     */
    private void openHome(String member) {
        if (member != null) {
            loginAs(member);
        }
        open(MainActivity.class, new Intent());
        await(() -> list().getAdapter().getItemCount() > 0);
    }

    /**
     * Sends down, ten moves and up to the refresh layout, starting 20% down its height and ending
     * 300dp lower. For example, at density 2 that is 600px in ten steps of 60px, ten milliseconds
     * apart, then follow() picks up any screen the refresh opens.
     */
    private void pull() {
        View view = device.top().findViewById(R.id.home_refreshLayout);
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() * 0.2f;
        float distance = 300 * view.getResources().getDisplayMetrics().density;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + distance * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + distance, 0));
        device.follow();
    }

    /**
     * Counts every logged request whose path is index/index; a fresh page load adds one.
     */
    private int homeLoads() {
        int n = 0;
        for (int i = 0; i < server.log.size(); i++) {
            n += "index/index".equals(server.log.get(i).path) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void theHomePageShowsEverySectionInOrder() {
        openHome("1");
        // The home list is a vlayout DelegateAdapter, and the order of its nine sub-adapters is
        // the order of the sections on screen.
        DelegateAdapter adapter = (DelegateAdapter) list().getAdapter();
        List<Class<?>> kinds = new ArrayList<>();
        for (int i = 0; i < adapter.getAdaptersCount(); i++) {
            kinds.add(adapter.findAdapterByIndex(i).getClass());
        }
        assertEquals(Arrays.asList(HomeFragmentBannerAdapter.class, HomeFragmentTabAdapter.class, HomeFragmentRushAdapter.class,
                HomeHorizontalAdapter.class, HomeLimitBuyAdapter.class, HomeGoodRecommendAdapter.class, HomeClassAdapter.class,
                HomeRecommendTitleAdapter.class, HomeRecommendAdapter.class), kinds);
        // The tab section has three items, while the flash sale and class sections have two each.
        assertEquals(3, adapter.findAdapterByIndex(1).getItemCount());
        assertEquals(2, adapter.findAdapterByIndex(4).getItemCount());
        assertEquals(2, adapter.findAdapterByIndex(6).getItemCount());
        shows("用户协议");
        // Member 1's saved parameter is M1 after the home load, and no gift dialog shows for this
        // member.
        assertEquals("M1", BaseApplication.BasePreferences.getParamter());
        assertNull(device.dialog());
    }

    @Test
    public void pullingReloadsThePageAndTheCartCount() throws Exception {
        openHome("1");
        // The banner title and the first cart entry's number are changed on the server. After the
        // pull the new title shows and the cart badge reads 7.
        server.data.getJSONObject("home").getJSONArray("banner").getJSONObject(0).put("title", "奶粉节返场");
        server.array("carts").getJSONObject(0).put("number", 5);
        pull();
        shows("奶粉节返场");
        await(() -> device.byId("home_carnumber") != null && "7".contentEquals(((TextView) device.byId("home_carnumber")).getText()));
    }

    @Test
    public void theCartButtonCountsThePiecesAndOpensTheCartTab() throws Exception {
        // A visitor first sees the gift dialog, and closing it leaves no cart button while the
        // cart is empty.
        openHome(null);
        await(() -> device.dialog() instanceof NewPersonDialog);
        device.tap(device.byId("new_person_delete"));
        assertNull(device.byId("home_addcar"));
        // The added cart entry has an empty member_id.
        server.array("carts").put(new JSONObject().put("cart_id", "9").put("member_id", "").put("goods_id", "101")
                .put("products_id", "p1").put("number", 2));
        // A CarRefresh(1) event leaves the cart button hidden. Only CarRefresh(0) reloads the
        // count, showing the button with the two pieces.
        EventBus.getDefault().post(new CarRefresh(1));
        settle();
        assertNull(device.byId("home_addcar"));
        EventBus.getDefault().post(new CarRefresh(0));
        await(() -> device.byId("home_addcar") != null);
        assertEquals("2", ((TextView) device.byId("home_carnumber")).getText().toString());
        // The cart button switches MainActivity to the cart tab, so the home list is no longer in
        // the top screen.
        device.tap(device.byId("home_addcar"));
        assertNull(device.byId("home_recycler_view"));
    }

    @Test
    public void theTitleOpensSearchCityAndTheMemberCode() {
        // The saved nearby city is read when the title is shown, so it must be saved before the
        // home opens.
        BaseApplication.BasePreferences.saveNearCity("上海市");
        openHome("1");
        assertEquals("上海市", ((TextView) device.byId("title_city_name_tv")).getText().toString());
        device.tap(device.byId("home_title_search"));
        // Search is opened with type 0.
        assertEquals(0, device.top().getIntent().getIntExtra("type", -1));
        assertEquals("SearchActivity", topName());
        device.back();
        await(() -> device.byId("home_title_city") != null);
        device.tap(device.byId("home_title_city"));
        assertEquals("CityChooseActivity", topName());
        // back while the picker's loading dialog shows would only close the dialog
        settle();
        device.back();
        await(() -> device.byId("home_title_fkm") != null);
        device.tap(device.byId("home_title_fkm"));
        assertEquals("WebActivity", topName());
        // The member code page is a WebActivity whose file URL carries the member's parameter M1
        // and whose goods_name is the caption 会员码.
        assertEquals("http://shop.example/v2.0/my/index_web?parameter=M1", device.top().getIntent().getStringExtra("file"));
        assertEquals("会员码", device.top().getIntent().getStringExtra("goods_name"));
    }

    @Test
    public void scrollingDownShowsGoTopAndTheWhiteTitleBar() {
        openHome("1");
        // Scrolling to position 12 shows the go-top button and turns the title bar white.
        list().scrollToPosition(12);
        await(() -> device.byId("home_recycler_gotop") != null);
        assertEquals(Color.WHITE, ((ColorDrawable) device.byId("home_title_bg").getBackground()).getColor());
        // Tapping go-top returns the list to the top, so the button disappears and the top banner
        // text shows again.
        device.tap(device.byId("home_recycler_gotop"));
        await(() -> device.byId("home_recycler_gotop") == null);
        shows("澳洲奶粉节");
    }

    @Test
    public void theGiftPopupLeadsToTheGiftAndCloses() throws Exception {
        // Member 2 is shown the gift dialog. Its get button opens NewBagActivity, and coming back
        // leaves no dialog.
        openHome("2");
        await(() -> device.dialog() instanceof NewPersonDialog);
        device.tap(device.byId("new_person_get"));
        assertEquals("NewBagActivity", topName());
        settle();
        device.back();
        assertNull(device.dialog());
        // The next pull shows the dialog again. Closing it makes the server mark member 2's gift
        // as closed, and a later pull shows no dialog.
        pull();
        await(() -> device.dialog() instanceof NewPersonDialog);
        device.tap(device.byId("new_person_delete"));
        assertNull(device.dialog());
        settle();
        assertEquals("closed", server.data.getJSONArray("members").optJSONObject(1).optString("gift"));
        pull();
        settle();
        assertNull(device.dialog());
    }

    /**
     * For a visitor, get leads to login instead. After closing the dialog once, a pull brings no
     * dialog.
     */
    @Test
    public void aVisitorWhoClosedTheGiftIsNotAskedAgainAndGetLeadsToLogin() {
        openHome(null);
        await(() -> device.dialog() instanceof NewPersonDialog);
        device.tap(device.byId("new_person_get"));
        assertEquals("LoginActivity", topName());
        device.back();
        pull();
        await(() -> device.dialog() instanceof NewPersonDialog);
        device.tap(device.byId("new_person_delete"));
        pull();
        settle();
        assertNull(device.dialog());
    }

    @Test
    public void loggingInAndOutReloadsTheHomePage() {
        openHome(null);
        await(() -> device.dialog() instanceof NewPersonDialog);
        device.tap(device.byId("new_person_delete"));
        // Loads are counted before the login so the assertion below checks that the login event
        // caused exactly one more home fetch.
        int loads = homeLoads();
        UserInfo in = new UserInfo();
        in.state = 2;
        // A UserInfo with state 2 and the member's token reloads the page, showing four pieces in
        // the cart badge and saving M1.
        in.token = loginAs("1");
        EventBus.getDefault().post(in);
        await(() -> device.byId("home_carnumber") != null);
        assertEquals("4", ((TextView) device.byId("home_carnumber")).getText().toString());
        await(() -> "M1".equals(BaseApplication.BasePreferences.getParamter()));
        assertEquals(loads + 1, homeLoads());
        // Logging out is an empty saved token plus a state 0 event. It hides the cart button and
        // clears the saved parameter.
        BaseApplication.BasePreferences.saveToken("");
        UserInfo out = new UserInfo();
        out.state = 0;
        out.token = "";
        EventBus.getDefault().post(out);
        await(() -> device.byId("home_addcar") == null && "".equals(BaseApplication.BasePreferences.getParamter()));
    }

    @Test
    public void theVipEntryOpensTheAreaThatFitsTheMember() throws Exception {
        // Each case pairs a member with the screen the VIP entry opens. "2x" is member 2 after the
        // server marks it vip 1, and substring(0, 1) turns it back into member id "2".
        String[][] cases = {{"1", "VipListActivity"}, {"2", "VipActivity"}, {"2x", "VipApplyActivity"}};
        for (String[] c : cases) {
            if (c[0].equals("2x")) {
                server.data.getJSONArray("members").getJSONObject(1).put("vip", 1);
            }
            openHome(c[0].substring(0, 1));
            settle();
            // The gift dialog would cover the list, so it is closed when it shows.
            if (device.dialog() != null) {
                device.tap(device.byId("new_person_delete"));
            }
            tap((View) shows("VIP专区").getParent());
            waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            // The application's shadow records started activities in a queue. This call takes the
            // first one off, so the following call reads the one after it.
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult();
            // The short class name with ".activity." removed gives the simple name compared with
            // the case.
            assertEquals(c[1], shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getShortClassName()
                    .replace(".activity.", ""));
            // Closing every screen between rounds makes the next openHome start from a fresh
            // MainActivity.
            closeScreens();
        }
    }

    @Test
    public void theEndOfAFlashSaleLoadsTheNextOne() throws Exception {
        openHome("1");
        // The first flash sale ends three seconds from now, and the pull loads the page with that
        // time.
        server.data.getJSONObject("home").getJSONArray("flash_sales").getJSONObject(0)
                .put("end", Instant.now().getEpochSecond() + 3);
        pull();
        list().scrollToPosition(4);
        // Right after the pull the countdown shows under a minute, and the first sale's price
        // 99.00 shows.
        shows("限时抢购 00:00:0");
        shows("¥99.00");
        // Three home loads means the first open, the pull, and one more fetch when the sale ended.
        // After it the next sale's price 69.00 shows.
        await(() -> homeLoads() == 3);
        list().scrollToPosition(4);
        shows("¥69.00");
        list().scrollToPosition(10);
        // The rush item at 39.90 opens goods "103".
        await(() -> findRush("¥39.90") != null);
        device.tap(findRush("¥39.90"));
        assertEquals("GoodDeatilsActivity", topName());
        assertEquals("103", device.top().getIntent().getStringExtra("goods_id"));
    }

    /**
     * Returns the text only when it is a rush item's price view, so the same price shown by
     * another section does not match.
     */
    private View findRush(String price) {
        TextView found = device.byText(price);
        return found != null && found.getId() == R.id.rush_price ? found : null;
    }

    /** The scan button asks for the camera; once it is allowed, the scanned code is shown. */
    @Test
    public void theScannerOpensOnceTheCameraIsAllowedAndShowsTheCode() {
        // The scan button opens ScanQRCodeActivity. A code typed into scan_input and confirmed
        // with scan_ok comes back as a toast on MainActivity.
        openHome(null);
        device.tap(device.top().findViewById(R.id.home_title_sys));
        assertEquals("ScanQRCodeActivity", topName());
        ((EditText) device.byId("scan_input")).setText("SHOP-101");
        device.tap(device.byId("scan_ok"));
        assertEquals("SHOP-101", lastToast());
        assertEquals("MainActivity", topName());
    }
}
