/*
 * Robolectric tests of bargaining (cut price) against the test server's data. They cover the
 * CutPriceActivity hub with its goods and member tabs, one bargain's CutDetailsActivity page, its
 * failure when time runs out, and starting a new bargain from the goods page. details() opens a
 * bargain page by its cut_activity_id. Tabs are compared by colour with CollageTest.color. The
 * Events subscriber counts CutPriceListEvent posts so a test can check that one was sent.
 */
package com.lc.zqinternational.groupbuy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.TestBase;
import com.lc.zqinternational.activity.CutDetailsActivity;
import com.lc.zqinternational.activity.CutPriceActivity;
import com.lc.zqinternational.activity.GoodDeatilsActivity;
import com.lc.zqinternational.activity.LoginActivity;
import com.lc.zqinternational.eventbus.CutPriceListEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "w360dp-h1400dp")
public class CutTest extends TestBase {

    /**
     * Builds and sets up a bargain page for the given cut_activity_id extra.
     */
    static Activity details(String id) {
        return Robolectric.buildActivity(CutDetailsActivity.class, new Intent().putExtra("cut_activity_id", id)).setup().get();
    }

    /** The goods tab lists the bargain goods under the advert; the member's tab waits for a login; the event goes back to the goods. */
    @Test
    public void theHubShowsBargainGoodsAndTheMembersBargains() {
        Activity hub = Robolectric.buildActivity(CutPriceActivity.class, new Intent().putExtra("status", true)).setup().get();
        View root = hub.getWindow().getDecorView();
        // The goods tab is ready once the lowest bargain prices show, and the advert above them
        // stays visible.
        waitFor(() -> findText(root, "最低¥88.00") != null);
        assertNotNull(findText(root, "最低¥29.90"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.collage_adv).getVisibility());
        int selected = CollageTest.color(root.findViewById(R.id.cut_navigation1));
        // Tapping a bargain goods row opens that goods' page, here goods "101".
        tap((View) findText(root, "最低¥88.00").getParent());
        assertEquals("101", shadowOf(hub).getNextStartedActivity().getStringExtra("goods_id"));

        // While logged out, the member tab only starts a login and the goods tab keeps the
        // selected colour.
        tap(root.findViewById(R.id.cut_navigation2));
        assertEquals(LoginActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        assertEquals(selected, CollageTest.color(root.findViewById(R.id.cut_navigation1)));

        loginAs("1");
        // After login the same tap lists the member's bargains, both running (现价¥101.60) and paid,
        // and selects the member tab.
        tap(root.findViewById(R.id.cut_navigation2));
        waitFor(() -> findText(root, "砍价中") != null);
        assertEquals(selected, CollageTest.color(root.findViewById(R.id.cut_navigation2)));
        assertNotNull(findText(root, "现价¥101.60"));
        assertNotNull(findText(root, "已支付"));
        tap((View) findText(root, "砍价中").getParent());
        assertEquals("1", shadowOf(hub).getNextStartedActivity().getStringExtra("cut_activity_id"));

        // A CutPriceListEvent posted on the bus brings the hub back to the goods tab.
        EventBus.getDefault().post(new CutPriceListEvent());
        assertEquals(selected, CollageTest.color(root.findViewById(R.id.cut_navigation1)));
    }

    /** A running bargain shows how far it came, its friends and time; buying places one unpaid order at its price now. */
    @Test
    public void aRunningBargainIsShownAndBought() throws Exception {
        loginAs("1");
        Activity activity = details("1");
        View root = activity.getWindow().getDecorView();
        // Cut ¥26.40 plus still missing ¥13.60 makes ¥40.00 in all. The progress bar works in
        // hundredths of a yuan, so its maximum is 4000 and its progress 2640.
        waitFor(() -> findText(root, "已砍¥26.40") != null);
        assertNotNull(findText(root, "还差¥13.60"));
        assertNotNull(findText(root, "已有2位好友帮砍"));
        assertNotNull(findText(root, "砍掉¥15.20"));
        assertNotNull(findText(root, "买家小张"));
        ZzHorizontalProgressBar bar = root.findViewById(R.id.cut_details_pb);
        assertEquals(4000, bar.getMax());
        assertEquals(2640, bar.getProgress());
        // A running bargain shows its countdown and hides the failure message.
        assertEquals(View.VISIBLE, root.findViewById(R.id.cut_details_cuttime).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_cut_fail_message).getVisibility());

        // Buying is tapped twice, and each tap ends in the failed-payment toast.
        for (int i = 0; i < 2; i++) {
            tap(findText(root, "¥101.60 立即购买"));
            settle();
            assertEquals("支付失败", lastToast());
        }
        // After both taps activity_orders has four entries, and the one at index 3 holds the
        // current price 101.60 with status "0".
        JSONArray orders = server.data.getJSONArray("activity_orders");
        assertEquals(4, orders.length());
        assertEquals("101.60", orders.getJSONObject(3).getString("money"));
        assertEquals("0", orders.getJSONObject(3).getString("status"));

        // The rules button opens an AlertDialog.
        tap(root.findViewById(R.id.cut_details_gz));
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** At the end of its time a bargain short of its floor fails for good and leads back to the bargain goods; a paid one shows so. */
    @Test
    public void aBargainFailsWhenItsTimeRunsOut() throws Exception {
        loginAs("1");
        JSONObject bargain = server.data.getJSONArray("bargains").getJSONObject(0);
        // end_time is in Unix seconds, so this bargain ends two seconds after the page opens.
        bargain.put("end_time", System.currentTimeMillis() / 1000 + 2);
        Activity activity = details("1");
        View root = activity.getWindow().getDecorView();
        // the layout shows the message until the first answer hides it
        settle();
        // Once the time runs out, the failure message shows and the server entry's status is "2".
        // The countdown is hidden.
        waitFor(() -> root.findViewById(R.id.tv_cut_fail_message).getVisibility() == View.VISIBLE);
        assertEquals("2", bargain.getString("status"));
        assertEquals(View.GONE, root.findViewById(R.id.cut_details_cuttime).getVisibility());
        // The recorder is registered before the tap so it counts the one event the failure button
        // posts before it finishes the page.
        Events events = new Events();
        EventBus.getDefault().register(events);
        tap(findText(root, "砍价失败，再砍一件"));
        assertEquals(1, events.count);
        assertTrue(activity.isFinishing());

        // Bargain "2" is paid: its paid mark is shown, the pay button is gone and the green
        // background is visible. settle runs first for the same reason as above.
        View paid = details("2").getWindow().getDecorView();
        settle();
        waitFor(() -> paid.findViewById(R.id.cut_details_haspay).isShown());
        assertEquals(View.GONE, paid.findViewById(R.id.cut_details_pay).getVisibility());
        assertEquals(View.VISIBLE, paid.findViewById(R.id.cut_details_greenbg).getVisibility());
    }

    /** Starting a bargain on the goods page opens the new bargain's page. */
    @Test
    public void aStartedBargainOpensItsPage() {
        loginAs("2");
        Activity goods = Robolectric.buildActivity(GoodDeatilsActivity.class, new Intent().putExtra("goods_id", "101")).setup().get();
        View page = goods.getWindow().getDecorView();
        waitFor(() -> page.findViewById(R.id.cut_cutnow).getVisibility() == View.VISIBLE);
        // The bargain dialog needs both attributes chosen, 2kg and 1段, before its confirm starts a
        // bargain.
        tap(page.findViewById(R.id.cut_cutnow));
        View root = lastDialog().getWindow().getDecorView();
        tap(findText(root, "2kg"));
        tap(findText(root, "1段"));
        settle();
        tap(root.findViewById(R.id.good_attribute_cutconfirm));
        settle();
        // Confirming starts CutDetailsActivity for the new bargain "3". Built from that intent, it
        // shows the price 238.00, ¥150.00 still missing and the nickname 买家小李.
        Intent next = shadowOf(goods).getNextStartedActivity();
        assertEquals(CutDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("cut_activity_id"));
        View started = Robolectric.buildActivity(CutDetailsActivity.class, next).setup().get().getWindow().getDecorView();
        waitFor(() -> findText(started, "¥238.00 立即购买") != null);
        assertNotNull(findText(started, "还差¥150.00"));
        assertEquals("买家小李", ((TextView) started.findViewById(R.id.cut_details_tznickname)).getText().toString());
    }

    public static class Events {
        int count;

        @Subscribe
        public void on(CutPriceListEvent event) {
            count++;
        }
    }
}
