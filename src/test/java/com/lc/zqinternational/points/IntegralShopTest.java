/*
 * Covers the points home and the points goods page: the balance with daily sign-in, goods filtered
 * by category, the way to the records, and where the exchange button leads with enough points, too
 * few points, or no login. Member 1 holds 500 points, and a sign-in adds 10 only once a day.
 */
package com.lc.zqinternational.points;

import com.lc.zqinternational.activity.ExchangeActivity;
import com.lc.zqinternational.activity.IntegralActivity;
import com.lc.zqinternational.activity.IntegralDetailsActivity;
import com.lc.zqinternational.activity.IntegralGoodDetailsActivity;
import com.lc.zqinternational.activity.IntegralTaskActivity;
import com.lc.zqinternational.activity.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class IntegralShopTest extends PointsTestBase {

    /** The points with signing in once a day, the goods by category, the way to the records. */
    @Test
    public void pointsHome() throws Exception {
        loginAs("1");
        open(IntegralActivity.class);
        // The home lists four goods across its categories.
        await(() -> "500".equals(text("integral_points")) && rows("integral_rec") == 4);
        device.tap(device.byText("数码家电"));
        // The 数码家电 category holds one of those four goods.
        await(() -> rows("integral_rec") == 1);
        click("integral_sign");
        toast("签到成功，获得10积分");
        await(() -> "510".equals(text("integral_points")));
        // A second sign-in on the same day is refused, and the points stay at 510, which is also
        // checked on the server.
        click("integral_sign");
        toast("今日已签到");
        assertEquals(510, member("1").getInt("integral"));
        click("title_right_image");
        assertEquals(IntegralDetailsActivity.class, device.top().getClass());
    }

    /** An item opens from the goods; enough points lead on to the exchange, too few to the tasks. */
    @Test
    public void itemPageChecksThePoints() {
        loginAs("1");
        open(IntegralActivity.class);
        await(() -> rows("integral_rec") == 4);
        // Row 0 is the 300-point cup, which 500 points can pay for, so exchanging opens
        // ExchangeActivity.
        device.tap(row("integral_rec", 0, "iv"));
        assertEquals(IntegralGoodDetailsActivity.class, device.top().getClass());
        await(() -> device.byText("便携保温杯 350ml") != null);
        assertNotNull(device.byText("300积分"));
        click("integral_gooddetails_dh");
        await(() -> device.top() instanceof ExchangeActivity);
        device.back();

        // Item 3 needs more points than member 1 holds, so the dialog's confirm leads to the
        // points tasks instead.
        open(IntegralGoodDetailsActivity.class, "integral_order_id", "3");
        await(() -> device.byText("蓝牙耳机") != null);
        click("integral_gooddetails_dh");
        await(() -> device.byText("确定") != null);
        device.tap(device.byText("确定"));
        assertEquals(IntegralTaskActivity.class, device.top().getClass());
    }

    @Test
    public void loggedOutMembersLogInFirst() {
        // There is no loginAs here, so the exchange button sends the user to the login screen.
        open(IntegralGoodDetailsActivity.class, "integral_order_id", "1");
        await(() -> device.byText("便携保温杯 350ml") != null);
        click("integral_gooddetails_dh");
        assertEquals(LoginActivity.class, device.top().getClass());
    }
}
