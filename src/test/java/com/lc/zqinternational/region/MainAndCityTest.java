/*
 * Runs MainActivity and CityChooseActivity through Robolectric controllers, keeping every
 * controller in shown so close() can tear down the ones still alive. One test posts a MainItem
 * event on the default EventBus and checks that the cart tab and its fragment come forward. The
 * other starts city choosing from the main screen and checks that the picked city reaches the
 * callback and the saved preferences.
 */
package com.lc.zqinternational.region;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.TestBase;
import com.lc.zqinternational.activity.CityChooseActivity;
import com.lc.zqinternational.activity.MainActivity;
import com.lc.zqinternational.eventbus.MainItem;
import com.lc.zqinternational.fragment.CarFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainAndCityTest extends TestBase {
    /**
     * Every controller built by open(), in order of creation; close() walks them after each test.
     */
    private final List<ActivityController<?>> shown = new ArrayList<>();

    private <T extends Activity> T open(Class<T> c, Intent intent) {
        // setup() takes the activity through create, start, resume and visible before the test
        // uses it.
        ActivityController<T> controller = Robolectric.buildActivity(c, intent).setup();
        shown.add(controller);
        return controller.get();
    }

    /** Closes the screens, so that they hear no events of later tests. */
    @After
    public void close() {
        for (ActivityController<?> c : shown) {
            // Controllers whose activity is already destroyed are skipped, so none is torn down
            // twice.
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    @Test
    public void mainItemThreeShowsTheCartTab() {
        MainActivity main = open(MainActivity.class, null);
        EventBus.getDefault().post(new MainItem(3));
        // Lets the posted event reach its subscriber before the fragments are checked.
        settle();
        Fragment shown = null;
        // Keeps the last fragment that is not hidden; with the cart tab chosen, that must be
        // CarFragment.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                shown = fragment;
            }
        }
        assertTrue(shown instanceof CarFragment);
        assertTrue(main.findViewById(R.id.main_tab_car).isSelected());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_tab_car).getVisibility());
    }

    @Test
    public void aPickedCityIsSavedAndHandedBack() {
        MainActivity main = open(MainActivity.class, null);
        List<String> picked = new ArrayList<>();
        // The callback collects every city handed back. The started intent is caught from the main
        // screen's shadow and launched by hand, because Robolectric only records started
        // activities.
        CityChooseActivity.StartActivity(main, picked::add);
        Intent intent = shadowOf(main).getNextStartedActivity();
        CityChooseActivity choose = open(CityChooseActivity.class, intent);
        View root = choose.getWindow().getDecorView();
        // Waits for the city list to load before reading it.
        waitFor(() -> findText(root, "深圳") != null);
        // The cities of China only, under their letters in order.
        assertEquals(null, findText(root, "慕尼黑"));
        // Each letter header of the listed cities must show.
        for (String letter : new String[]{"B", "D", "G", "S"}) {
            assertNotNull(letter, findText(root, letter));
        }
        View row = findText(root, "深圳");
        // Climbs from the city's text view to the nearest ancestor with a click listener, which is
        // the row that handles the tap.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        tap(row);
        // Picking hands back exactly one city, saves it as the near city, and finishes the
        // chooser.
        assertEquals("[深圳]", picked.toString());
        assertEquals("深圳", BaseApplication.BasePreferences.getNearCity());
        assertTrue(choose.isFinishing());
    }
}
