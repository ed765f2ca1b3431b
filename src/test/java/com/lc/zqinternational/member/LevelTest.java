/*
 * Checks the distribution level screen for member 2 with distribution id 7. It covers the level
 * name, the member's code, how many more invitations the next level needs, and the level's
 * privileges and rules. The second test adds two invitations on the stub server before opening,
 * which reaches the top level.
 */
package com.lc.zqinternational.member;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.activity.DistributionMyLevelActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@Config(qualifiers = "w360dp-h2000dp")
public class LevelTest extends MemberTestBase {

    private void openLevel() {
        loginAs("2");
        BaseApplication.BasePreferences.saveDistributionId("7");
        open(DistributionMyLevelActivity.class);
        await(() -> device.byText("代言人等级规则") != null);
    }

    @Test
    public void theLevelFollowsTheInvitedPeopleWithItsPrivilegesAndRules() {
        openLevel();
        assertEquals("我的等级", text("title_name"));
        assertEquals("银牌代言人", text("mylevel_my_level"));
        assertEquals("代言人编号：7", text("mylevel_my_id"));
        // With 3 invited and the next level at 5 (the rule rows read 0 for 5% and 5 for 12%), 2
        // more invitations are needed.
        assertEquals("已邀请3人，再邀请2人升级为金牌代言人", text("mylevel_my_next"));
        assertNotNull(device.byText("银牌代言人特权"));
        assertNotNull(device.byText("好友下单得8%佣金"));
        assertNotNull(device.byText("一对一客服服务"));
        assertNotNull(device.byText("升级宝典"));
        assertEquals("代言人编号：7", text("mylevel_sjbd_code"));
        assertNotNull(device.byText("邀请满0人 · 佣金5%"));
        assertNotNull(device.byText("邀请满5人 · 佣金12%"));
    }

    @Test
    public void atTheTopLevelNothingIsLeftToReach() throws Exception {
        // Two more invitations by member 2 take the count from 3 to 5, the gold threshold, so no
        // higher level is left.
        for (String name : new String[]{"陈晨", "林琳"}) {
            server.array("invitations").put(new JSONObject().put("inviter", "2").put("nickname", name)
                    .put("phone", "130****0000").put("create_time", "2024-05-20").put("packet", "1.00"));
        }
        openLevel();
        assertEquals("金牌代言人", text("mylevel_my_level"));
        assertEquals("已邀请5人，已是最高等级", text("mylevel_my_next"));
        assertNotNull(device.byText("每月一次新品试用"));
    }
}
