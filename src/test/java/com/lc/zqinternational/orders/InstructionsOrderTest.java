/*
 * Checks the offline order list, where only the logged-in member's orders show. Posting an
 * OrderItem on the default EventBus makes the screen ask the server again for page 1.
 */
package com.lc.zqinternational.orders;

import android.content.Intent;

import com.lc.zqinternational.activity.InstructionsOrderActivity;
import com.lc.zqinternational.eventbus.OrderItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class InstructionsOrderTest extends OrdersTestBase {

    @Test
    public void theMembersOfflineOrdersAreListedAndReloadWhenAnOrderChanges() throws Exception {
        loginAs("1");
        open(InstructionsOrderActivity.class, new Intent());
        shows("订单号：XX202406020103");
        assertNotNull(device.byText("已退款"));
        assertNotNull(device.byText("现金  ¥120.50"));
        assertNotNull(device.byText("订单号：XX202405010101"));
        assertNull("member 2's order stays out", device.byText("订单号：XX202406020104"));

        // Changing the stored amount before the event makes the new text proof that the list was
        // fetched again, not just redrawn.
        server.array("offline_orders").getJSONObject(0).put("money", "60.00");
        EventBus.getDefault().post(new OrderItem());
        shows("微信支付  ¥60.00");
        // Request 0 was the opening load, so 1 is the reload the event caused.
        assertEquals("1", sent("order/orderUnderLineList").get(1).get("page"));
    }

    @Test
    public void noOfflineOrdersShowTheEmptyView() throws Exception {
        loginAs("2");
        server.array("offline_orders").remove(3);
        open(InstructionsOrderActivity.class, new Intent());
        shows("暂无相关订单");
    }
}
