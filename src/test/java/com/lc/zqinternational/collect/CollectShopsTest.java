/*
 * Opens MyCollectActivity as member 2 with no extra, which shows only the shops tab, and checks
 * the shop rows and the un-collecting of every shop in edit mode.
 */
package com.lc.zqinternational.collect;

import android.widget.TextView;

import com.lc.zqinternational.activity.MyCollectActivity;
import com.lc.zqinternational.activity.NewShopActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class CollectShopsTest extends CollectTestBase {

    private void openShops() {
        open(MyCollectActivity.class, null, null);
        shows("日韩美妆馆");
    }

    /** Without the extra only the shops tab shows: member 2's shops with their followers. */
    @Test
    public void listsTheCollectedShops() {
        openShops();
        assertNull(view("my_collect_good"));
        assertNotNull(device.byText("环球优选旗舰店"));
        // The follower count sits in collect_row_text, found through the parent of the shop's
        // name.
        assertEquals("1人关注", ((TextView) ((android.view.View) device.byText("日韩美妆馆").getParent()).findViewById(
                com.lc.zqinternational.R.id.collect_row_text)).getText().toString());
        device.tap(device.byText("环球优选旗舰店"));
        assertEquals(NewShopActivity.class, device.top().getClass());
    }

    /** In edit mode "select all" then un-collect takes every shop away; "完成" leaves edit mode. */
    @Test
    public void unCollectsAllShops() throws Exception {
        openShops();
        tap("title_right_name");
        // 全选 selects every shop, so one confirmed removal leaves member 2 with no store_collects
        // records.
        device.tap(device.byText("全选"));
        device.tap(device.byText("取消关注"));
        shows("您要取消关注此店铺吗？");
        tap("affirm_left_ok");
        toast("取消关注成功");
        gone("日韩美妆馆");
        assertNull(device.byText("环球优选旗舰店"));
        assertEquals(0, count("store_collects", "2"));
        // Tapping the title button again leaves edit mode and removes the select-all bar.
        tap("title_right_name");
        assertNull(view("collect_shop_all_bar"));
    }
}
