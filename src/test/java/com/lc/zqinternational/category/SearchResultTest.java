/*
 * Drives SearchResultActivity against the test server. open starts it with a keyword and classify
 * id and waits for goodView. Each tap is followed by settle so the new page is in goodView.list
 * before ids reads it. The tests cover the sort tabs, the brand drawer, keyword and category
 * filters, paging by pull, and a row's tag and cart actions.
 */
package com.lc.zqinternational.category;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.GoodDeatilsActivity;
import com.lc.zqinternational.activity.SearchResultActivity;
import com.lc.zqinternational.entity.GoodItem;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchResultTest extends CategoryTestBase {

    private SearchResultActivity open(String goodsName, String classifyId) {
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, new Intent()
                .putExtra("status", 0).putExtra("goods_name", goodsName).putExtra("goods_classify_id", classifyId)).setup().get();
        // goodView is read directly from the activity and is null until the activity sets it.
        waitFor(() -> activity.goodView != null);
        settle();
        return activity;
    }

    /**
     * Reads item ids from the loaded data list, not from the views, so rows off screen count too.
     */
    private static String ids(SearchResultActivity activity) {
        StringBuilder ids = new StringBuilder();
        for (GoodItem item : activity.goodView.list) {
            ids.append(ids.length() == 0 ? "" : ",").append(item.id);
        }
        return ids.toString();
    }

    private void tapId(SearchResultActivity activity, int id) {
        tap(activity.findViewById(id));
        settle();
    }

    /** All goods, then by sales, by rising and falling price, and only those of the brand categories picked in the drawer. */
    @Test
    public void goodsSortAndFilter() {
        SearchResultActivity activity = open("", "");
        // Seed order. The volume tab puts 103 first. The price tab sorts rising on its first tap
        // and falling on its second, which reverses 103,102,101,104 into 104,101,102,103.
        assertEquals("101,102,103,104", ids(activity));
        tapId(activity, R.id.search_resault_tab_volume);
        assertEquals("103,101,102,104", ids(activity));
        tapId(activity, R.id.search_resault_tab_price_layout);
        assertEquals("103,102,101,104", ids(activity));
        tapId(activity, R.id.search_resault_tab_price_layout);
        assertEquals("104,101,102,103", ids(activity));

        tapId(activity, R.id.search_resault_tab_screen);
        DrawerLayout drawer = activity.findViewById(R.id.main_drawer_layout);
        // Runs 63 frames of 16ms, about one second, so the drawer finishes sliding before it is
        // checked.
        frames(drawer, 1000);
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        RecyclerView brands = activity.findViewById(R.id.search_resault_right_rl);
        // Picking 母婴食品 and confirming sends brand_classify_id 1 and keeps 104 and 101, still in
        // the falling-price order.
        tap(findText(brands, "母婴食品"));
        tapId(activity, R.id.search_resault_right_confirm);
        assertEquals("1", server.log.get(server.log.size() - 1).get("brand_classify_id"));
        assertEquals("104,101", ids(activity));
        frames(drawer, 1000);
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));

        // Reset clears the pick, so confirming again lists all four goods.
        tapId(activity, R.id.search_resault_right_reset);
        tapId(activity, R.id.search_resault_right_confirm);
        assertEquals("104,101,102,103", ids(activity));
    }

    /** A category lists the goods under it; a keyword with no goods says so until a new keyword finds some, which counts as a hot search. */
    @Test
    public void categoryAndKeywordNarrowTheGoods() throws Exception {
        // Classify id 2 narrows the seed to 102 and 103.
        SearchResultActivity activity = open("", "2");
        assertEquals("102,103", ids(activity));
        View root = activity.getWindow().getDecorView();
        EditText keyword = activity.findViewById(R.id.title_keyword);
        keyword.setText("不存在");
        // The IME search action reloads with the new keyword; one with no goods empties the list
        // and shows the empty text.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals("", ids(activity));
        assertNotNull(findText(root, "没有找到相关商品"));

        keyword.setText("面膜");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals("103", ids(activity));
        assertNull(findText(root, "没有找到相关商品"));
        // The server counts the successful search: its hot_search record at index 1 is 面膜 with
        // count 26.
        JSONObject hot = server.array("hot_search").getJSONObject(1);
        assertEquals("面膜 26", hot.getString("keyword") + " " + hot.getInt("count"));
    }

    /** Ten goods a page; pulling up adds the rest, pulling down starts over. */
    @Test
    public void morePagesLoadByPulling() throws Exception {
        // Twelve goods in class 31 with ids 910 to 921 ("9" + 10 up to "9" + 21), so category 3
        // gives a full page of ten plus two.
        for (int i = 0; i < 12; i++) {
            server.array("goods").put(new JSONObject().put("id", "9" + (10 + i)).put("title", "耳机" + i)
                    .put("price", "10").put("sales_volume", "1").put("class_id", "31"));
        }
        SearchResultActivity activity = open("", "3");
        assertEquals(10, activity.goodView.list.size());
        ViewGroup refresh = activity.findViewById(R.id.search_resault_refreshLayout);
        // A negative dy scrolls the list to its end and drags up, loading the last two; a positive
        // dy pulls down and reloads the first page of ten.
        pull(refresh, -400);
        settle();
        assertEquals(12, activity.goodView.list.size());
        pull(refresh, 400);
        settle();
        assertEquals(10, activity.goodView.list.size());
    }

    /** A tag tap is counted by the server and opens the goods; the cart icon adds chosen goods and the badge counts up. */
    @Test
    public void tagsAndCart() throws Exception {
        // The badge text is read before the add, so the check at the end is relative to it.
        loginAs("1");
        SearchResultActivity activity = open("保温杯", "");
        RecyclerView list = activity.findViewById(R.id.search_resault_recyclerview);
        TextView number = activity.findViewById(R.id.search_resault_carnumber);
        String before = number.getText().toString();

        tap(findText(list, "日本直邮"));
        settle();
        // The first tag of the goods at index 1 has counted one click.
        JSONObject tag = server.array("goods").getJSONObject(1).getJSONArray("tags").getJSONObject(0);
        assertEquals(1, tag.getInt("click"));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodDeatilsActivity.class.getName(), details.getComponent().getClassName());

        int carts = server.array("carts").length();
        tap(list.findViewById(R.id.search_good_car));
        settle();
        // The attribute dialog needs a colour chosen before its add button adds one cart record.
        View dialog = lastDialog().getWindow().getDecorView();
        tap(findText(dialog, "白色"));
        settle();
        tap(dialog.findViewById(R.id.good_attribute_listaddcar));
        settle();
        assertEquals(carts + 1, server.array("carts").length());
        // Lets a second of main-looper time pass before the badge is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), number.getText().toString());
    }
}
