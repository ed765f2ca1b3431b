/*
 * Drives the hot-topic detail screen through the device and server helpers of CollectTestBase. One
 * test checks the article, its goods prices, a collect toggle against the server's
 * article_collects count, the share view and a goods tap. The other covers a withdrawn article and
 * a visitor without a token.
 */
package com.lc.zqinternational.collect;

import android.content.Intent;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.activity.GoodDeatilsActivity;
import com.lc.zqinternational.activity.HotDetailsActivity;
import com.lc.zqinternational.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class HotDetailsTest extends CollectTestBase {

    /** The article with its goods at their selling price; un-collect and collect again; share. */
    @Test
    public void showsCollectsAndSharesTheArticle() throws Exception {
        open(HotDetailsActivity.class, "order_id", "H1");
        shows("看懂奶粉罐上的段位与配方。");
        assertNotNull(device.byText("澳洲奶粉选购指南"));
        assertNotNull(device.byText("¥128.00"));
        assertNotNull(device.byText("¥148.00"));
        tap("hot_details_collect");
        toast("已取消收藏");
        assertEquals("收藏", device.byText("收藏").getText().toString());
        // After the un-collect, one article_collects entry matches "2"; collecting again must
        // bring it back to two, which proves the toggle reached the server and did not only change
        // the label.
        assertEquals(1, count("article_collects", "2"));
        tap("hot_details_collect");
        toast("收藏成功");
        shows("已收藏");
        assertEquals(2, count("article_collects", "2"));

        tap("title_right_name");
        assertNotNull(view("share_qr"));
        device.back();
        // A goods row of the article must open the goods detail screen on top.
        device.tap(device.byText("新西兰蜂蜜 500g"));
        assertEquals(GoodDeatilsActivity.class, device.top().getClass());
    }

    /** A withdrawn article says so; a visitor who collects is sent to log in. */
    @Test
    public void withdrawnArticleAndVisitor() {
        open(HotDetailsActivity.class, "order_id", "H3");
        toast("该热点已失效");

        // An empty token makes the next screen open as a visitor; the collect tap must still reach
        // home/collect_article, as the server log shows, before login comes to the top.
        BaseApplication.BasePreferences.saveToken("");
        device.start(new Intent(RuntimeEnvironment.getApplication(), HotDetailsActivity.class).putExtra("order_id", "H2"));
        shows("夏季保温杯怎么挑");
        tap("hot_details_collect");
        await(() -> device.top() instanceof LoginActivity);
        assertTrue(server.log.stream().anyMatch(r -> r.path.equals("home/collect_article")));
    }
}
