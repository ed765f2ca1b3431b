/*
 * Checks the nickname editor: it starts with the passed nickname, refuses empty or invalid text,
 * and on a valid save updates the server, closes, and posts a MyInfomationChange event.
 */
package com.lc.zqinternational.account;

import android.content.Intent;
import android.widget.EditText;

import com.lc.zqinternational.activity.NickNameActivity;
import com.lc.zqinternational.eventbus.MyInfomationChange;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class NicknameTest extends AccountTestBase {
    private String changed;

    /**
     * Records the nickname carried by the change event while the test is registered on the default
     * bus.
     */
    @Subscribe
    public void onEvent(MyInfomationChange change) {
        changed = change.nickname;
    }

    @Test
    public void onlyAValidNicknameIsSaved() throws Exception {
        loginAs("1");
        open(new Intent(RuntimeEnvironment.getApplication(), NickNameActivity.class).putExtra("nickname", "买家小张"));
        assertEquals("买家小张", ((EditText) view("edit_nickname_name")).getText().toString());
        click("edit_nickname_clear");
        click("edit_nickname_save");
        toast("请输入昵称");
        // The space makes this invalid, as the refusal toast shows.
        type("edit_nickname_name", "Tom 1");
        click("edit_nickname_save");
        toast("昵称只能包含中英文、数字和下划线");

        // Registering only around the valid save captures just its event; unregistering in finally
        // keeps the test object off the shared bus for later tests.
        EventBus.getDefault().register(this);
        try {
            type("edit_nickname_name", "小张_2");
            click("edit_nickname_save");
            await(device::isEmpty);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("修改成功", lastToast());
        assertEquals("小张_2", changed);
        assertEquals("小张_2", member("1").getString("nickname"));
    }
}
