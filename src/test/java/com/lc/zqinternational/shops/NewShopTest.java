/*
 * Drives NewShopActivity, the store's front page, against the stub server. It covers the goods
 * lists under each tab and sort, the news list, filtering by a category chosen in
 * ShopClassilyActivity, following the store, adding goods to the cart and the links in the bottom
 * bar. titles() forces a measure and a layout of a RecyclerView and collects the title of each
 * child laid out, so order checks follow the rows the list actually built. sortBy() waits on the
 * number of store/goods_list requests in the server log before it settles.
 */
package com.lc.zqinternational.shops;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.zqinternational.activity.NewShopActivity;
import com.lc.zqinternational.R;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewShopTest extends ShopsTestBase {

    private void openStore(String id) {
        open(new Intent(app, NewShopActivity.class).putExtra("store_id", id));
        // Waits for the store's name from the stub data, then settles any loads still pending.
        shows(store(id).optString("store_name"));
        settle();
    }

    /** The titles of the rows of the list, in order. */
    private List<String> titles(String list, int titleId) {
        // Resolves the list's id from its resource name at run time.
        RecyclerView recycler = (RecyclerView) device.top().findViewById(device.top().getResources()
                .getIdentifier(list, "id", app.getPackageName()));
        // Fixed at 720 px wide and up to 4000 px tall; rows that fall below that height are not
        // laid out and so are not collected.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 720, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            titles.add(((TextView) recycler.getChildAt(i).findViewById(titleId)).getText().toString());
        }
        return titles;
    }

    /** Waits until the list shows the goods, in this order. */
    private void showsGoods(String list, String... titles) {
        // Waits for an exact match, both in order and in count, not just for the titles to be
        // present.
        await(() -> Arrays.asList(titles).equals(titles(list, R.id.store_good_title)));
    }

    /** Taps a sort and waits for its page to come back. */
    private void sortBy(String name) {
        // Counts the goods_list requests before the tap, then waits until at least one more has
        // gone out, so that the check that follows reads the new page.
        long before = server.log.stream().filter(r -> r.path.equals("store/goods_list")).count();
        click(name);
        await(() -> server.log.stream().filter(r -> r.path.equals("store/goods_list")).count() > before);
        settle();
    }

    private static final String MILK = "澳洲进口全脂奶粉 1kg";
    private static final String HONEY = "新西兰蜂蜜 500g";

    @Test
    public void showsTheStoreWithItsGoodsSortedAsAsked() {
        openStore("1");
        assertEquals("自营", text("shop_title_shoptype"));
        assertEquals("1人关注", text("shop_title_collectionnumber"));
        showsGoods("newshop_allgood_one_rec", MILK, HONEY);

        click("newshop_details_tab_all");
        assertEquals(View.VISIBLE, view("new_shop_all_good").getVisibility());
        showsGoods("newshop_allgood_two_good", MILK, HONEY);
        sortBy("newshop_allgood_layout");
        showsGoods("newshop_allgood_two_good", MILK, HONEY);
        sortBy("newshop_allgood_layout");
        // The same sort control tapped a second time reverses the order, from MILK, HONEY to
        // HONEY, MILK.
        showsGoods("newshop_allgood_two_good", HONEY, MILK);
        sortBy("newshop_allgood_volume");
        showsGoods("newshop_allgood_two_good", MILK, HONEY);
        click("newview_screen_one_from");
        // This control switches the goods list to a grid.
        assertTrue(((RecyclerView) view("newshop_allgood_two_good")).getLayoutManager() instanceof GridLayoutManager);

        click("newshop_details_tab_news");
        showsGoods("newshop_allgood_two_good", HONEY, MILK);
    }

    @Test
    public void listsTheStoreNewsAndOpensAnArticle() {
        openStore("1");
        click("newshop_details_tab_dynamic");
        await(() -> Arrays.asList("新西兰蜂蜜到货，奶粉同享满减", "如何挑选适合宝宝的奶粉")
                .equals(titles("newshop_allgood_two_good", R.id.store_dynamic_title)));
        device.tap(device.byText("如何挑选适合宝宝的奶粉"));
        assertEquals("DynamicActivity", topName());
        assertEquals("1", device.top().getIntent().getStringExtra("store_id"));
        assertEquals("2", device.top().getIntent().getStringExtra("article_id"));
    }

    @Test
    public void aStoreCategoryListsItsGoods() {
        openStore("1");
        click("newshop_detail_classfy");
        assertEquals("ShopClassilyActivity", topName());
        device.tap(shows("蜂蜜冲饮"));
        // Picking a category finishes the category screen and returns to the store, which then
        // lists only that category's goods.
        assertEquals("NewShopActivity", topName());
        showsGoods("newshop_allgood_two_good", HONEY);
        click("newshop_detail_shop_hotclassfy");
        device.tap(shows("奶粉辅食"));
        showsGoods("newshop_allgood_two_good", MILK);
        click("newshop_details_tab_all");
        showsGoods("newshop_allgood_two_good", MILK, HONEY);
    }

    @Test
    public void aMemberFollowsAndUnfollowsTheStore() {
        openStore("1");
        click("shop_title_collection");
        // A guest is sent to login; closeScreens() clears the stack before the same steps are
        // repeated as member 1.
        assertEquals("LoginActivity", topName());
        closeScreens();

        loginAs("1");
        openStore("1");
        click("shop_title_collection");
        toast("收藏成功");
        // Following raises the count from 1 to 2 and selects the button; unfollowing brings both
        // back.
        assertEquals("2人关注", text("shop_title_collectionnumber"));
        assertTrue(view("shop_title_collection").isSelected());
        click("shop_title_collection");
        toast("已取消收藏");
        assertEquals("1人关注", text("shop_title_collectionnumber"));
        assertTrue(!view("shop_title_collection").isSelected());
    }

    @Test
    public void addingGoodsFliesThemToTheCart() {
        openStore("1");
        showsGoods("newshop_allgood_one_rec", MILK, HONEY);
        // Child 1 is the HONEY row, given the order MILK, HONEY waited for just above.
        ViewGroup row = (ViewGroup) ((RecyclerView) view("newshop_allgood_one_rec")).getChildAt(1);
        device.tap(row.findViewById(R.id.store_good_car));
        await(() -> device.byText("500g") != null);
        device.tap(device.byText("500g"));
        settle();
        click("good_attribute_listaddcar");
        toast("加入购物车成功");
        // Moves the main looper's clock on by 700 ms so delayed work posted after adding runs
        // before the cart count is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        await(() -> "1".equals(text("newshop_detail_carnumber")));
        assertEquals(View.VISIBLE, view("newshop_detail_addcar").getVisibility());
    }

    @Test
    public void theBarOpensProfileMapAndService() {
        openStore("1");
        click("newshop_detail_shop_details");
        assertEquals("ShopDetailsActivity", topName());
        shows("广州市天河区体育西路1号");
        click("shopdetail_rl_address");
        assertEquals("StoreAMapActivity", topName());
        assertEquals("环球优选旗舰店", text("map_shop_name_tv"));
        assertEquals("广州市天河区体育西路1号", text("map_address_tv"));
        device.back();
        // Two backs leave the map and then the profile, returning to the store page.
        device.back();
        click("newshop_detail_shop_kefu");
        assertEquals("CustomerServiceActivity", topName());
    }
}
