/*
 * Exercises the lottery draw as member 1 or 2, fixing the outcome first with only() so each test
 * knows which prize comes up. On opening, the screen lists four prizes and may pop a dialog of won
 * goods still waiting for an address; tests close it with receive_delete or follow it with
 * receive_ljlq. Each draw shown costs 50 points. Goods prizes then need an address, which
 * lastOrder() reads back from the server; points prizes are credited at once, and coupon prizes
 * lead to the coupon screen.
 */
package com.lc.zqinternational.points;

import com.lc.zqinternational.activity.AddressActivity;
import com.lc.zqinternational.activity.CouponActivity;
import com.lc.zqinternational.activity.LotteryActivity;
import com.lc.zqinternational.activity.MyLuckDrawActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LotteryTest extends PointsTestBase {
    /** Leaves only the given prize a chance in the draw. */
    private void only(String prizeId) throws Exception {
        // Gives weight 1 to the chosen prize and 0 to every other; an id that matches no prize
        // leaves all weights at 0.
        JSONArray prizes = server.array("lottery_prizes");
        for (int i = 0; i < prizes.length(); i++) {
            prizes.getJSONObject(i).put("weight", prizeId.equals(prizes.getJSONObject(i).getString("prize_id")) ? 1 : 0);
        }
    }

    private void openDraw() {
        open(LotteryActivity.class);
        // Waiting for all four prizes also means the screen has loaded its data.
        await(() -> rows("lottery_prizes") == 4);
    }

    /**
     * Reads the last lottery_orders entry; an empty array makes getJSONObject(-1) throw a
     * JSONException.
     */
    private JSONObject lastOrder() throws Exception {
        JSONArray orders = server.array("lottery_orders");
        return orders.getJSONObject(orders.length() - 1);
    }

    /** Waiting goods are pointed out; won goods go to the default or a chosen address. */
    @Test
    public void wonGoodsGetAnAddress() throws Exception {
        loginAs("1");
        only("1");
        openDraw();
        // Following the waiting-goods dialog lists the fixture's goods that still have no address.
        click("receive_ljlq");
        await(() -> device.byText("智能手环    待设置地址") != null);
        click("prize_close");
        assertNull(device.dialog());
        // Member 1 has 500 points before the draw.
        assertEquals("我的积分：500", text("lottery_points"));

        click("lottery_draw");
        await(() -> device.byId("lettery_good_goodname") != null);
        assertEquals("恭喜您,抽中智能手环", text("lettery_good_goodname"));
        assertEquals("张三  13800000001", text("lettery_good_namephone"));
        // Choosing another address opens the address list; tapping row 1 returns to the lottery
        // screen with that address in the dialog.
        click("lettery_good_chooseadd");
        assertTrue(device.top() instanceof AddressActivity);
        await(() -> rows("address_list") == 2);
        device.tap(row("address_list", 1, "item_address_namephone"));
        assertTrue(device.top() instanceof LotteryActivity);
        assertEquals("张三  13800000011", text("lettery_good_namephone"));
        click("lettery_good_confirm");
        toast("设置成功");
        // Confirming stores address 2 on the order, and points fall by the draw's 50, from 500 to
        // 450.
        assertEquals("2", lastOrder().getString("member_address_id"));
        assertEquals(450, member("1").getInt("integral"));

        await(() -> device.dialog() == null && "我的积分：450".equals(text("lottery_points")));
        click("lottery_mine");
        // The list shows the two fixture orders plus the new one, and the first state shown reads
        // 待发货.
        await(() -> rows("luck_draw_rec") == 3);
        assertEquals("待发货", text("luck_draw_state"));
    }

    /** Without a default address the goods wait for one; confirming sets nothing. */
    @Test
    public void goodsWithoutAnAddress() throws Exception {
        loginAs("1");
        only("1");
        // Clearing every default flag leaves the dialog with no address to fill in.
        for (int i = 0; i < server.array("addresses").length(); i++) {
            server.array("addresses").getJSONObject(i).put("is_default", "0");
        }
        openDraw();
        click("receive_delete");
        click("lottery_draw");
        await(() -> device.byId("lettery_good_szdz") != null);
        click("lettery_good_confirm");
        toast("请选择收货地址");
        // The refused confirm leaves the order's address empty.
        assertEquals("", lastOrder().getString("member_address_id"));
        // Back from this dialog leads to the member's draws, where the new goods wait for an
        // address.
        click("lettery_good_back");
        assertTrue(device.top() instanceof MyLuckDrawActivity);
        await(() -> rows("luck_draw_rec") == 3);
        assertEquals("待设置地址", text("luck_draw_state"));
    }

    /** Points are added at once and close the draw; a coupon goes to the member's coupons. */
    @Test
    public void pointsAndCouponPrizes() throws Exception {
        loginAs("1");
        only("2");
        openDraw();
        click("receive_delete");
        click("lottery_draw");
        await(() -> device.byId("lottery_coupon_name") != null);
        assertEquals("100积分", text("lottery_coupon_name"));
        // 500 - 50 + 100 = 550, because the points prize is credited as soon as it is drawn.
        assertEquals(550, member("1").getInt("integral"));
        click("lottery_coupon_confirm");
        // Confirming closes the lottery screen, and nothing is left under it.
        assertNull(device.top());

        only("3");
        openDraw();
        click("receive_delete");
        click("lottery_draw");
        await(() -> device.byId("lottery_coupon_name") != null && "10元优惠券".equals(text("lottery_coupon_name")));
        click("lottery_coupon_confirm");
        assertTrue(device.top() instanceof CouponActivity);
        // The unused list now holds the fixture's three coupons plus the won one.
        await(() -> rows("coupon_rec") == 4);
        // 550 - 50 = 500 after the second draw.
        assertEquals(500, member("1").getInt("integral"));
    }

    @Test
    public void tooFewPointsDrawNothing() throws Exception {
        loginAs("2");
        openDraw();
        // Member 2 has no goods waiting, so no dialog pops on opening.
        assertNull(device.dialog());
        click("lottery_draw");
        toast("积分不足");
        // Member 2's 20 points are too few to draw, so the fixture's two orders stay the only
        // ones.
        assertEquals(2, server.array("lottery_orders").length());
        assertEquals(20, member("2").getInt("integral"));
    }
}
