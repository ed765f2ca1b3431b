/*
 * Tests the member card screen and the full-screen barcode. It checks the member details and the
 * masked balance, and the payment code the screens poll from the stub server. It also checks the
 * swipe or tap that switches between the member card and the payment card, and that polling stops
 * once a screen is left. Server payment_codes entries are read and changed under the server's
 * lock, and expiring one makes a later poll return a new number. Screen state is read straight
 * from the activity fields type, pay_number and currentInfo.
 */
package com.lc.zqinternational.member;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.HorizontalBarCodeActivity;
import com.lc.zqinternational.activity.MemberInfomationActivity;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class PaymentCodeTest extends MemberTestBase {

    /**
     * Waits until the member info has come, pay_number is no longer "0" and no dialog is open, so
     * both cards are filled before the test acts.
     */
    private MemberInfomationActivity openCard(String member) {
        loginAs(member);
        MemberInfomationActivity activity = (MemberInfomationActivity) open(MemberInfomationActivity.class);
        await(() -> activity.currentInfo != null && !"0".equals(activity.pay_number) && device.dialog() == null);
        return activity;
    }

    /** The server's code until it expires; then the next poll brings a new one. */
    private String code(String member) throws Exception {
        synchronized (server) {
            return find("payment_codes", "member_id", member).getString("number");
        }
    }

    /**
     * Sets the code's created value to 0 under the server lock; the test then waits for the
     * screen's number to change, which marks the code as expired.
     */
    private void expireCode(String member) throws Exception {
        synchronized (server) {
            find("payment_codes", "member_id", member).put("created", 0);
        }
    }

    @Test
    public void theCardShowsTheMemberAndTheEyeShowsOrMasksTheBalance() {
        // swichInfo is static shared state. With is_coupon "0" the coupon entry shows, and with
        // "1" it is hidden, as checked below for member 2. The finally block puts "0" back so
        // other tests are not affected.
        BaseApplication.swichInfo.is_coupon = "0";
        MemberInfomationActivity activity = openCard("1");
        assertEquals("买家小张", text("member_info_card_name"));
        assertEquals("V2银卡会员", text("member_info_card_level"));
        assertEquals("880020200001", text("member_info_card_cardnumber"));
        assertNotNull(((ImageView) view("member_info_card_qr")).getDrawable());
        assertEquals(View.VISIBLE, view("youhuijuan").getVisibility());
        // The balance starts masked; each tap on the eye switches between the amount and four
        // asterisks.
        assertEquals("****", text("member_info_fkm_money"));
        View eye = view("member_info_fkm_visible");
        // Layout check: the eye's row must end within the height of the payment card background.
        assertTrue("the payment card is tall enough for its balance row",
                ((View) eye.getParent()).getBottom() <= view("member_info_fkmbg").getHeight());
        click("member_info_fkm_visible");
        assertEquals("320.50", text("member_info_fkm_money"));
        click("member_info_fkm_visible");
        assertEquals("****", text("member_info_fkm_money"));

        activity.finish();
        BaseApplication.swichInfo.is_coupon = "1";
        try {
            assertEquals(View.GONE, openCard("2").findViewById(R.id.youhuijuan).getVisibility());
        } finally {
            BaseApplication.swichInfo.is_coupon = "0";
        }
    }

    @Test
    public void thePaymentCodeIsPolledAndRedrawnOnlyWhenItChanges() throws Exception {
        MemberInfomationActivity activity = openCard("1");
        String first = code("1");
        // The first pay_number equals the server's code. Tapping the look button replaces the hint
        // string with that number.
        assertEquals(first, activity.pay_number);
        TextView look = (TextView) ((ViewGroup) view("member_info_fkm_look")).getChildAt(0);
        assertEquals(activity.getString(R.string.djckfkm), look.getText().toString());
        click("member_info_fkm_look");
        assertEquals(first, look.getText().toString());

        ImageView qr = (ImageView) view("member_info_fkm_grrq");
        Drawable drawn = qr.getDrawable();
        assertNotNull(drawn);
        // Counts payment_code requests, then waits for two more polls. An unchanged code must keep
        // the same Drawable instance, which shows there was no redraw.
        int polls = requests("my/payment_code");
        await(() -> requests("my/payment_code") >= polls + 2);
        assertSame(drawn, qr.getDrawable());

        // After the code expires, the number and the label change and the QR drawable is replaced;
        // tapping look again puts the hint back.
        expireCode("1");
        await(() -> !first.equals(activity.pay_number));
        assertEquals(code("1"), look.getText().toString());
        assertNotSame(drawn, qr.getDrawable());
        click("member_info_fkm_look");
        assertEquals(activity.getString(R.string.djckfkm), look.getText().toString());

        // leaving the screen stops the polling
        click("member_info_back");
        // The 300 ms wait lets any request already under way be logged before counting; the next
        // 2.5 s must then add none.
        pass(300);
        int left = requests("my/payment_code");
        pass(2500);
        assertEquals(left, requests("my/payment_code"));
    }

    @Test
    public void theCardsSwitchBySwipeOrTapAndATapAloneSwitchesNothing() {
        MemberInfomationActivity activity = openCard("2");
        View background = view("member_infomation_bg");
        View payPassword = activity.findViewById(R.id.member_infomation_paypsw);
        // Dragging up 200 px on the background switches type to "1", the payment card.
        drag(background, 400, 200);
        assertEquals("1", activity.type);
        // after the slide, a member without a payment password is told to set one
        await(() -> payPassword.getVisibility() == View.VISIBLE);
        // The payment card is raised by the screen width times 954/750, within 1 px; at 720 px
        // wide that is -915.84.
        assertEquals(-activity.getResources().getDisplayMetrics().widthPixels * 954f / 750,
                activity.findViewById(R.id.member_info_fkmbg).getTranslationY(), 1);
        // Equal ends make a tap, which must not switch cards.
        drag(background, 20, 20);
        assertEquals("1", activity.type);
        // Dragging down switches back to "0" and hides the pay password prompt; tapping the card
        // headers switches as well.
        drag(background, 200, 400);
        assertEquals("0", activity.type);
        await(() -> payPassword.getVisibility() == View.GONE);
        click("member_info_fkm");
        assertEquals("1", activity.type);
        click("member_info_hyk");
        assertEquals("0", activity.type);
    }

    /** Before the member card has come, the eye and the slide to the payment card leave the screen as it is. */
    @Test
    public void withoutTheMemberCardTheEyeAndTheSlideChangeNothing() {
        loginAs("2");
        offline(() -> open(MemberInfomationActivity.class));
        // The activity is taken from device.top because the result of open stays inside the
        // lambda.
        MemberInfomationActivity activity = (MemberInfomationActivity) device.top();
        click("member_info_fkm");
        pass(600);
        click("member_info_fkm_visible");
        assertEquals("1", activity.type);
        assertEquals(View.GONE, activity.findViewById(R.id.member_infomation_paypsw).getVisibility());
    }

    @Test
    public void theFullScreenBarcodeFollowsTheCodeUntilClosed() throws Exception {
        loginAs("1");
        // The quantity extra is passed as an empty string.
        open(HorizontalBarCodeActivity.class, "quantity", "");
        await(() -> text("horizontal_barcode_number").length() > 0);
        assertEquals(code("1"), text("horizontal_barcode_number"));
        assertNotNull(((ImageView) view("horizontal_barcode_pic")).getDrawable());
        String first = code("1");
        expireCode("1");
        await(() -> !first.equals(text("horizontal_barcode_number")));
        assertEquals(code("1"), text("horizontal_barcode_number"));

        // The screen's back button and, below, the system back key must each close the screen and
        // stop the polling; each is checked with the same 300 ms wait and 2.5 s count.
        click("horizontal_barcode_back");
        assertEquals(null, device.top());
        pass(300);
        int left = requests("my/payment_code");
        pass(2500);
        assertEquals(left, requests("my/payment_code"));

        // so does the system back key
        open(HorizontalBarCodeActivity.class, "quantity", "");
        await(() -> text("horizontal_barcode_number").length() > 0);
        device.back();
        assertEquals(null, device.top());
        pass(300);
        left = requests("my/payment_code");
        pass(2500);
        assertEquals(left, requests("my/payment_code"));
    }
}
