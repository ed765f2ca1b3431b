/*
 * Covers the join button of ShopAdmissionActivity. A guest is sent to login without any request to
 * the server. For a member, the button asks my/getInState, and the in_state returned decides
 * between opening the application form and only showing the state's message. join() opens a fresh
 * entry screen for every attempt, and the loop test edits the stored application between attempts.
 */
package com.lc.zqinternational.shops;

import android.content.Intent;
import android.os.Looper;

import com.lc.zqinternational.activity.CreateStoreActivity;
import com.lc.zqinternational.activity.LoginActivity;
import com.lc.zqinternational.activity.ShopAdmissionActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopAdmissionTest extends ShopsTestBase {

    /** Opens the entry and taps join, a second after any earlier tap. */
    private void join() {
        open(new Intent(app, ShopAdmissionActivity.class));
        assertEquals("入驻申请", text("title_name"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        long before = asked();
        click("join_home_now");
        // Waits for whichever outcome the account leads to: a new state request for a member, or
        // the login screen for a guest.
        await(() -> asked() > before || device.top() instanceof LoginActivity);
        settle();
        device.follow();
    }

    @Test
    public void aMemberWhoHasNotAppliedGetsTheForm() {
        loginAs("1");
        join();
        await(() -> device.top() instanceof CreateStoreActivity);
        assertNull(lastToast());
    }

    @Test
    public void theStateDecidesBetweenMessageAndForm() throws Exception {
        loginAs("2");
        join();
        toast("留位申请已通过，请创建店铺");
        await(() -> device.top() instanceof CreateStoreActivity);
        closeScreens();

        for (String state : new String[]{"0", "1", "3", "4", "5"}) {
            // state_msg is set to a distinct text per state so the toast shows which record was
            // read; each of these states keeps the entry screen on top.
            application("2").put("in_state", state).put("state_msg", "状态" + state);
            join();
            toast("状态" + state);
            settle();
            assertTrue(device.top() instanceof ShopAdmissionActivity);
            closeScreens();
        }
    }

    private long asked() {
        return server.log.stream().filter(r -> r.path.equals("my/getInState")).count();
    }

    @Test
    public void aGuestIsAskedToLogInFirst() {
        join();
        assertTrue(device.top() instanceof LoginActivity);
        // The guest never reaches the server's state check.
        assertEquals(0, asked());
    }
}
