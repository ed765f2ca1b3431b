/*
 * Robolectric tests of group buying, run against the test server's data in server.data. They cover
 * the CollageActivity hub with its shop and member tabs, one group's CollageDetailsActivity page
 * and its countdown, and joining an open group from the goods page. The hub's tabs are told apart
 * by comparing tab text colours with the one read from the first, selected tab. Page events on the
 * default EventBus switch tabs, and the Pages subscriber records the Page events the app posts.
 * group() finds a seeded group so a test can change it before the page reads it.
 */
package com.lc.zqinternational.groupbuy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.TestBase;
import com.lc.zqinternational.activity.CollageActivity;
import com.lc.zqinternational.activity.CollageDetailsActivity;
import com.lc.zqinternational.activity.GoodDeatilsActivity;
import com.lc.zqinternational.activity.LoginActivity;
import com.lc.zqinternational.eventbus.Page;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "w360dp-h1400dp")
public class CollageTest extends TestBase {

    /**
     * Reads the shared title bar's text from any screen's root view.
     */
    static String title(View root) {
        return ((TextView) root.findViewById(R.id.title_name)).getText().toString();
    }

    /**
     * Each tab is a ViewGroup whose child at index 1 is its label. The label's text colour marks
     * the selected tab, so tests compare colours rather than names; CutTest reuses this for its
     * own tabs.
     */
    static int color(View tab) {
        return ((TextView) ((ViewGroup) tab).getChildAt(1)).getCurrentTextColor();
    }

    /** The shop tab lists the group goods; the member's tab waits for a login, then lists the member's group-buys; until then the shop tab stays. */
    @Test
    public void theHubShowsGroupGoodsAndTheMembersGroupBuys() {
        // Without the status extra the hub starts LoginActivity at once, yet it still loads and
        // shows the shop's group goods under the title 拼团.
        Activity plain = Robolectric.buildActivity(CollageActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(plain).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> findText(plain.getWindow().getDecorView(), "3人团 · 3个团在拼") != null);
        assertEquals("拼团", title(plain.getWindow().getDecorView()));

        // With status true no login screen is started on open; the shop list shows one goods with
        // three running groups and one with none.
        Activity hub = Robolectric.buildActivity(CollageActivity.class, new Intent().putExtra("status", true)).setup().get();
        View root = hub.getWindow().getDecorView();
        waitFor(() -> findText(root, "3人团 · 3个团在拼") != null);
        assertNotNull(findText(root, "日本进口保温杯 500ml"));
        assertNotNull(findText(root, "2人团 · 0个团在拼"));
        // The first tab is selected on open, so its text colour serves as the selected colour for
        // every later check.
        int selected = color(root.findViewById(R.id.collage_navigation1));

        // Tapping the member tab while logged out starts a login and leaves the shop tab selected:
        // the second tab's colour differs from the selected one and the title stays 拼团.
        tap(root.findViewById(R.id.collage_navigation2));
        assertEquals(LoginActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        assertNotEquals(selected, color(root.findViewById(R.id.collage_navigation2)));
        assertEquals(selected, color(root.findViewById(R.id.collage_navigation1)));
        assertEquals("拼团", title(root));
        // A Page("0") event keeps the shop tab selected.
        EventBus.getDefault().post(new Page("0"));
        assertEquals(selected, color(root.findViewById(R.id.collage_navigation1)));

        // Once logged in, a Page("1") event switches to the member tab. The title becomes 我的拼团 and
        // the member's failed, successful and running group-buys are listed.
        loginAs("1");
        EventBus.getDefault().post(new Page("1"));
        waitFor(() -> findText(root, "x1  拼团失败") != null);
        assertEquals("我的拼团", title(root));
        assertEquals(selected, color(root.findViewById(R.id.collage_navigation2)));
        assertNotNull(findText(root, "x1  拼团成功"));
        // Tapping the row that holds the running group-buy opens its page with integral_order_id
        // "2".
        tap((View) findText(root, "x1  拼团中").getParent());
        assertEquals("2", shadowOf(hub).getNextStartedActivity().getStringExtra("integral_order_id"));
    }

    /** A group's page shows its goods, members and time, the rules and more group goods; inviting shares it. */
    @Test
    public void aGroupIsShownAndShared() {
        Activity activity = Robolectric.buildActivity(CollageDetailsActivity.class,
                new Intent().putExtra("integral_order_id", "1")).setup().get();
        View root = activity.getWindow().getDecorView();
        // The page is loaded once the missing count shows, here two more members for a
        // three-member group.
        waitFor(() -> findText(root, "还差2人成团") != null);
        assertNotNull(findText(root, "3人团 ¥69.00 单买¥89.00"));
        assertNotNull(findText(root, "团员：买家小李"));
        assertNotNull(findText(root, "更多拼团"));
        assertNotNull(findText(root, "¥128.00"));
        tap(root.findViewById(R.id.colling_invite));
        Dialog share = lastDialog();
        // The share dialog's text combines the number still missing with the group price.
        assertNotNull(findText(share.getWindow().getDecorView(), "还差2人成团，拼团价¥69.00"));
        tap(share.findViewById(R.id.share_wechat));
        assertEquals("分享成功", lastToast());
    }

    /** When a group's time runs out before it is full, its page reads it again and shows it failed. */
    @Test
    public void aGroupFailsWhenItsTimeRunsOut() throws Exception {
        // end_time is in Unix seconds, so now / 1000 + 8 ends group 5 eight seconds from now. The
        // page first shows it two short, then after the countdown reads it again as failed and
        // hides the invite button.
        group("5").put("end_time", System.currentTimeMillis() / 1000 + 8);
        Activity activity = Robolectric.buildActivity(CollageDetailsActivity.class,
                new Intent().putExtra("integral_order_id", "5")).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> findText(root, "还差2人成团") != null);
        waitFor(() -> findText(root, "拼团失败") != null);
        assertEquals(View.GONE, root.findViewById(R.id.colling_invite).getVisibility());
    }

    /** From the goods page a member picks a product and one of the open groups (two a row) and joins it; paying answers unpaid. */
    @Test
    public void aMemberJoinsAnOpenGroupFromTheGoodsPage() throws Exception {
        loginAs("1");
        Activity goods = Robolectric.buildActivity(GoodDeatilsActivity.class, new Intent().putExtra("goods_id", "102")).setup().get();
        View page = goods.getWindow().getDecorView();
        // The want-group button becomes visible only after the goods page has loaded goods "102".
        waitFor(() -> page.findViewById(R.id.collage_wantp).getVisibility() == View.VISIBLE);
        tap(page.findViewById(R.id.collage_wantp));
        Dialog dialog = lastDialog();
        View root = dialog.getWindow().getDecorView();
        waitFor(() -> findText(root, "买家小李的团 还差2人") != null);
        // collage_collage_ren holds rows of groups; two rows, the second holding two groups, is
        // how the open groups are laid out two a row.
        ViewGroup ren = root.findViewById(R.id.collage_collage_ren);
        assertEquals(2, ren.getChildCount());
        assertEquals(2, ((ViewGroup) ren.getChildAt(1)).getChildCount());
        // Confirming before a colour is chosen only toasts the prompt for the missing attribute.
        tap(root.findViewById(R.id.collage_collage_confirm));
        assertEquals("请选择 颜色", lastToast());

        // Choosing 白色 selects a product, whose stock of eight shows once the tap's work settles.
        tap(findText(root, "白色"));
        settle();
        assertNotNull(findText(root, "库存8件"));
        // Choosing the first group of the second row turns the confirm button into the join action
        // 去参团.
        tap(((ViewGroup) ren.getChildAt(1)).getChildAt(0));
        assertNotNull(findText(root, "去参团"));
        // The recorder is registered before confirming so it catches the Page event posted while
        // the order is placed.
        Pages pages = new Pages();
        EventBus.getDefault().register(pages);
        tap(root.findViewById(R.id.collage_collage_confirm));
        settle();
        // The payment fails, the first recorded Page event asks for the member tab, and the order
        // at index 3 of activity_orders belongs to group 1 and product p5 at the group price 69.00
        // with status "0".
        assertEquals("支付失败", lastToast());
        assertEquals("1", pages.list.get(0).page);
        JSONObject order = server.data.getJSONArray("activity_orders").getJSONObject(3);
        assertEquals("1", order.getString("group_activity_attach_id"));
        assertEquals("p5", order.getString("products_id"));
        assertEquals("69.00", order.getString("money"));
        assertEquals("0", order.getString("status"));
    }

    public static class Pages {
        final List<Page> list = new ArrayList<>();

        @Subscribe
        public void on(Page page) {
            list.add(page);
        }
    }

    /**
     * Returns the entry in the server's groups array whose group_activity_attach_id equals id;
     * tests change its fields before a page loads that group.
     */
    private JSONObject group(String id) throws Exception {
        return stub.ShopServer.find(server.data.getJSONArray("groups"), "group_activity_attach_id", id);
    }
}
