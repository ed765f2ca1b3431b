/*
 * Shows three home page fragments in turn, each inside a bare FragmentActivity, and checks that
 * each has the same sections and a cart count of 4 for member 1. Only NewHomeFragment has the city
 * title, and a last run checks that tapping it opens the city chooser.
 */
package com.lc.zqinternational.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.lc.zqinternational.fragment.home_multiple_old.NewHomeFragment;
import com.lc.zqinternational.fragment.home_single_clothing.HomeClothingFragment;
import com.lc.zqinternational.fragment.home_single_common.HomeFragmentSingleCommon;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class OtherHomeLayoutsTest extends HomeTestBase {

    /**
     * Starts an empty FragmentActivity and adds the fragment to the content view with commitNow,
     * so its views exist as soon as this returns.
     */
    private void show(Fragment fragment) {
        FragmentActivity host = (FragmentActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @Test
    public void eachLayoutShowsTheHomeSectionsAndTheCartCount() {
        loginAs("1");
        for (Fragment fragment : new Fragment[]{new HomeFragmentSingleCommon(), new HomeClothingFragment(), new NewHomeFragment()}) {
            show(fragment);
            shows("澳洲奶粉节");
            shows("全部分类");
            await(() -> device.byId("home_carnumber") != null);
            assertEquals("4", ((TextView) device.byId("home_carnumber")).getText().toString());
            // The city title must exist exactly when the fragment is a NewHomeFragment.
            assertEquals(fragment instanceof NewHomeFragment, device.byId("home_title_city") != null);
            // Finishes the host before the next fragment is shown, so each layout is checked on
            // its own screen.
            device.top().finish();
            device.follow();
        }
        show(new NewHomeFragment());
        shows("澳洲奶粉节");
        device.tap(device.byId("home_title_city"));
        assertEquals("CityChooseActivity", topName());
    }
}
