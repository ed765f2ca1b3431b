/*
 * Covers the first-run path that starts at the welcome screen. It checks the shop colours and
 * contact number saved at launch, and the agreement dialog with its accept, decline and link
 * buttons. It also checks the three guide pages, and that a later launch goes straight to the
 * country picker. Each test drives its own Device and then checks BasePreferences and the top
 * activity. The colour request is made to fail in two ways: by removing the stub's shop_style
 * data, and by pointing the helper.http.server property at port 1 on the local host.
 */
package com.lc.zqinternational.launch;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.lc.zqinternational.BaseApplication.BasePreferences;
import com.lc.zqinternational.R;
import com.lc.zqinternational.TestBase;
import com.lc.zqinternational.activity.ChooseCountryListActivity;
import com.lc.zqinternational.activity.GuideActivity;
import com.lc.zqinternational.activity.WebActivity;
import com.lc.zqinternational.activity.WelcomeActivity;
import com.lc.zqinternational.dialog.AgreementDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stub.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LaunchTest extends TestBase {
    private final Device device = new Device();

    /**
     * Starts WelcomeActivity and keeps following the app until a dialog shows or another activity
     * is on top, so a test can go on from whichever of the two the launch leads to.
     */
    private void launch() {
        device.start(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        waitFor(() -> {
            device.follow();
            return device.dialog() != null || !(device.top() instanceof WelcomeActivity);
        });
    }

    /**
     * Clicks a view inside the dialog that is showing, then follows the app; if no dialog is
     * showing, the findViewById call throws a NullPointerException.
     */
    private void tapInDialog(int id) {
        Dialog dialog = device.dialog();
        dialog.findViewById(id).performClick();
        device.follow();
    }

    @Test
    public void launchSavesTheShopColoursAndContact() {
        launch();
        assertEquals("#E8380D", BasePreferences.getImageColor());
        assertEquals("#E8380D", BasePreferences.getMainTextColorString());
        // The gradient colour is expected to be the image colour with a CC alpha prefix added.
        assertEquals("#CCE8380D", BasePreferences.getJianbianColor());
        assertEquals("4008001234", BasePreferences.readContact());
        assertTrue(device.dialog() instanceof AgreementDialog);
    }

    @Test
    public void failedColourRequestsClearTheColoursAndStillMoveOn() throws Exception {
        BasePreferences.saveImageColor("#123456");
        // With shop_style gone the colour request fails at the server; the colour saved just
        // before must then be cleared to an empty string and not kept.
        server.data.remove("shop_style");
        launch();
        assertEquals("", BasePreferences.getImageColor());
        assertTrue(device.dialog() instanceof AgreementDialog);
        device.dialog().dismiss();

        BasePreferences.saveImageColor("#123456");
        // The second failure: with the base URL at port 1 on the local host, the request cannot
        // connect.
        System.setProperty("helper.http.server", "http://127.0.0.1:1/v2.0/");
        // Closes the screen left from the first launch before launching again.
        device.top().finish();
        device.follow();
        launch();
        assertEquals("", BasePreferences.getImageColor());
        assertTrue(device.dialog() instanceof AgreementDialog);
    }

    @Test
    public void acceptingTheAgreementSavesItAndOpensTheGuide() {
        launch();
        tapInDialog(R.id.agreement_affirm);
        assertTrue(BasePreferences.readIsAgreement());
        assertTrue(device.top() instanceof GuideActivity);
    }

    @Test
    public void decliningTwiceClosesTheApp() {
        launch();
        // After two declines the activity stack is empty and the agreement flag is still false.
        tapInDialog(R.id.agreement_cancle);
        tapInDialog(R.id.agreement_cancle);
        assertTrue(device.isEmpty());
        assertFalse(BasePreferences.readIsAgreement());
    }

    @Test
    public void theLinksOpenTheAgreementPages() {
        launch();
        // Each link opens a WebActivity whose WebView loaded the matching page; going back must
        // leave the dialog showing for the second tap.
        tapInDialog(R.id.agreement_privacy);
        WebActivity web = (WebActivity) device.top();
        assertEquals("隐私权政策", ((android.widget.TextView) web.findViewById(R.id.title_name)).getText().toString());
        assertEquals("http://app-host.example/download/privacy_statement.html",
                shadowOf((WebView) web.findViewById(R.id.helpcenter_list_webview)).getLastLoadedUrl());
        device.back();
        tapInDialog(R.id.agreement_user);
        assertEquals("http://app-host.example/download/user_agreement.html",
                shadowOf((WebView) device.top().findViewById(R.id.helpcenter_list_webview)).getLastLoadedUrl());
    }

    @Test
    public void theGuideShowsThreePagesThenTheCountryPicker() {
        BasePreferences.saveIsAgreement(true);
        device.start(new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class));
        // On each pass the guide must still be on top, and the test taps that page's button text;
        // the third tap saves the guide flag and opens the country picker.
        for (int page = 0; page < 3; page++) {
            assertTrue(device.top() instanceof GuideActivity);
            device.tap(device.byText(page == 0 ? "全球直采 正品保障" : page == 1 ? "会员专享 积分好礼" : "立即开启 轻触进入"));
        }
        assertTrue(BasePreferences.readIsGuide());
        assertTrue(device.top() instanceof ChooseCountryListActivity);
    }

    @Test
    public void aLaterLaunchGoesStraightToTheCountryPicker() {
        // With both flags saved, launch must show no agreement dialog; settle lets any late
        // transition finish before the checks.
        BasePreferences.saveIsAgreement(true);
        BasePreferences.saveIsGuide(true);
        launch();
        settle();
        assertNull(device.dialog());
        assertTrue(device.top() instanceof ChooseCountryListActivity);
    }
}
