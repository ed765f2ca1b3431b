/*
 * Tests binding a phone for member 2 and changing member 1's bound phone in two steps: verify the
 * current number by code, then verify the new one. The server refuses numbers already in use, and
 * a finished change updates both the server record and the phone saved in BasePreferences.
 */
package com.lc.zqinternational.account;

import android.widget.EditText;

import com.lc.zqinternational.BaseApplication.BasePreferences;
import com.lc.zqinternational.activity.BingPhoneActivity;
import com.lc.zqinternational.activity.ModifyBindPhoneNextActivity;
import com.lc.zqinternational.activity.ModifyBingPhoneActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PhoneTest extends AccountTestBase {

    @Test
    public void bindingAPhoneNeedsItsCodeAndAFreeNumber() throws Exception {
        loginAs("2");
        open(BingPhoneActivity.class);
        type("bind_phone_phone", "13800000001");
        click("title_right_name");
        toast("请先获取验证码");
        // The code is sent even for another member's number; the conflict is reported only when
        // binding.
        click("bind_phone_getver");
        type("bind_phone_ver", code("13800000001"));
        click("title_right_name");
        toast("该手机号已绑定其他账号");

        type("bind_phone_phone", "13900000005");
        click("bind_phone_getver");
        type("bind_phone_ver", code("13900000005"));
        click("title_right_name");
        await(device::isEmpty);
        assertEquals("13900000005", member("2").getString("phone"));
    }

    @Test
    public void theBoundPhoneIsChangedAfterTheCurrentOneIsVerified() throws Exception {
        loginAs("1");
        // The change screen shows the saved phone, so it is seeded before opening.
        BasePreferences.savePhone("13800000001");
        open(ModifyBingPhoneActivity.class);
        EditText current = (EditText) view("bind_phone_phone");
        assertEquals("13800000001", current.getText().toString());
        assertFalse(current.isEnabled());
        click("bind_phone_getver");
        type("bind_phone_ver", code("13800000001"));
        click("title_right_name");
        await(() -> device.top() instanceof ModifyBindPhoneNextActivity);

        type("bind_phone_phone", "13800000002");
        // A registered number is refused as soon as its code is asked for.
        click("bind_phone_getver");
        toast("该手机号已注册");
        type("bind_phone_phone", "13900000006");
        click("bind_phone_getver");
        type("bind_phone_ver", code("13900000006"));
        click("title_right_name");
        await(device::isEmpty);
        assertEquals("13900000006", BasePreferences.getPhone());
        assertEquals("13900000006", member("1").getString("phone"));
        // No codes remain on the server once both have been used.
        assertTrue(server.smsCodes.isEmpty());
    }
}
