/*
 * Tests the payment password: a change checks the format, the repeat and the old password in that
 * order, and setting one works only once. The security-state request reports pay_state "0" or "1"
 * so the test can see when a password exists, and SecurityType events on the default bus are
 * counted for each successful setting.
 */
package com.lc.zqinternational.account;

import com.lc.zqinternational.activity.ChangePayPswActivity;
import com.lc.zqinternational.activity.SetPayPswActivity;
import com.lc.zqinternational.conn.SecurityPost;
import com.lc.zqinternational.eventbus.SecurityType;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PayPasswordTest extends AccountTestBase {
    /**
     * Counts SecurityType events while the test is registered.
     */
    private int securityEvents;

    @Subscribe
    public void onEvent(SecurityType type) {
        securityEvents++;
    }

    /**
     * Sends a security-state request with the saved token and waits until the success callback has
     * stored pay_state.
     */
    private String payState() {
        String[] state = new String[1];
        new SecurityPost(new AsyCallBack<SecurityPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, SecurityPost.Info info) {
                state[0] = info.pay_state;
            }
        }).execute();
        await(() -> state[0] != null);
        return state[0];
    }

    @Test
    public void changingThePaymentPasswordChecksTheOldOne() throws Exception {
        loginAs("1");
        open(ChangePayPswActivity.class);
        // Five digits are refused by the six-digit rule before anything else is checked.
        type("changepaypsw_oldpsw", "12345");
        click("title_right_name");
        toast("支付密码为6位数字");
        type("changepaypsw_oldpsw", "654321");
        type("changepaypsw_newpsw", "111111");
        type("changepaypsw_againpsw", "111112");
        click("title_right_name");
        toast("两次输入的支付密码不一致");
        type("changepaypsw_againpsw", "111111");
        click("title_right_name");
        toast("原支付密码错误");
        // Member 1's current payment password is 123456, so this change succeeds and closes the
        // screen.
        type("changepaypsw_oldpsw", "123456");
        click("title_right_name");
        await(device::isEmpty);
        assertEquals("111111", member("1").getString("pay_password"));
    }

    @Test
    public void thePaymentPasswordIsSetOnceAndTheSecurityStateShowsIt() throws Exception {
        loginAs("2");
        // Member 2 starts without a payment password.
        assertEquals("0", payState());
        EventBus.getDefault().register(this);
        try {
            open(SetPayPswActivity.class);
            type("setpaypsw_psw", "222222");
            type("setpaypsw_psw_again", "222222");
            click("title_right_name");
            await(device::isEmpty);
            assertEquals(1, securityEvents);
            assertEquals("1", payState());

            // A second setting is refused and leaves the first password in place.
            open(SetPayPswActivity.class);
            type("setpaypsw_psw", "333333");
            type("setpaypsw_psw_again", "333333");
            click("title_right_name");
            toast("已设置支付密码");
            assertEquals("222222", member("2").getString("pay_password"));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
