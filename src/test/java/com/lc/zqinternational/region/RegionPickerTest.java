/*
 * Drives the region picker in ChooseCountryListActivity under Robolectric against the stub
 * ShopServer, from continent through country, province and city down to area. Each test checks
 * which request a tap sends and with which id, which adapter the shared list switches to, and when
 * the no-service dialog appears instead of the picker moving on. open() records every controller
 * in shown, so close() can tear down all screens a test built, including ones reopened partway
 * through. sent() reads the server log from newest to oldest, while count() counts every matching
 * request. Tapping finds a text view and climbs to its nearest clickable ancestor.
 */
package com.lc.zqinternational.region;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.TestBase;
import com.lc.zqinternational.activity.ChooseCountryListActivity;
import com.lc.zqinternational.activity.MainActivity;
import com.lc.zqinternational.adapter.basequick.ContinentListAdapter;
import com.lc.zqinternational.adapter.basequick.CountryListAdapter;
import com.lc.zqinternational.adapter.basequick.ProvinceListAdapter;
import com.lc.zqinternational.dialog.NoCityDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stub.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegionPickerTest extends TestBase {
    /**
     * Holds every controller built, including ones replaced partway through a test, so that
     * close() reaches all of them and not only the current one.
     */
    private final List<ActivityController<?>> shown = new ArrayList<>();
    private ActivityController<ChooseCountryListActivity> controller;
    private ChooseCountryListActivity picker;

    /**
     * Builds the activity through setup, then waits for the 亚洲 row, so each test starts with the
     * continent list already loaded.
     */
    private void open() {
        controller = Robolectric.buildActivity(ChooseCountryListActivity.class).setup();
        picker = controller.get();
        shown.add(controller);
        shows("亚洲");
    }

    /** Closes the screens, so that they hear no events of later tests. */
    @After
    public void close() {
        for (ActivityController<?> c : shown) {
            // Skips a screen the test has already destroyed itself, as
            // anEmptyOrFailedLevelShowsNoServiceAndStays does, so it is not driven through pause,
            // stop and destroy a second time.
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    private View root() {
        return picker.getWindow().getDecorView();
    }

    /**
     * Waits only until some view in the window holds the text; it does not check that the view is
     * visible.
     */
    private void shows(String text) {
        waitFor(() -> findText(root(), text) != null);
    }

    /** Taps the list row (or tab header) that holds the text. */
    private void tapText(String text) {
        View view = findText(root(), text);
        assertNotNull(text, view);
        // The matched text view usually has no listener of its own, so this climbs to the row or
        // tab that does; the text must sit inside a clickable view.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    private String text(int id) {
        return ((TextView) picker.findViewById(id)).getText().toString();
    }

    private RecyclerView list() {
        return picker.findViewById(R.id.country_recyclerView);
    }

    /**
     * Returns the id parameter of the newest request to the path, or null if none was logged, so a
     * later request overrides an earlier one.
     */
    private String sent(String path) {
        for (int i = server.log.size() - 1; i >= 0; i--) {
            if (server.log.get(i).path.equals(path)) {
                return server.log.get(i).get("id");
            }
        }
        return null;
    }

    private int count(String path) {
        int n = 0;
        for (ShopServer.Request request : server.log) {
            n += request.path.equals(path) ? 1 : 0;
        }
        return n;
    }

    /**
     * True only while the newest dialog is a NoCityDialog that is still showing, so a dismissed
     * dialog does not count.
     */
    private boolean noCityShown() {
        return lastDialog() instanceof NoCityDialog && lastDialog().isShowing();
    }

    @Test
    public void choosingChinaOpensTheMainScreen() {
        open();
        assertNotNull(findText(root(), "Antarctica"));
        tapText("亚洲");
        shows("日本");
        // Choosing 亚洲 sends its id 1 to my/Country and fills both the Chinese and English labels
        // of the continent tab.
        assertEquals("1", sent("my/Country"));
        assertEquals("亚洲", text(R.id.tab_continent_c_tv1));
        assertEquals("Asia", text(R.id.tab_continent_e_tv1));
        assertTrue(list().getAdapter() instanceof CountryListAdapter);

        tapText("中国");
        assertEquals("中国", text(R.id.tab_country_c_tv1));
        assertEquals(MainActivity.class.getName(),
                shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        assertTrue(picker.isFinishing());
        // 中国 ends the picker at the country level: it starts MainActivity and finishes, and it
        // never asks for provinces.
        assertEquals(0, count("my/prov"));
    }

    @Test
    public void otherCountriesGoDownToAnAreaAndEndInNoService() {
        open();
        tapText("欧洲");
        shows("德国");
        tapText("德国");
        shows("巴伐利亚州");
        // Germany's id 21 goes to my/prov, and the picker stays open for the next level.
        assertEquals("21", sent("my/prov"));
        assertFalse(picker.isFinishing());
        assertTrue(list().getAdapter() instanceof ProvinceListAdapter);
        View letters = picker.findViewById(R.id.letter_recyclerView);
        assertEquals(View.VISIBLE, letters.getVisibility());
        assertNotNull(findText(letters, "B"));
        assertNotNull(findText(letters, "H"));

        tapText("巴伐利亚州");
        shows("慕尼黑");
        assertEquals("211", sent("my/city"));
        assertEquals("巴伐利亚州", text(R.id.tab_province_c_tv1));
        // Once the city list has loaded, the letter bar shows the letters of that list.
        assertNotNull(findText(letters, "N"));

        tapText("慕尼黑");
        shows("施瓦宾");
        assertEquals("2111", sent("my/town"));
        // The English name is shown in parentheses next to the Chinese title of each area.
        assertEquals("( Schwabing )", findText(root(), "( Schwabing )").getText().toString());
        assertFalse(noCityShown());

        // The last level fills the area tab but does not finish the picker; it opens the
        // no-service dialog instead.
        tapText("施瓦宾");
        assertEquals("施瓦宾", text(R.id.tab_area_c_tv1));
        assertTrue(noCityShown());
        assertFalse(picker.isFinishing());
    }

    @Test
    public void anEmptyOrFailedLevelShowsNoServiceAndStays() {
        open();
        // The country request for 南极洲 comes back empty, so the dialog opens and the list keeps the
        // continent adapter.
        tapText("南极洲");
        waitFor(this::noCityShown);
        assertTrue(list().getAdapter() instanceof ContinentListAdapter);
        // Its button closes it; the next empty level opens a new one.
        NoCityDialog first = (NoCityDialog) lastDialog();
        tap(first.findViewById(R.id.no_city_affirm));
        assertFalse(first.isShowing());

        tapText("亚洲");
        shows("日本");
        tapText("日本");
        shows("北海道");
        tapText("北海道");
        // Requires a dialog object other than first, which shows that the empty city level opened
        // a new dialog rather than showing the closed one again.
        waitFor(() -> noCityShown() && lastDialog() != first);
        assertEquals("123", sent("my/city"));
        assertTrue(list().getAdapter() instanceof ProvinceListAdapter);
        lastDialog().dismiss();

        // A failed request with no list to fall back on.
        controller.pause().stop().destroy();
        open();
        // offline makes the request fail; with no country list loaded yet, the continent list
        // stays and the dialog opens.
        offline(() -> tapText("北美洲"));
        waitFor(this::noCityShown);
        assertTrue(list().getAdapter() instanceof ContinentListAdapter);
    }

    @Test
    public void noContinentsShowsTheEmptyHint() {
        // Builds the screen by hand instead of calling open(), because open() waits for 亚洲, which
        // never appears once the continent data is removed.
        server.data.remove("region_continents");
        controller = Robolectric.buildActivity(ChooseCountryListActivity.class).setup();
        picker = controller.get();
        shown.add(controller);
        shows("暂无地区");
        assertFalse(noCityShown());
    }

    @Test
    public void tabHeadersNeedTheLevelAboveAndReshowCachedLists() {
        open();
        // asks[i] is the toast expected from tabs[i]: each tab from the second to the fifth
        // refuses while the level above it is still unchosen.
        String[] asks = {"请先选择大洲", "请先选择国家", "请先选择省份", "请先选择城市"};
        int[] tabs = {R.id.choose_tab_layout2, R.id.choose_tab_layout3, R.id.choose_tab_layout4, R.id.choose_tab_layout5};
        for (int i = 0; i < tabs.length; i++) {
            tap(picker.findViewById(tabs[i]));
            assertEquals(asks[i], lastToast());
        }
        assertTrue(list().getAdapter() instanceof ContinentListAdapter);

        tapText("欧洲");
        shows("德国");
        tapText("德国");
        shows("柏林州");
        tapText("柏林州");
        waitFor(this::noCityShown);
        lastDialog().dismiss();

        // Tabs 1 to 3 reshow the cached continent, country and province lists, so rows that were
        // not tapped (北美洲, 法国, 汉堡州) appear again.
        tap(picker.findViewById(R.id.choose_tab_layout1));
        shows("北美洲");
        tap(picker.findViewById(R.id.choose_tab_layout2));
        shows("法国");
        tap(picker.findViewById(R.id.choose_tab_layout3));
        shows("汉堡州");
        // Lets any late request arrive before the counts; a count of 1 per level shows that
        // reshowing a tab fetched nothing.
        settle();
        assertEquals(1, count("my/area"));
        assertEquals(1, count("my/Country"));
        assertEquals(1, count("my/prov"));
        // Cities were never listed for Berlin, so its tab shows the empty cached list.
        tap(picker.findViewById(R.id.choose_tab_layout4));
        assertNull(findText(root(), "汉堡州"));
    }

    @Test
    public void pullingDownRefetchesTheVisibleLevel() throws Exception {
        open();
        tapText("亚洲");
        shows("韩国");
        // Adds a country to the stub data after the list has loaded, so only a refetch can show
        // 新加坡.
        server.array("region_countries").put(new JSONObject().put("goods_classify_id", 14).put("parent_id", 1)
                .put("title", "新加坡").put("describe", "Singapore").put("area_number", "702"));

        View layout = picker.findViewById(R.id.country_smartRefreshLayout);
        long now = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // A synthetic downward drag from y 10 to y 400 at the horizontal middle of the refresh
        // layout, spread over 150 ms in four events.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, 150, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, x, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, x, 400, 0));
        shows("新加坡");
        // The pull sends a second my/Country request with the same continent id 1, and the list
        // keeps the country adapter.
        assertEquals(2, count("my/Country"));
        assertEquals("1", sent("my/Country"));
        assertTrue(list().getAdapter() instanceof CountryListAdapter);
    }
}
