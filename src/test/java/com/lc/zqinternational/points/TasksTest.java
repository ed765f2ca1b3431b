/*
 * Checks the points tasks and growth-value tasks of member 1. Signing in raises the shown value on
 * either screen, tasks already done (shown as 已完成) lead nowhere, and open tasks lead to the screen
 * that does them.
 */
package com.lc.zqinternational.points;

import com.lc.zqinternational.activity.EnhanceMemberActivity;
import com.lc.zqinternational.activity.IntegralTaskActivity;
import com.lc.zqinternational.activity.MainActivity;
import com.lc.zqinternational.activity.NickNameActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class TasksTest extends PointsTestBase {

    /** Signing in gives the sign task's points once a day; done tasks do nothing; groups fold. */
    @Test
    public void pointsTasks() throws Exception {
        loginAs("1");
        open(IntegralTaskActivity.class);
        // Member 1 has 500 points; the personal-info task is already done, and the sign task is
        // still open for 10 points.
        await(() -> "500".equals(text("task_value")));
        assertEquals("已完成", text("task_wsgrxx_complete"));
        assertEquals("+10积分", text("task_sign_jf"));
        assertEquals("去完成", text("task_sign_complete"));
        click("task_sign");
        toast("签到成功，获得10积分");
        await(() -> "已完成".equals(text("task_sign_complete")));
        assertEquals("510", text("task_value"));
        assertEquals(510, member("1").getInt("integral"));
        // Both taps land on done tasks, so only one sign request is sent in all and the task
        // screen stays on top.
        click("task_sign");
        click("task_wsgrxx");
        settle();
        assertEquals(1, requests("integral/sign"));
        assertEquals(IntegralTaskActivity.class, device.top().getClass());

        // task_more folds the group holding the sign task, and a second tap unfolds it.
        click("task_more");
        assertNull(device.byId("task_sign"));
        click("task_more");
        assertNotNull(device.byId("task_sign"));
        // An open task leads to the screen that does it, here NickNameActivity.
        click("task_bddsfzh");
        assertEquals(NickNameActivity.class, device.top().getClass());
    }

    /** The growth value is what the done tasks gave; signing in adds the sign task's. */
    @Test
    public void growthValueTasks() {
        loginAs("1");
        open(EnhanceMemberActivity.class);
        // The growth value starts at 90 from the done tasks, and the sign-in adds 5, making 95.
        await(() -> "90".equals(text("enhance_complete_value")));
        assertEquals("已完成", text("enhance_month_complete"));
        assertEquals("+100成长值", text("enhance_year_month"));
        click("enhance_sign");
        await(() -> "95".equals(text("enhance_complete_value")));
        // The yearly task leads back to MainActivity.
        click("enhance_year_complete");
        assertEquals(MainActivity.class, device.top().getClass());
    }
}
