/*
 * Tests the VIP zone list, the level screen, the checkout with the wallet and the other pay
 * methods, and the application form. The checkout helper logs a member in and adds one unpaid
 * vip_orders row, VIP000001, before opening VipShouYinActivity with matching extras, so every
 * checkout test starts from the same order. Wallet payments go through the password keypad dialog,
 * which typeOnKeypad presses digit by digit before waiting on the server log. Results are read
 * from toasts, started intents and the server's members and vip_orders records.
 */
package com.lc.zqinternational.entityvip;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.SetPayPswActivity;
import com.lc.zqinternational.activity.VipActivity;
import com.lc.zqinternational.activity.VipApplyActivity;
import com.lc.zqinternational.activity.VipListActivity;
import com.lc.zqinternational.activity.VipShouYinActivity;
import com.lc.zqinternational.wxapi.WXPayEntryActivity;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VipTest extends EntityVipTestBase {

    /**
     * The order row and the extras must agree on order number, id and price, since the screen gets
     * both; vip_id is passed as an int parsed from the string id.
     */
    private VipShouYinActivity checkout(String member, String vipId, String price, int isVip) throws Exception {
        loginAs(member);
        server.data.getJSONArray("vip_orders").put(new JSONObject().put("order_id", "1").put("order_number", "VIP000001")
                .put("member_id", member).put("vip_id", vipId).put("total_price", price).put("state", "0"));
        return open(VipShouYinActivity.class, new Intent().putExtra("price", price).putExtra("orderNumber", "VIP000001")
                .putExtra("order_id", "1").putExtra("vip_id", Integer.parseInt(vipId)).putExtra("is_vip", isVip));
    }

    /** Types the pay password; the sixth digit sends it, and the reply is waited for. */
    private void typeOnKeypad(String digits) {
        // The log size before typing marks where the keypad's request will appear.
        int sent = server.log.size();
        for (char c : digits.toCharArray()) {
            tap(dialogRoot().findViewById(key(c)));
        }
        // Waits until a new request reaches the log, then settles so the reply's toast and records
        // are in place.
        waitFor(() -> server.log.size() > sent);
        settle();
    }

    private static int key(char c) {
        int[] keys = {R.id.keyboard_key_0, R.id.keyboard_key_1, R.id.keyboard_key_2, R.id.keyboard_key_3, R.id.keyboard_key_4,
                R.id.keyboard_key_5, R.id.keyboard_key_6, R.id.keyboard_key_7, R.id.keyboard_key_8, R.id.keyboard_key_9};
        // Maps a digit to its key id by its offset from '0', so callers pass digits only.
        return keys[c - '0'];
    }

    /** The zone lists the companies of the member's levels; a level filters, a higher level offers the upgrade; a cleared search drops its word. */
    @Test
    public void browsesAndFiltersTheVipZone() {
        loginAs("1");
        VipListActivity activity = open(VipListActivity.class);
        RecyclerView list = activity.findViewById(R.id.vip_recyclerView);
        // Member 1 sees two companies; picking the VIP2 entry and confirming is expected to open
        // the level screen with is_vip 1.
        assertEquals(2, rows(list));
        tap(activity.findViewById(R.id.vip_layout));
        tapText(popup(), "VIP2会员");
        tapText(dialogRoot(), "确定");
        assertEquals(1, started(activity, VipActivity.class).getIntExtra("is_vip", 0));

        tap(activity.findViewById(R.id.vip_layout));
        tapText(popup(), "VIP1会员");
        assertEquals("VIP1会员", text(activity, R.id.vip_tv));
        // The VIP1 choice is sent as vip_id 1 on the next zone request.
        assertEquals("1", sent("my/vip_zone").get("vip_id"));
        tap(activity.findViewById(R.id.area_layout));
        settle();
        tapText(popup(), "广东省");
        tapText(popup(), "深圳市");
        tapText(popup(), "南山区");
        // The district leaves one company in the VIP1 list.
        assertEquals(1, rows(list));
        assertEquals("鲜果汇水果供应", findText(root(activity), "鲜果汇水果供应").getText().toString());

        android.widget.EditText search = activity.findViewById(R.id.vip_search_et);
        search.setText("粮油");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals("粮油", sent("my/vip_zone").get("keyword"));
        // An emptied box sends a new query with an empty keyword rather than keeping the old word.
        search.setText("");
        settle();
        assertEquals("", sent("my/vip_zone").get("keyword"));
    }

    /** Each level shows its description; ordering a level opens the checkout at its price. */
    @Test
    public void ordersAVipLevel() throws Exception {
        loginAs("1");
        VipActivity activity = open(VipActivity.class, new Intent().putExtra("is_vip", 1));
        assertTrue(text(activity, R.id.content_tv).startsWith("VIP1会员"));
        assertEquals("已开通", text(activity, R.id.vip_apply_btn));
        // Member 1 holds level 1, so the second radio shows the VIP2 text with an open-now button
        // instead of the opened label.
        tap(activity.findViewById(R.id.vip_radio2));
        assertTrue(text(activity, R.id.content_tv).startsWith("VIP2会员"));
        assertEquals("立即开通", text(activity, R.id.vip_apply_btn));
        // Ordering creates VIP000001 on the server, opens checkout at 199.00 for level 2 and
        // closes the level screen.
        tap(activity.findViewById(R.id.vip_apply_btn));
        settle();
        Intent checkout = started(activity, VipShouYinActivity.class);
        assertEquals("199.00", checkout.getStringExtra("price"));
        assertEquals(2, checkout.getIntExtra("vip_id", 0));
        assertEquals("VIP000001", record("vip_orders", "member_id", "1").getString("order_number"));
        assertTrue(activity.isFinishing());
    }

    /** The wallet pays with the pay password: a wrong one is cleared, the right one raises the level and the zone shows more. */
    @Test
    public void paysFromTheWallet() throws Exception {
        loginAs("1");
        RecyclerView zone = open(VipListActivity.class).findViewById(R.id.vip_recyclerView);
        assertEquals(2, rows(zone));
        // The zone opened first stays alive so that its row count can be read again after the
        // payment.
        VipShouYinActivity activity = checkout("1", "2", "199.00", 1);
        assertEquals("199.00元", text(activity, R.id.vip_pay_price_tv1));
        tap(activity.findViewById(R.id.vip_pay_qb_layout));
        payTap(activity.findViewById(R.id.vip_pay_bottom_price_tv));
        // A wrong password is refused and the six slots reset to dashes, leaving the dialog up for
        // another try.
        typeOnKeypad("111111");
        assertEquals("支付密码错误", lastToast());
        assertEquals("— — — — — —", ((android.widget.TextView) dialogRoot().findViewById(R.id.keyboard_password)).getText().toString());
        typeOnKeypad("123456");
        assertEquals("支付成功", lastToast());
        assertTrue(activity.isFinishing());
        // With is_vip 1 the member is already a VIP, so nothing is started after paying.
        assertNull(shadowOf(activity).getNextStartedActivity());
        JSONObject member = record("members", "member_id", "1");
        assertEquals(2, member.getInt("vip"));
        // Level 2 for 199.00 leaves a balance of 121.50, and the open zone gains a third company
        // for the new level.
        assertEquals("121.50", member.getString("balance"));
        assertEquals(3, rows(zone));
    }

    /** Too little balance leaves the order unpaid; a first payment of a non-member leads to the application. */
    @Test
    public void walletRulesAndTheApplicationAfterPaying() throws Exception {
        // Level 3 at 399.00 exceeds member 1's balance, so the order stays in state 0 and the
        // screen stays open.
        VipShouYinActivity activity = checkout("1", "3", "399.00", 0);
        tap(activity.findViewById(R.id.vip_pay_qb_layout));
        payTap(activity.findViewById(R.id.vip_pay_bottom_price_tv));
        typeOnKeypad("123456");
        assertEquals("余额不足", lastToast());
        assertFalse(activity.isFinishing());
        assertEquals("0", record("vip_orders", "order_number", "VIP000001").getString("state"));

        // a zone screen already closed is not asked to reload
        org.robolectric.Robolectric.buildActivity(VipListActivity.class).setup().pause().stop().destroy();
        settle();
        // Counts the zone requests before calling paySuccess directly, so that any extra request
        // would show up.
        int asked = (int) server.log.stream().filter(request -> request.path.equals("my/vip_zone")).count();
        activity.paySuccess();
        settle();
        assertEquals(asked, server.log.stream().filter(request -> request.path.equals("my/vip_zone")).count());
        // is_vip 0 marks a non-member, so the payment opens the application for level 3.
        assertEquals(3, started(activity, VipApplyActivity.class).getIntExtra("vip_id", 0));
    }

    /** Without a pay password the wallet asks to set one; WeChat and Alipay stand-ins leave the order unpaid. */
    @Test
    public void otherWaysToPay() throws Exception {
        VipShouYinActivity activity = checkout("2", "1", "99.00", 0);
        tap(activity.findViewById(R.id.vip_pay_qb_layout));
        // Member 2 has no pay password, so the wallet opens the set-password screen instead of the
        // keypad.
        payTap(activity.findViewById(R.id.vip_pay_bottom_price_tv));
        started(activity, SetPayPswActivity.class);

        tap(activity.findViewById(R.id.vip_pay_wx_layout));
        payTap(activity.findViewById(R.id.vip_pay_bottom_price_tv));
        started(activity, WXPayEntryActivity.class);
        // The wx method puts the level id in a static field of its pay screen.
        assertEquals(1, WXPayEntryActivity.vip_id);
        tap(activity.findViewById(R.id.vip_pay_zfb_layout));
        payTap(activity.findViewById(R.id.vip_pay_bottom_price_tv));
        // The zfb method fails and the checkout stays open.
        assertEquals("支付失败", lastToast());
        assertFalse(activity.isFinishing());
    }

    /** The application names each empty field by its hint; a full one is sent and closes the VIP screens. */
    @Test
    public void appliesForVip() throws Exception {
        loginAs("2");
        VipApplyActivity activity = open(VipApplyActivity.class, new Intent().putExtra("vip_id", 2));
        View apply = activity.findViewById(R.id.vip_apply_btn);
        tap(apply);
        assertEquals("请输入姓名", lastToast());
        ((EditText) activity.findViewById(R.id.vip_apply_name_et)).setText("李四");
        tap(apply);
        assertEquals("请输入联系电话", lastToast());
        ((EditText) activity.findViewById(R.id.vip_apply_phone_et)).setText("13800000002");
        ((EditText) activity.findViewById(R.id.vip_apply_wx_et)).setText("  ");
        tap(apply);
        assertEquals("请输入微信号", lastToast());
        ((EditText) activity.findViewById(R.id.vip_apply_wx_et)).setText("lisi_wx");
        tap(apply);
        settle();
        // A full form creates a vip_audits row for member 2 holding level 2 and the wx id, then
        // closes the form.
        assertEquals("提交成功，请等待审核", lastToast());
        assertTrue(activity.isFinishing());
        JSONObject audit = record("vip_audits", "member_id", "2");
        assertEquals("2", audit.getString("vip_id"));
        assertEquals("lisi_wx", audit.getString("wxh"));
    }
}
