/*
 * Checks the shipment tracking screen, opened from an order's button or directly with a courier
 * number and code. The screen's request to express/view carries the courier code. A pull-down
 * sends that request again, so data added on the server in the meantime shows up.
 */
package com.lc.zqinternational.orders;

import android.content.Intent;

import com.lc.zqinternational.activity.LogisticsDetailsActivity;
import com.lc.zqinternational.activity.OrderSearchResaultActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class LogisticsTest extends OrdersTestBase {

    @Test
    public void anOrdersShipmentIsTrackedStepByStep() {
        loginAs("1");
        open(OrderSearchResaultActivity.class, new Intent().putExtra("keyword", "ZQ202405120002"));
        tapText("查看物流");
        assertTrue(device.top() instanceof LogisticsDetailsActivity);
        shows("运输中");
        assertNotNull(device.byText("承运公司：圆通速递"));
        assertNotNull(device.byText("运单编号：YT9876543210"));
        assertNotNull(device.byText("[上海转运中心] 快件已发往广州"));
        assertNotNull(device.byText("[上海浦东] 圆通速递已揽收"));
        assertNotNull(device.byText("回到顶部"));
        // The courier shown maps to this code in the first request.
        assertEquals("yuantong", sent("express/view").get(0).get("express_value"));
    }

    @Test
    public void anUnknownShipmentShowsNoTrackingAndAPullAsksAgain() throws Exception {
        open(LogisticsDetailsActivity.class, new Intent().putExtra("express_number", "SF0000").putExtra("express_value", "shunfeng"));
        shows("暂无物流信息");
        // Giving the stored shipment this number lets the second request find it.
        server.array("express_shipments").getJSONObject(0).put("express_number", "SF0000");
        pull(view("logostics_details_refreshLayout"), true);
        shows("[广州市] 已签收，签收人：本人");
        // Two requests were sent: the first load and the refresh.
        assertEquals(2, sent("express/view").size());
    }
}
