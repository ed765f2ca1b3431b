/*
 * Checks the unread-message badge on the dynamic screen and the message centre it opens, for a
 * logged-in member and for a visitor. The first test waits for three unread messages and opens the
 * centre. It then checks the per-kind tab counts and the item dots, and opens one tab to see its
 * count drop to zero and other kinds' items disappear.
 */
package com.lc.zqinternational.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.DynamicActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class MessageTest extends HomeTestBase {

    @Test
    public void theBadgeCountsUnreadMessagesAndTheCentreShowsThemByKind() {
        loginAs("1");
        open(DynamicActivity.class, new Intent().putExtra("store_id", "1").putExtra("article_id", "1"));
        TextView badge = device.top().findViewById(R.id.dynamic_message_number);
        // Waits until the badge reads 3 and no dialog is showing, so the tap that follows reaches
        // the screen.
        await(() -> "3".contentEquals(badge.getText()) && device.dialog() == null);
        device.tap(device.byId("dynamic_details_more"));
        assertEquals("MessageActivity", topName());
        shows("通知(0)");
        shows("物流(1)");
        // The dot is looked up from the parent of each item's title view: it is visible on an
        // unread item and gone on a read one.
        assertEquals(View.VISIBLE, ((View) device.byText("优惠券到账").getParent()).findViewById(R.id.message_item_dot).getVisibility());
        assertEquals(View.GONE, ((View) device.byText("系统维护").getParent()).findViewById(R.id.message_item_dot).getVisibility());
        device.tap(device.byText("物流(1)"));
        shows("订单已发货");
        shows("物流(0)");
        assertNull(device.byText("系统维护"));
    }

    @Test
    public void aLoggedOutVisitorSeesNoBadge() {
        open(DynamicActivity.class, new Intent().putExtra("store_id", "1").putExtra("article_id", "1"));
        settle();
        assertEquals(View.GONE, device.top().findViewById(R.id.dynamic_message_number).getVisibility());
    }
}
