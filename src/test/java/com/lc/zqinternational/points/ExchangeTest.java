/*
 * Exchanges points goods on ExchangeActivity, paying points plus a cash part with a six-digit pay
 * password typed on the app's keyboard. password() taps one key view per digit, so the keyboard
 * must be showing first. The tests also cover the refusals: a wrong password, no pay password set
 * yet, too few points, and goods sold out.
 */
package com.lc.zqinternational.points;

import com.lc.zqinternational.activity.ExchangeActivity;
import com.lc.zqinternational.activity.IntegralActivity;
import com.lc.zqinternational.activity.SetPayPswActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ExchangeTest extends PointsTestBase {
    /**
     * Each character c maps to the view whose id name is keyboard_key_c.
     */
    private void password(String digits) {
        for (char c : digits.toCharArray()) {
            click("keyboard_key_" + c);
        }
    }

    /** Paid with the points and the cash part from the balance; a wrong password can be typed again; the points home shows what is left. */
    @Test
    public void anItemIsExchanged() throws Exception {
        loginAs("1");
        open(IntegralActivity.class);
        // Opens the points home first, so it is the screen the app returns to after the exchange.
        await(() -> "500".equals(text("integral_points")));
        open(ExchangeActivity.class, "integral_order_id", "1");
        await(() -> "张三  13800000001".equals(text("exchange_namephone")));
        // Item 1 costs 300 points plus 9.90 in cash.
        assertEquals("300积分 +¥9.90", text("exchange_integral"));
        assertEquals("当前积分：500", text("exchange_member"));
        click("exchange_confirm");
        await(() -> device.byId("keyboard_key_1") != null);
        // A wrong password only gives an error toast, and the same keyboard takes a second try.
        password("111111");
        toast("支付密码错误");
        password("123456");
        toast("兑换成功");
        await(() -> device.top() instanceof IntegralActivity && "200".equals(text("integral_points")));
        assertEquals(200, member("1").getInt("integral"));
        // Points fall 500 - 300 = 200, and the 9.90 comes out of the balance, leaving 310.60.
        assertEquals("310.60", member("1").getString("balance"));
        // Stock reads 4 after the exchange, and the single integral order is marked with status
        // "1".
        assertEquals(4, record("integral_goods", "integral_id", "1").getInt("stock"));
        assertEquals(1, server.array("integral_orders").length());
        assertEquals("1", server.array("integral_orders").getJSONObject(0).getString("status"));
    }

    /** Without a pay password one is set first; too few points or none left stop the exchange. */
    @Test
    public void exchangeRules() throws Exception {
        loginAs("2");
        open(ExchangeActivity.class, "integral_order_id", "2");
        await(() -> "李四  13800000002".equals(text("exchange_namephone")));
        click("exchange_confirm");
        toast("请先设置支付密码");
        assertTrue(device.top() instanceof SetPayPswActivity);
        // Writes the pay password straight into the server's member record instead of filling in
        // the set-password screen, then goes back and lets the app settle before trying again.
        member("2").put("pay_password", "654321");
        device.back();
        settle();
        click("exchange_confirm");
        await(() -> device.byId("keyboard_key_1") != null);
        password("654321");
        // Member 2's 20 points are too few, so the points stay and the order keeps status "0".
        toast("积分不足");
        assertEquals(20, member("2").getInt("integral"));
        assertEquals("0", server.array("integral_orders").getJSONObject(0).getString("status"));
        closeScreens();

        loginAs("1");
        open(ExchangeActivity.class, "integral_order_id", "4");
        await(() -> "当前积分：500".equals(text("exchange_member")));
        click("exchange_confirm");
        // The sold-out refusal adds no integral order, so the count stays at one.
        toast("商品已兑完");
        assertEquals(1, server.array("integral_orders").length());
    }
}
