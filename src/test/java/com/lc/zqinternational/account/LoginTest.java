/*
 * Exercises the login screen and the login gate that other screens call before an action.
 * Password, SMS and WeChat logins each go through the stub server, and the tests then compare the
 * token, member id and phone saved in BasePreferences with the server's sessions map, which links
 * a token to a member id. The gate's callback receives the token: it runs at once when already
 * logged in, after the login when not, and not at all when its host screen was closed meanwhile. A
 * request sent with a stale token opens login.
 */
package com.lc.zqinternational.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lc.zqinternational.BaseApplication.BasePreferences;
import com.lc.zqinternational.activity.LoginActivity;
import com.lc.zqinternational.activity.LoginPswActivity;
import com.lc.zqinternational.activity.MainActivity;
import com.lc.zqinternational.activity.ThreeBoundActivity;
import com.lc.zqinternational.activity.WebActivity;
import com.lc.zqinternational.conn.SecurityPost;
import com.fenrilio.helper.http.AsyCallBack;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AccountTestBase {

    @Test
    public void theGateOpensLoginAndRunsTheActionAfterAPasswordLogin() {
        Activity host = open(LoginPswActivity.class);
        String[] token = new String[1];
        // Not logged in, the gate returns false and opens the login screen instead of running the
        // action.
        assertFalse(LoginActivity.CheckLoginStartActivity(host, t -> token[0] = t, 200));
        device.follow();
        assertTrue(device.top() instanceof LoginActivity);

        type("login_name_zh", "13800000001");
        type("login_name_password", "a123456");
        click("login_login");
        // The login screen closes back to the host once the server accepts the password.
        await(() -> device.top() == host);
        // Idling the main looper for 200 ms, the value passed to the gate, lets the action run
        // before its token is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(BasePreferences.getToken(), token[0]);
        assertEquals("1", server.sessions.get(token[0]));
        assertEquals("1", BasePreferences.readMemberId());
        assertEquals("13800000001", BasePreferences.getPhone());

        // Logged in, the gate runs the action at once.
        assertTrue(LoginActivity.CheckLoginStartActivity(host, t -> token[0] = "again " + t, 200));
        assertEquals("again " + BasePreferences.getToken(), token[0]);
    }

    @Test
    public void smsLoginSavesTheMemberAndTheirDistributionId() {
        open(LoginActivity.class);
        // Switches the form from account and password to phone and code.
        click("login_up_phone");
        type("login_phone_phone", "13800000002");
        click("login_phone_getver");
        String code = code("13800000002");
        toast("验证码已发送");
        type("login_phone_ver", code);
        click("login_login");
        // The distribution id comes with the server's answer for member 2, so waiting for it means
        // the login response was handled; by then every screen is closed.
        await(() -> "7".equals(BasePreferences.getDistributionId()));
        assertTrue(device.isEmpty());
        assertEquals("2", BasePreferences.readMemberId());
    }

    @Test
    public void wrongInputIsRefusedWithItsReason() {
        open(LoginActivity.class);
        click("login_login");
        toast("请输入手机号/账号");
        type("login_name_zh", "13800000001");
        type("login_name_password", "a12");
        click("login_login");
        toast("密码长度为6-20位");
        // The empty account and the short password are refused on the device: no request reaches
        // the server.
        assertTrue(server.log.isEmpty());
        type("login_name_password", "a1234567");
        click("login_login");
        toast("密码错误");
        type("login_name_zh", "13900000000");
        click("login_login");
        toast("账号不存在");

        click("login_up_phone");
        type("login_phone_phone", "1390000");
        click("login_phone_getver");
        toast("请输入正确的手机号");
        type("login_phone_phone", "13900000000");
        click("login_phone_getver");
        toast("该手机号未注册");
        type("login_phone_phone", "13800000001");
        type("login_phone_ver", "12345");
        click("login_login");
        toast("验证码位数有误");
        // Chooses a six-digit code that differs from whatever the server holds for this phone, so
        // the server, not the length check, refuses it.
        type("login_phone_ver", "000000".equals(server.smsCodes.get("13800000001")) ? "111111" : "000000");
        click("login_login");
        toast("验证码错误");
        // None of the failures stored a token, and the login screen stays on top.
        assertEquals("", BasePreferences.getToken());
        assertTrue(device.top() instanceof LoginActivity);
    }

    /** A WeChat account without a phone binds one; the bound phone's code logs it in. */
    private JSONObject bindByWechat(String phone) throws Exception {
        // A WeChat account without a phone opens the binding screen titled for WeChat login; the
        // server has created a member with an empty phone and a default nickname, found here by
        // that empty phone.
        click("login_login_wx");
        await(() -> device.top() instanceof ThreeBoundActivity);
        assertEquals("微信登录", ((android.widget.TextView) view("title_name")).getText().toString());
        JSONObject created = memberByPhone("");
        assertEquals("微信用户", created.getString("nickname"));
        type("three_ed_phone", phone);
        // Binding without first asking for a code is refused.
        click("three_gl");
        toast("请先获取验证码");
        click("three_get_verification");
        type("three_ed_ma", code(phone));
        click("three_gl");
        // A completed binding ends on the main screen.
        await(() -> device.top() instanceof MainActivity);
        return created;
    }

    /** The home's member-code gate: after a WeChat login that binds a phone, the member code opens. */
    @Test
    public void aWechatAccountWithoutPhoneBindsOneThenTheGateOpensTheMemberCode() throws Exception {
        open(MainActivity.class);
        // Logged out, the home's member-code button goes to login first.
        click("home_title_fkm");
        assertTrue(device.top() instanceof LoginActivity);
        JSONObject created = bindByWechat("13900000001");
        // The record found before binding now carries the bound phone, and both the saved member
        // id and the server session point to it.
        assertEquals("13900000001", created.getString("phone"));
        assertEquals(created.getString("member_id"), BasePreferences.readMemberId());
        assertEquals(created.getString("member_id"), server.sessions.get(BasePreferences.getToken()));
        // The gate set by the home button then opens the member code page.
        await(() -> device.top() instanceof WebActivity);
        assertEquals("会员码", device.top().getIntent().getStringExtra("goods_name"));

        // The account has a phone now: the next WeChat login needs no binding.
        BasePreferences.saveToken("");
        open(LoginActivity.class);
        click("login_login_wx");
        await(() -> !BasePreferences.getToken().isEmpty());
        await(() -> device.top() instanceof WebActivity);
    }

    /** Binding closes every screen but the main one: the gate of a closed screen runs nothing. */
    @Test
    public void theGateOfAScreenTheBindingClosedRunsNothing() throws Exception {
        open(MainActivity.class);
        Activity host = open(LoginPswActivity.class);
        boolean[] ran = {false};
        // The gate's boolean result is not needed here; only whether the action runs matters.
        LoginActivity.CheckLoginStartActivity(host, t -> ran[0] = true, 200);
        device.follow();
        bindByWechat("13900000001");
        assertTrue(host.isDestroyed());
        // Idling past the 200 ms given to the gate shows the destroyed host's action was dropped,
        // not merely late.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(ran[0]);
    }

    @Test
    public void anEndedSessionOpensLoginAndLeavingItGoesToTheMainScreen() {
        // The security request sent with this made-up token is answered as an ended session.
        BasePreferences.saveToken("stale");
        new SecurityPost(new AsyCallBack<SecurityPost.Info>()).execute();
        await(() -> device.top() instanceof LoginActivity);
        // The login screen is opened with status 1 and the saved token is cleared.
        assertEquals(1, device.top().getIntent().getIntExtra("status", 0));
        assertEquals("", BasePreferences.getToken());
        // Backing out of this login lands on the main screen rather than closing the app.
        device.back();
        assertTrue(device.top() instanceof MainActivity);
    }
}
