/*
 * Opens the invitation screen for member 1 with a saved parameter code, then checks the invited
 * people, the reward summary and the share logo. It then taps invite and checks that the share
 * dialog's url ends with the invite path, with that code as the token.
 */
package com.lc.zqinternational.member;

import android.support.v7.widget.RecyclerView;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.activity.InvitationActivity;
import com.lc.zqinternational.dialog.NormalShareDialog;

import org.junit.Test;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class InvitationTest extends MemberTestBase {

    @Test
    public void theInvitedPeopleShowAndTheInviteLinkIsShared() throws Exception {
        loginAs("1");
        BaseApplication.BasePreferences.saveParamter("m1code");
        InvitationActivity activity = (InvitationActivity) open(InvitationActivity.class);
        // Also waits for the logo field to be set, since it is checked below.
        await(() -> device.byText("已邀请3人，共得红包¥13.00") != null && activity.logo != null);
        assertEquals("邀新人", text("title_name"));
        assertEquals(4, ((RecyclerView) view("invition_rec")).getAdapter().getItemCount());
        assertEquals("赵磊  137****0033", text("invitation_name"));
        assertNotNull(device.byText("李雪  139****0022"));
        assertEquals("uploads/image/share_logo.png", activity.logo);

        click("invitation_invite");
        assertTrue(device.dialog() instanceof NormalShareDialog);
        // url is a private field of the dialog, so it is read by reflection.
        Field url = NormalShareDialog.class.getDeclaredField("url");
        url.setAccessible(true);
        assertTrue(((String) url.get(device.dialog())).endsWith("/v2.0/register/invite?token=m1code"));
    }
}
