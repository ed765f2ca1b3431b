/*
 * Drives MyCollectActivity with the goods tab on, through the "status" extra set to true, as
 * member 2 on the Device helper. openGoods waits for the seeded collections before each test. Rows
 * are found by their text and tapped through Device, and the tests check both the screen and the
 * server's collect_goods and carts records.
 */
package com.lc.zqinternational.collect;

import android.view.View;
import android.widget.TextView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.GoodDeatilsActivity;
import com.lc.zqinternational.activity.MyCollectActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class CollectGoodsTest extends CollectTestBase {

    private void openGoods() {
        open(MyCollectActivity.class, "status", true);
        shows("韩国面膜 10片装");
    }

    /** The goods tab lists member 2's goods, newest first; a row opens the goods. */
    @Test
    public void listsTheCollectedGoods() {
        openGoods();
        assertNotNull(device.byText("日本进口保温杯 500ml"));
        assertNotNull(device.byText("¥128.00"));
        // With the goods tab on, the shop list view is absent.
        assertNull(view("my_collect_shop"));
        assertEquals("编辑", ((TextView) view("title_right_name")).getText().toString());
        device.tap(device.byText("澳洲进口全脂奶粉 1kg"));
        assertEquals(GoodDeatilsActivity.class, device.top().getClass());
    }

    /** Edit mode: nothing selected is refused; the selected goods go after a confirmation. */
    @Test
    public void unCollectsTheSelectedGoods() throws Exception {
        openGoods();
        tap("title_right_name");
        assertEquals("完成", ((TextView) view("title_right_name")).getText().toString());
        assertEquals(View.VISIBLE, view("collect_good_all_bar").getVisibility());
        // Un-collecting with nothing selected only shows a toast.
        device.tap(device.byText("取消关注"));
        assertEquals("请选择商品", lastToast());

        // In edit mode tapping rows selects them; affirm_left_ok in the confirmation sends the
        // removal, after which member 2 keeps one goods collection.
        device.tap(device.byText("韩国面膜 10片装"));
        device.tap(device.byText("日本进口保温杯 500ml"));
        device.tap(device.byText("取消关注"));
        shows("您要取消关注此商品吗？");
        tap("affirm_left_ok");
        toast("取消关注成功");
        gone("韩国面膜 10片装");
        assertNull(device.byText("日本进口保温杯 500ml"));
        assertNotNull(device.byText("澳洲进口全脂奶粉 1kg"));
        assertEquals(1, count("collect_goods", "2"));
    }

    /** The sort tabs only recolour; the stock tab opens its fixed choices and a second tap closes them. */
    @Test
    public void sortAndStockTabs() {
        openGoods();
        // The tapped sort tab takes the main colour and the default tab loses it.
        int main = device.top().getResources().getColor(R.color.main_color);
        tap("collect_reduction");
        assertEquals(main, ((TextView) view("collect_reduction")).getCurrentTextColor());
        assertNotEquals(main, ((TextView) view("collect_default")).getCurrentTextColor());
        tap("collect_stock");
        // The stock popup lists fixed labels with 全部(10) highlighted; choosing 有货(10) closes it.
        assertNotNull(device.popup());
        assertNotNull(device.byText("低库存(10)"));
        assertEquals(main, device.byText("全部(10)").getCurrentTextColor());
        device.tap(device.byText("有货(10)"));
        assertNull(device.popup());
    }

    /** Adding a row's goods to the cart flies its picture to the cart button, which then counts it. */
    @Test
    public void addsToTheCartWithTheFlight() throws Exception {
        openGoods();
        // The flying picture does not exist until a goods item has been added.
        assertNull(view("collect_good_addcar"));
        // The row is the title's grandparent, where the row's cart icon is found.
        View row = (View) device.byText("日本进口保温杯 500ml").getParent().getParent();
        device.tap(row.findViewById(R.id.collect_row_car));
        shows("黑色");
        device.tap(device.byText("黑色"));
        settle();
        device.tap(view("good_attribute_listaddcar"));
        toast("加入购物车成功");
        // Waits for the flying view to appear; the badge then reads 1 and member 2 has one cart
        // record.
        await(() -> view("collect_good_addcar") != null);
        assertEquals("1", ((TextView) view("collect_good_carnumber")).getText().toString());
        assertEquals(1, count("carts", "2"));
    }

    /** Ten rows a page: more pages load while total exceeds the rows so far, and then no more. */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void loadsTheNextPage() throws Exception {
        // Copies the first goods record ten times with ids "2" + i (21 to 29, then 210) and titles
        // 好物1 to 好物10, each collected by member 2, so the list has two pages.
        JSONArray goods = server.data.getJSONArray("goods");
        for (int i = 1; i <= 10; i++) {
            goods.put(new JSONObject(goods.getJSONObject(0).toString()).put("id", "2" + i).put("title", "好物" + i));
            server.data.getJSONArray("collect_goods").put(new JSONObject().put("collect_goods_id", "1" + i)
                    .put("member_id", "2").put("goods_id", "2" + i));
        }
        open(MyCollectActivity.class, "status", true);
        // The newest collection, 好物10, leads, and the first page of ten leaves out 韩国面膜.
        shows("好物10");
        assertNull(device.byText("韩国面膜 10片装"));
        pullUp(view("collect_good_refreshLayout"));
        shows("澳洲进口全脂奶粉 1kg");
        assertNotNull(device.byText("好物1"));
        // After the second page every row is loaded, so a further pull sends no request and the
        // log size stays the same.
        int requests = server.log.size();
        pullUp(view("collect_good_refreshLayout"));
        settle();
        assertEquals(requests, server.log.size());
    }
}
