/*
 * Checks the coupon screens against the server fixture: the member's own coupons by state,
 * claiming free coupons, and exchanging coupons for points. Counts are asserted twice, on screen
 * through tab labels and row counts, and on the server through coupons(), which counts one
 * member's member_coupons records. Member 1 starts with seven coupons (three unused, two used, two
 * expired), so each claim or exchange raises the count by one and each delete lowers it by one.
 */
package com.lc.zqinternational.points;

import android.widget.TextView;

import com.lc.zqinternational.activity.CouponActivity;
import com.lc.zqinternational.activity.GetCouponActivity;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class CouponTest extends PointsTestBase {
    /**
     * Reads the button label of the row at the given position in the coupon center list; the row
     * must already be laid out, because row() looks it up by adapter position.
     */
    private String button(int position) {
        return ((TextView) row("coupon_center_rec", position, "center_coupon_button")).getText().toString();
    }

    /**
     * Scans the whole member_coupons array and compares member_id strings, so a member with no
     * records gives 0.
     */
    private int coupons(String member) throws Exception {
        int n = 0;
        for (int i = 0; i < server.array("member_coupons").length(); i++) {
            n += member.equals(server.array("member_coupons").getJSONObject(i).getString("member_id")) ? 1 : 0;
        }
        return n;
    }

    /** Each state on its tab with its count; in editing the checked coupons are deleted. */
    @Test
    public void myCoupons() throws Exception {
        loginAs("1");
        open(CouponActivity.class);
        // The unused tab opens first and lists three coupons.
        await(() -> rows("coupon_rec") == 3);
        assertNotNull(device.byText("已使用(2)"));
        device.tap(device.byText("已过期(2)"));
        await(() -> rows("coupon_rec") == 2);
        assertEquals("周末专享券", ((TextView) row("coupon_rec", 0, "my_coupon_title")).getText().toString());

        // Editing mode lets rows be checked; deleting with none checked only shows a warning and
        // removes nothing.
        click("coupon_more");
        device.tap(device.byText("删除"));
        toast("请选择优惠券");
        // Tapping the first expired row's title checks it, so the next delete removes exactly that
        // coupon: the expired tab drops from two to one, and member 1 keeps 6 of 7 coupons.
        device.tap(row("coupon_rec", 0, "my_coupon_title"));
        device.tap(device.byText("删除"));
        toast("删除成功");
        await(() -> rows("coupon_rec") == 1 && device.byText("已过期(1)") != null);
        assertEquals(6, coupons("1"));

        // The same more menu also leads to the exchange center, and its title confirms which tab
        // GetCouponActivity opened on.
        click("coupon_more");
        click("coupon_changecoupon");
        assertEquals(GetCouponActivity.class, device.top().getClass());
        await(() -> "换券中心".equals(text("title_name")));
    }

    /** A free coupon is claimed once, and my coupons count it on the way back; one with none left is not. */
    @Test
    public void claimTab() throws Exception {
        loginAs("1");
        open(CouponActivity.class);
        await(() -> device.byText("未使用(3)") != null);
        click("coupon_getcoupon");
        await(() -> rows("coupon_center_rec") == 3);
        // Row 0 is already claimed in the fixture; row 1 can still be claimed.
        assertEquals("已领取", button(0));
        assertEquals("立即领取", button(1));
        device.tap(row("coupon_center_rec", 1, "center_coupon_button"));
        toast("领取成功");
        await(() -> "已领取".equals(button(1)));
        // Claiming adds one record, taking the count from 7 to 8.
        assertEquals(8, coupons("1"));
        device.back();
        // Going back reloads my coupons, so the unused tab label rises from 3 to 4.
        await(() -> device.byText("未使用(4)") != null);
        // Closes member 1's screens before switching to member 2.
        closeScreens();

        loginAs("2");
        open(GetCouponActivity.class, "status", "0");
        await(() -> rows("coupon_center_rec") == 3);
        device.tap(row("coupon_center_rec", 1, "center_coupon_button"));
        // For member 2 the same row is refused as sold out, and member 2's single coupon record
        // stays the only one.
        toast("优惠券已领完");
        assertEquals(1, coupons("2"));
    }

    /** The exchange dialog shows what a coupon takes; exchanging spends the points while enough are left. */
    @Test
    public void exchangeTab() throws Exception {
        loginAs("1");
        open(GetCouponActivity.class, "status", "1");
        await(() -> rows("coupon_center_rec") == 3);
        // The third coupon is fully exchanged, so its button says so.
        assertEquals("已兑完", button(2));
        device.tap(row("coupon_center_rec", 0, "center_coupon_button"));
        await(() -> device.byId("change_good_dia_duihuan") != null);
        // The dialog for row 0 shows its 150-point price, its value and threshold, and member 1's
        // 500 points.
        assertEquals("花150积分兑换", text("change_good_dia_duihuan"));
        assertEquals("30", text("change_good_dia_money"));
        assertEquals("满299.00可用", text("change_good_price"));
        assertEquals("你的账号还有500个积分、去领积分>", text("change_good_dia_zjf"));
        click("change_good_dia_duihuan");
        toast("兑换成功");
        // 500 - 150 = 350 points remain after the first exchange.
        assertEquals(350, member("1").getInt("integral"));
        JSONObject coupon = record("coupons", "coupon_id", "4");
        assertEquals(9, coupon.getInt("exchange_num"));

        // Row 1 costs 300 points: the first try takes 350 down to 50, and the second finds 50 too
        // few. That gives 50 points and 7 + 2 = 9 coupons after the loop.
        for (String result : new String[]{"兑换成功", "积分不足"}) {
            device.tap(row("coupon_center_rec", 1, "center_coupon_button"));
            await(() -> device.byId("change_good_dia_duihuan") != null);
            click("change_good_dia_duihuan");
            toast(result);
        }
        assertEquals(50, member("1").getInt("integral"));
        assertEquals(9, coupons("1"));

        // The first navigation tab switches the same screen back to claiming.
        click("getc_coupon_navigation1");
        await(() -> "领券中心".equals(text("title_name")) && rows("coupon_center_rec") == 3);
    }
}
