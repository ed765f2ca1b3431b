/*
 * Drives the withdrawal form, the withdrawal record list and the distribution-application success
 * screen through the base class's device and stub server. The first test walks the form's checks
 * in the order they fire (amount, then bank card, then balance) before a valid submit. It then
 * reads the row appended on the server and follows the success screen to the record list. The
 * other two tests check an empty record list and that the success screen's button closes it.
 */
package com.lc.zqinternational.member;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.lc.zqinternational.activity.CashDrawalActivity;
import com.lc.zqinternational.activity.CashRecordActivity;
import com.lc.zqinternational.activity.DistSuccessActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class WithdrawTest extends MemberTestBase {

    /**
     * Each call replaces the field's whole text, so the next submit sees only this amount.
     */
    private void amount(String money) {
        ((EditText) view("cash_drawal_money")).setText(money);
    }

    @Test
    public void aWithdrawalIsCheckedRecordedAndListedFirst() throws Exception {
        loginAs("2");
        CashDrawalActivity activity = (CashDrawalActivity) open(CashDrawalActivity.class, "id", "7");
        // Waits for both the balance and the two card rows, because picking a card later needs the
        // list loaded.
        await(() -> "可提现收益 ¥81.80".equals(text("cash_drawal_can"))
                && ((RecyclerView) view("cash_drawal_cards")).getAdapter().getItemCount() == 2);
        assertEquals("提现", text("title_name"));
        click("cash_drawal_submit");
        toast("请输入提现金额");
        amount("30.5");
        click("cash_drawal_submit");
        toast("请选择到账银行卡");
        device.tap(device.byText("招商银行"));
        assertEquals("招商银行 **** 6688", text("cash_drawal_card"));
        assertNotNull(device.byText("**** **** **** 1024"));
        // 81.81 is one cent above the 81.80 balance shown, so the balance check fails and the form
        // stays on top.
        amount("81.81");
        click("cash_drawal_submit");
        toast("可提现收益不足");
        assertEquals(activity, device.top());

        amount("30.5");
        click("cash_drawal_submit");
        await(() -> "CashSuccessActivity".equals(topName()));
        assertEquals("提现申请已提交", lastToast());
        JSONArray withdrawals = server.array("distribution_withdrawals");
        // The new withdrawal is taken as the last element, so this relies on the server appending
        // rows.
        JSONObject added = withdrawals.getJSONObject(withdrawals.length() - 1);
        // The amount typed as 30.5 is stored with two decimals.
        assertEquals("30.50", added.getString("money"));
        assertEquals("0", added.getString("state"));
        assertEquals("6688", added.getString("card_number_enc"));

        assertEquals("提现成功", text("title_name"));
        click("cash_success_txjl");
        assertEquals("CashRecordActivity", topName());
        // The new record plus the member's two older ones; the first money and state views found
        // must belong to the new record, which is why it has to be listed first.
        await(() -> ((RecyclerView) view("cash_record_rec")).getAdapter().getItemCount() == 3);
        assertEquals("¥30.50", text("cash_record_money"));
        assertEquals("审核中", text("cash_record_state"));
        assertNotNull(device.byText("已驳回"));
        assertNotNull(device.byText("已到账"));
        // the form and the success screen are gone
        device.back();
        assertTrue(device.isEmpty());
    }

    @Test
    public void aMemberWithoutWithdrawalsSeesNone() {
        loginAs("1");
        open(CashRecordActivity.class);
        await(() -> device.byText("暂无提现记录") != null);
        assertEquals(0, ((RecyclerView) view("cash_record_rec")).getAdapter().getItemCount());
    }

    @Test
    public void theApplicationSubmittedScreenCloses() {
        // Opened without a login; tapping its only button must leave no screen open.
        open(DistSuccessActivity.class);
        assertEquals("申请分销", text("title_name"));
        click("dist_success");
        assertTrue(device.isEmpty());
    }
}
