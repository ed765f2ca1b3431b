/*
 * Opens DynamicActivity for an article in store 1 and checks the article header, the dialog that
 * lists the goods the article names, and the links from that dialog or from the page to the goods
 * details and the store.
 */
package com.lc.zqinternational.shops;

import android.content.Intent;
import android.view.View;

import com.lc.zqinternational.activity.DynamicActivity;
import com.lc.zqinternational.dialog.DynamicGoodsDialog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DynamicTest extends ShopsTestBase {

    private void openArticle(String id) {
        open(new Intent(app, DynamicActivity.class).putExtra("store_id", "1").putExtra("article_id", id));
        // Waits only for the title view to exist; the text checks that follow rely on the content
        // having loaded by then.
        await(() -> view("dynamic_title") != null);
    }

    @Test
    public void showsTheArticleAndTheGoodsItMentions() {
        openArticle("1");
        assertEquals("动态详情", text("title_name"));
        assertEquals("新西兰蜂蜜到货，奶粉同享满减", text("dynamic_title"));
        assertEquals("阅读 13", text("dynamic_hits"));
        assertEquals("环球优选旗舰店", text("dynamic_store_name"));
        click("dynamic_details_rl");
        assertTrue(device.dialog() instanceof DynamicGoodsDialog);
        // The dialog title carries the number of goods the article names, 2 for article 1.
        assertEquals("文中商品（2）", text("dynamic_goods_title"));
        device.tap(shows("澳洲进口全脂奶粉 1kg"));
        settle();
        // Tapping a good closes the dialog before the goods details screen opens.
        assertNull(device.dialog());
        assertEquals("GoodDeatilsActivity", topName());
    }

    @Test
    public void anArticleWithoutGoodsHasNoGoodsButtonAndLeadsToTheStore() {
        openArticle("2");
        // Article 2 names no goods, so its goods button is hidden.
        assertEquals(View.GONE, device.top().findViewById(com.lc.zqinternational.R.id.dynamic_details_rl).getVisibility());
        click("dynamic_store");
        assertEquals("NewShopActivity", topName());
        // The store link passes the same store_id that the article screen was opened with.
        assertEquals("1", device.top().getIntent().getStringExtra("store_id"));
    }
}
