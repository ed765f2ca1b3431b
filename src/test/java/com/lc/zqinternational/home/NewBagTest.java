/*
 * Checks the new-member gift screen against the stub server's member_coupons list. A member
 * without the gift sees two coupons and taps the get button once. That gives a toast, a button
 * that becomes disabled and two more coupons on the server. A member who already has the gift
 * finds the button disabled.
 */
package com.lc.zqinternational.home;

import android.content.Intent;
import android.widget.TextView;

import com.lc.zqinternational.activity.NewBagActivity;

import org.json.JSONArray;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class NewBagTest extends HomeTestBase {

    /**
     * Counts the member_coupons entries whose member_id equals the given member; comparing counts
     * before and after the tap shows how many coupons the tap added.
     */
    private int couponsOf(String member) throws Exception {
        int count = 0;
        JSONArray all = server.array("member_coupons");
        for (int i = 0; i < all.length(); i++) {
            count += member.equals(all.getJSONObject(i).getString("member_id")) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void aNewMemberGetsTheGiftCouponsOnce() throws Exception {
        loginAs("2");
        // Taken before the screen opens, so the check below is relative to the stub's starting
        // data: had + 2.
        int had = couponsOf("2");
        open(NewBagActivity.class, new Intent());
        shows("新人专享券  满39.00减5.00");
        shows("全场通用券  满99.00减10.00");
        TextView get = (TextView) device.byId("new_bag_get");
        assertTrue(get.isEnabled());
        device.tap(get);
        await(() -> "已领取".contentEquals(get.getText()));
        assertEquals("领取成功，优惠券已放入您的账户", lastToast());
        assertFalse(get.isEnabled());
        assertEquals(had + 2, couponsOf("2"));
    }

    @Test
    public void aMemberWhoGotTheGiftCannotGetItAgain() {
        loginAs("1");
        open(NewBagActivity.class, new Intent());
        settle();
        TextView get = (TextView) device.byId("new_bag_get");
        await(() -> "已领取".contentEquals(get.getText()));
        assertFalse(get.isEnabled());
    }
}
