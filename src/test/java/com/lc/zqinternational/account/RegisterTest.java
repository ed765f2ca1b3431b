/*
 * Walks through registration: the first screen checks the agreement and whether the number is
 * free, the second takes the SMS code and the password twice. A finished registration closes every
 * screen and leaves the new member logged in, with the server's session for the saved token
 * pointing at that member.
 */
package com.lc.zqinternational.account;

import com.lc.zqinternational.BaseApplication.BasePreferences;
import com.lc.zqinternational.activity.LoginActivity;
import com.lc.zqinternational.activity.RegisterActivity;
import com.lc.zqinternational.activity.WriteverActivity;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RegisterTest extends AccountTestBase {

    @Test
    public void registeringFromTheLoginScreenLogsTheNewMemberIn() throws Exception {
        open(LoginActivity.class);
        click("login_tv_fashRegister");
        type("register_ed_phone", "13900000002");
        // Next is refused until the agreement is ticked.
        click("register_next");
        toast("请同意协议");
        click("register_agreen");
        click("register_next");
        await(() -> device.top() instanceof WriteverActivity);
        // The second screen shows the number masked, keeping the first three and last four digits.
        assertEquals("139****0002", ((android.widget.TextView) view("writever_phone")).getText().toString());

        type("writever_ed_ma", code("13900000002"));
        type("writever_psw", "c123456");
        type("writever_psw_again", "c1234567");
        click("writever_register");
        toast("两次输入的密码不一致");
        type("writever_psw_again", "c123456");
        click("writever_register");
        // Success closes every screen, the login screen included.
        await(device::isEmpty);
        JSONObject member = memberByPhone("13900000002");
        assertEquals("c123456", member.getString("password"));
        assertEquals(member.getString("member_id"), server.sessions.get(BasePreferences.getToken()));
        assertEquals("13900000002", BasePreferences.getPhone());
    }

    @Test
    public void aRegisteredNumberOrAWrongCodeIsRefused() {
        open(RegisterActivity.class);
        click("register_agreen");
        type("register_ed_phone", "13800000001");
        click("register_next");
        // Member 1's number is refused and the first screen stays.
        toast("该手机号已注册");
        assertTrue(device.top() instanceof RegisterActivity);

        type("register_ed_phone", "13900000003");
        click("register_next");
        await(() -> device.top() instanceof WriteverActivity);
        String code = code("13900000003");
        // A code that differs from the one sent, so the server refuses it and no token is saved.
        type("writever_ed_ma", code.equals("000000") ? "111111" : "000000");
        type("writever_psw", "c123456");
        type("writever_psw_again", "c123456");
        click("writever_register");
        toast("验证码错误");
        assertEquals("", BasePreferences.getToken());
    }
}
