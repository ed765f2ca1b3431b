/*
 * Checks ShopClassilyActivity, which lists one store's categories below an all-goods entry, posts
 * the chosen item on the default EventBus and finishes. The store id goes in the integral_order_id
 * extra. A Chosen subscriber is registered only around the taps and unregistered in finally, so it
 * cannot collect events from later tests. A subscriber with the default posting thread mode
 * receives the event during the tap itself, so it is recorded before the unregister.
 */
package com.lc.zqinternational.shops;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lc.zqinternational.activity.ShopClassilyActivity;
import com.lc.zqinternational.recycler.item.ShopClassfySingleItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ShopClassilyTest extends ShopsTestBase {

    private Activity openStore(String id) {
        Activity activity = open(new Intent(app, ShopClassilyActivity.class).putExtra("integral_order_id", id));
        // Waits for the all-goods row, which shows once the list has loaded.
        shows("全部商品");
        return activity;
    }

    private int rows() {
        return ((RecyclerView) view("shop_classily_recycler_view")).getAdapter().getItemCount();
    }

    @Test
    public void listsTheStoreCategoriesAndHandsOneBack() {
        Activity classily = openStore("1");
        assertEquals("商品分类", text("title_name"));
        assertNotNull(device.byText("2件 >"));
        for (String title : new String[]{"奶粉辅食", "婴儿奶粉", "成人奶粉", "蜂蜜冲饮", "坚果零食"}) {
            assertNotNull(title, device.byText(title));
        }
        // A category that store 1 does not have is not listed.
        assertNull(device.byText("面膜"));
        Chosen chosen = new Chosen();
        EventBus.getDefault().register(chosen);
        try {
            device.tap(device.byText("成人奶粉"));
        } finally {
            EventBus.getDefault().unregister(chosen);
        }
        assertEquals(1, chosen.items.size());
        // A child category hands back its own id, s112, and the screen finishes.
        assertEquals("s112", chosen.items.get(0).id);
        assertTrue(classily.isFinishing());
    }

    @Test
    public void allGoodsAndWholeCategoriesHandBackTheirIds() {
        openStore("1");
        Chosen chosen = new Chosen();
        EventBus.getDefault().register(chosen);
        try {
            device.tap(device.byText("全部商品"));
            // Each tap finishes the screen, so it is opened again before the next choice; the
            // events collect in tap order.
            openStore("1");
            device.tap(device.byText("奶粉辅食"));
            openStore("1");
            device.tap(device.byText("蜂蜜冲饮"));
        } finally {
            EventBus.getDefault().unregister(chosen);
        }
        // All goods hands back an empty id, while a top-level category hands back its own id.
        assertEquals("", chosen.items.get(0).id);
        assertEquals("s11", chosen.items.get(1).id);
        assertEquals("s12", chosen.items.get(2).id);
    }

    @Test
    public void refreshShowsEachSectionOnce() throws Exception {
        openStore("2");
        // all goods, 护肤美妆 with its grid of two, 家居日用
        assertEquals(1 + 1 + 2 + 1, rows());
        server.array("store_classify").put(new JSONObject().put("id", "s23").put("store_id", "2")
                .put("parent_id", "0").put("title", "母婴用品"));
        pull(view("shop_classily_refreshLayout"), true);
        shows("母婴用品");
        // The new top-level category adds exactly one row, making 6; a refresh that appended
        // instead of replacing would give 11.
        assertEquals(1 + 1 + 2 + 1 + 1, rows());
    }

    /**
     * Records every ShopClassfySingleItem posted while it is registered, in order of arrival.
     */
    public static class Chosen {
        final List<ShopClassfySingleItem> items = new ArrayList<>();

        @Subscribe
        public void onEvent(ShopClassfySingleItem item) {
            items.add(item);
        }
    }
}
