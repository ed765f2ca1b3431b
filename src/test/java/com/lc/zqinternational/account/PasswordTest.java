/*
 * Covers changing the login password from the settings screen and resetting a forgotten one across
 * three screens, with the server's member record as the check. The change flow logs out: it clears
 * the token, removes member 1's sessions and keeps only the main screen below a new login screen.
 * The reset's last step refuses unless a phone code was verified in the step before.
 */
package com.lc.zqinternational.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lc.zqinternational.BaseApplication.BasePreferences;
import com.lc.zqinternational.activity.ChangePswActivity;
import com.lc.zqinternational.activity.ForgetPsw3Activity;
import com.lc.zqinternational.activity.Forgetpsw2Activity;
import com.lc.zqinternational.activity.LoginActivity;
import com.lc.zqinternational.activity.LoginPswActivity;
import com.lc.zqinternational.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PasswordTest extends AccountTestBase {

    @Test
    public void changingTheLoginPasswordClosesAllButTheMainScreenAndLogsOut() throws Exception {
        loginAs("1");
        Activity main = open(MainActivity.class);
        Activity settings = open(LoginPswActivity.class);
        click("change_psw");
        Activity change = device.top();
        assertTrue(change instanceof ChangePswActivity);
        type("changepsw_oldpsw", "x123456");
        type("changepsw_newpsw", "n123456");
        // The mismatch is reported first, while the old password is still wrong too.
        type("changepsw_againpsw", "n12345");
        click("title_right_name");
        toast("两次输入的密码不一致");
        type("changepsw_againpsw", "n123456");
        click("title_right_name");
        toast("原密码错误");
        type("changepsw_oldpsw", "a123456");
        // Only the member's right old password, a123456, lets the change through.
        click("title_right_name");
        await(() -> device.top() instanceof LoginActivity);
        // Every screen above the main one is closed, and login opens on top.
        assertTrue(settings.isDestroyed() && change.isDestroyed());
        assertFalse(main.isDestroyed());
        assertEquals("n123456", member("1").getString("password"));
        assertEquals("", BasePreferences.getToken());
        assertFalse(server.sessions.containsValue("1"));
    }

    @Test
    public void aForgottenPasswordIsResetInThreeSteps() throws Exception {
        open(LoginActivity.class);
        click("login_tv_forgetpasw");
        type("forgetpsw_ed_phone", "13900000000");
        click("forgetpsw_next");
        toast("该手机号未注册");
        type("forgetpsw_ed_phone", "13800000001");
        click("forgetpsw_next");
        await(() -> device.top() instanceof Forgetpsw2Activity);
        // The phone is shown masked, keeping the first three and last four digits.
        assertEquals("138****0001", ((TextView) view("forgetpsw2_phone")).getText().toString());
        // Advances the main looper clock 61 s before asking for a code; clearing the server's
        // codes makes code() wait for the one this tap sends rather than any older one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        server.smsCodes.clear();
        click("forgetpsw2_get_verification");

        String code = code("13800000001");
        settle();
        // Sending the code makes no check-code request; the code is checked only when next is
        // tapped.
        assertEquals(0, server.log.stream().filter(request -> request.path.equals("sms/checkCodeInvalid")).count());
        // A code that cannot match the real one, so the server refuses it.
        type("forgetpsw2_ed_ma", code.equals("000000") ? "111111" : "000000");
        click("forgetpsw2_next");
        toast("验证码错误");
        type("forgetpsw2_ed_ma", code);
        click("forgetpsw2_next");
        await(() -> device.top() instanceof ForgetPsw3Activity);
        type("forgetpsw3_psw", "r123456");
        type("forgetpsw3_psw_again", "r123456");
        click("forgetpsw3_confirm");
        await(() -> device.top() instanceof LoginActivity);
        assertEquals("r123456", member("1").getString("password"));
    }

    @Test
    public void theNewPasswordNeedsACheckedCode() throws Exception {
        // Opens step three directly with a phone but without a verified code; the password must
        // stay the seeded a123456.
        open(new Intent(RuntimeEnvironment.getApplication(), ForgetPsw3Activity.class).putExtra("phone", "13800000001"));
        type("forgetpsw3_psw", "r123456");
        type("forgetpsw3_psw_again", "r123456");
        click("forgetpsw3_confirm");
        toast("请先验证手机号");
        assertEquals("a123456", member("1").getString("password"));
    }
}
