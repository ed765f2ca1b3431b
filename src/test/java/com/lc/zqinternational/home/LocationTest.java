/*
 * Drives the main screen's city title through three simulated location fixes with no city saved
 * beforehand. After each fix it checks the title, the last toast and the saved province and city.
 * A failed fix keeps the locating text, the first good fix is shown and saved, and a later fix to
 * another city changes neither.
 */
package com.lc.zqinternational.home;

import android.content.Intent;
import android.widget.TextView;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class LocationTest extends HomeTestBase {

    /** With no city saved the home page locates: a failure is told, the first fix is saved and shown, later ones are not. */
    @Test
    public void theHomePageTakesTheFirstFix() {
        open(MainActivity.class, new Intent());
        settle();
        TextView city = device.top().findViewById(R.id.title_city_name_tv);
        assertEquals("定位中", city.getText().toString());

        // Zero coordinates with null place names make a failed fix, so the title must keep its
        // locating text.
        device.locate(0, 0, null, null, null);
        assertEquals("定位失败", lastToast());
        assertEquals("定位中", city.getText().toString());

        device.locate(22.54, 114.05, "中国", "广东省", "深圳市");
        assertEquals("深圳市", city.getText().toString());
        assertEquals("广东省", BaseApplication.BasePreferences.readProvince());
        assertEquals("深圳市", BaseApplication.BasePreferences.readCity());

        device.locate(39.9, 116.4, "中国", "北京市", "北京市");
        assertEquals("深圳市", city.getText().toString());
        assertEquals("深圳市", BaseApplication.BasePreferences.readCity());
    }
}
