/*
 * Drives the category tab of MainActivity against the test server. openCategoryTab builds a fresh
 * MainActivity, taps the tab and waits for rows in the left list, and the tests then read the
 * right panel, title bar and badge. Each tap that starts a screen is checked by started, which
 * pops the next started intent, so taps and started calls must pair up in order. Server data such
 * as classify_level is set before the activity is built.
 */
package com.lc.zqinternational.category;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.LoginActivity;
import com.lc.zqinternational.activity.MainActivity;
import com.lc.zqinternational.activity.MessageActivity;
import com.lc.zqinternational.activity.ScanQRCodeActivity;
import com.lc.zqinternational.activity.SearchResultActivity;
import com.lc.zqinternational.eventbus.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A 1200dp-tall screen gives room for the rows the tests count, since a RecyclerView only holds
 * children for rows it has laid out.
 */
@Config(qualifiers = "w360dp-h1200dp")
public class ClassfyFragmentTest extends CategoryTestBase {
    private MainActivity main;

    private View openCategoryTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_tab_classfy));
        View left = main.findViewById(R.id.classfy_left_lstview);
        // Waits until the left list is shown and has at least one row, which needs the category
        // request to have been answered.
        waitFor(() -> left.isShown() && ((RecyclerView) left).getChildCount() > 0);
        settle();
        return main.getWindow().getDecorView();
    }

    /**
     * Pops the next intent the activity started, fails unless it targets the given class, and
     * returns its goods_classify_id extra; with no intent queued the call fails on a null intent.
     */
    private String started(Class<?> activity) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("goods_classify_id");
    }

    /**
     * The text is the assertion message, so a failure names which text was wrongly present or
     * absent.
     */
    private static void assertTexts(View root, boolean shown, String... texts) {
        for (String text : texts) {
            assertEquals(text, shown, findText(root, text) != null);
        }
    }

    /** The first category's panel shows at once: banner, title, sub-categories with their children, brands; another category replaces it; entries list their goods; an empty category shows its title. */
    @Test
    public void categoriesShowTheirPanels() throws Exception {
        // Appends a first-level category with no children before the tab loads; it is tapped at
        // the end as the empty category.
        server.array("goods_classify").put(new org.json.JSONObject().put("goods_classify_id", "4").put("title", "母婴用品")
                .put("thumb", "").put("adv_id", "").put("parent_id", "0"));
        View root = openCategoryTab();
        RecyclerView left = root.findViewById(R.id.classfy_left_lstview);
        // The seeded first-level categories plus the one appended above make four rows.
        assertEquals(4, left.getChildCount());
        View right = root.findViewById(R.id.classfy_right_recycler);
        assertTexts(right, true, "食品保健", "食品", "进口食品", "保健品", "酒水", "葡萄酒", "啤酒", "热门品牌", "澳滋牧场", "新西兰蜜园");
        // Joins three parameters of the last logged request so one assertion checks all of them:
        // parent_id 1, classify_adv_id 1 and type 3 give "1|1|3".
        assertEquals("1|1|3", server.log.get(server.log.size() - 1).get("parent_id") + "|"
                + server.log.get(server.log.size() - 1).get("classify_adv_id") + "|" + server.log.get(server.log.size() - 1).get("type"));

        tap(clickable(findText(left, "美妆家居")));
        settle();
        assertTexts(right, true, "美妆家居", "家居", "杯壶", "收纳", "美妆", "面膜", "护肤", "象印", "丽颜");
        assertTexts(right, false, "进口食品", "澳滋牧场");

        tap(clickable(findText(right, "面膜")));
        // A sub-category entry searches with its own id, 22; the 全部 entry passes the selected
        // first-level id, 2, and the panel image also leads to 22.
        assertEquals("22", started(SearchResultActivity.class));
        tap(clickable(findText(right, "全部")));
        assertEquals("2", started(SearchResultActivity.class));
        tap(right.findViewById(R.id.classify_image));
        assertEquals("22", started(SearchResultActivity.class));

        // The appended category has no children, so only its title shows and the previous panel's
        // texts are gone.
        tap(clickable(findText(left, "母婴用品")));
        settle();
        assertTexts(right, true, "母婴用品");
        assertTexts(right, false, "美妆家居", "面膜");
    }

    /** Level "0" shows the first level as a grid; level "2" shows the sub-categories as one grid with no children. */
    @Test
    public void theLevelDecidesTheLayout() throws Exception {
        server.data.put("classify_level", "0");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_tab_classfy));
        RecyclerView grid = main.findViewById(R.id.classfy_item1);
        waitFor(() -> grid.isShown() && grid.getChildCount() == 3);
        assertEquals(View.GONE, main.findViewById(R.id.classfy_item2).getVisibility());
        tap(clickable(findText(grid, "数码家电")));
        assertEquals("3", started(SearchResultActivity.class));

        // openCategoryTab builds a new MainActivity, so this level applies to a fresh load:
        // second-level names show without their children such as 进口食品.
        server.data.put("classify_level", "2");
        View root = openCategoryTab();
        View right = root.findViewById(R.id.classfy_right_recycler);
        assertTexts(right, true, "食品", "酒水");
        assertTexts(right, false, "进口食品");
    }

    /** The badge sums the unread messages of a member and hides at logout; the title bar opens messages, the scanner and search. */
    @Test
    public void titleBarAndBadge() {
        View root = openCategoryTab();
        // With nobody logged in the badge is hidden and the message icon leads to login.
        assertEquals(View.GONE, root.findViewById(R.id.classfy_message_number).getVisibility());
        tap(root.findViewById(R.id.classfy_message));
        started(LoginActivity.class);

        // After logging in as member 1 and reopening, the badge shows that member's unread count,
        // 3.
        loginAs("1");
        root = openCategoryTab();
        View badge = root.findViewById(R.id.classfy_message_number);
        assertNotNull(findText(badge, "3"));
        tap(root.findViewById(R.id.classfy_message));
        assertEquals("0", shadowOf(main).getNextStartedActivity().getStringExtra("status"));
        tap(root.findViewById(R.id.classfy_qr));
        started(ScanQRCodeActivity.class);
        tap(root.findViewById(R.id.classfy_search));
        assertEquals("", started(SearchResultActivity.class));

        // Clearing the token and posting a UserInfo with state 0 on the default EventBus acts as a
        // logout; the badge view found earlier is the one checked.
        BaseApplication.BasePreferences.saveToken("");
        UserInfo logout = new UserInfo();
        logout.state = 0;
        EventBus.getDefault().post(logout);
        assertEquals(View.GONE, badge.getVisibility());
    }
}
