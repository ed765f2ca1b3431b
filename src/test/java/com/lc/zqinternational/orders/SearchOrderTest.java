/*
 * Drives the order search from the keyword screen to the result list against the shop server
 * fixture, logged in as member 1 in each test. Each test checks what the screens show and also
 * what reached the server or the saved preferences: the keyword sent with the order/orderList
 * request, the search history kept under "order", and a pickup voucher dialog opened from a result
 * row. The last test adds its own unpaid order to the fixture before searching for it.
 */
package com.lc.zqinternational.orders;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.activity.OrderSearchResaultActivity;
import com.lc.zqinternational.activity.SearchOrderActivity;
import com.lc.zqinternational.dialog.ZtddThpzDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SearchOrderTest extends OrdersTestBase {

    @Test
    public void aSearchIsKeptAndFindsTheOrdersHoldingTheKeyword() {
        loginAs("1");
        // Status "0" is passed here, and the result screen must still list the "韩国面膜 10片装" row
        // that holds the keyword, while the text "环球优选旗舰店" must not appear.
        open(SearchOrderActivity.class, new Intent().putExtra("status", "0"));
        type("search_order_ed", "面膜");
        click("search_order_search");
        // Searching moves to a separate result screen instead of listing results on the search
        // screen.
        assertTrue(device.top() instanceof OrderSearchResaultActivity);
        shows("韩国面膜 10片装");
        assertNotNull(device.byText("寄回商品"));
        assertNotNull(device.byText("重开发票"));
        assertNull(device.byText("环球优选旗舰店"));
        // The first recorded order/orderList request must carry the typed keyword unchanged.
        assertEquals("面膜", sent("order/orderList").get(0).get("keyword"));
        // A finished search is stored as the only history entry under the "order" key.
        assertEquals(Arrays.asList("面膜"), BaseApplication.BasePreferences.getHistory("order"));
    }

    @Test
    public void aTappedTagSearchesItsOwnKeywordAndDeleteClearsTheTags() {
        loginAs("1");
        // Two history entries are seeded before the screen opens, so it shows them as tappable
        // tags.
        BaseApplication.BasePreferences.putHistory("奶粉", "order", 20);
        BaseApplication.BasePreferences.putHistory("保温杯", "order", 20);
        open(SearchOrderActivity.class, new Intent());
        // "蜂蜜" stays in the box to prove that tapping a tag searches the tag's own word, not the
        // box's text.
        type("search_order_ed", "蜂蜜");
        tapText("奶粉");
        shows("澳洲进口全脂奶粉 1kg");
        assertEquals("奶粉", sent("order/orderList").get(0).get("keyword"));
        // Back returns to the search screen, where the delete button must empty both the shown
        // tags and the stored history.
        device.back();
        click("search_order_delete");
        assertNull(device.byText("保温杯"));
        assertTrue(BaseApplication.BasePreferences.getHistory("order").isEmpty());
    }

    @Test
    public void theStatusKeepsOtherOrdersOutAndAnEmptyResultSaysSo() {
        loginAs("1");
        // Status "2" with an empty keyword lists only orders in that status: the cup order shows
        // and the honey order does not.
        open(OrderSearchResaultActivity.class, new Intent().putExtra("status", "2").putExtra("keyword", ""));
        shows("日本进口保温杯 500ml");
        assertNull(device.byText("新西兰蜂蜜 500g"));
        device.back();
        // With no status extra and a keyword that no goods hold, the list is empty and the
        // empty-state text appears.
        open(OrderSearchResaultActivity.class, new Intent().putExtra("keyword", "没有这种商品"));
        shows("暂无相关订单");
    }

    @Test
    public void aSelfPickupOrderShowsItsVoucher() {
        loginAs("1");
        // Searching by order number finds the self-pickup order, whose row offers the voucher
        // button.
        open(OrderSearchResaultActivity.class, new Intent().putExtra("keyword", "ZQ202405200003"));
        tapText("提货凭证");
        assertTrue(device.dialog() instanceof ZtddThpzDialog);
        shows("提货码:  TH83625017");
        assertNotNull(device.byText("自提门店:  天河体育西自提点"));
        assertNotNull(device.byText("商品信息:  新西兰蜂蜜 500g等1件商品"));
        assertNotNull(device.byText("实付金额:  406.00元"));
        // Both code images must hold a BitmapDrawable by the time the dialog is shown.
        assertTrue(((ImageView) view("good_attribut_qrcode")).getDrawable() instanceof BitmapDrawable);
        assertTrue(((ImageView) view("good_attribut_hcode")).getDrawable() instanceof BitmapDrawable);
        // Closing dismisses the dialog, so none remains on the device.
        tapText("关闭");
        assertNull(device.dialog());
    }

    /** An order placed and left unpaid waits for payment; its goods offer no after-sales yet. */
    @Test
    public void anUnpaidOrderWaitsForPayment() throws Exception {
        loginAs("1");
        // The goods line has status "0" and an empty refund id, matching its unpaid order.
        JSONObject goods = new JSONObject().put("order_goods_id", "90061").put("goods_name", "新西兰蜂蜜 500g").put("single_price", "168.00")
                .put("quantity", "1").put("status", "0").put("order_goods_refund_id", "");
        // The order is appended to the server's shop_orders array before the screen opens, so the
        // search request finds it by its number "ZQ9006".
        server.array("shop_orders").put(new JSONObject().put("order_attach_id", "9006").put("order_number", "ZQ9006").put("member_id", "1")
                .put("store_id", "1").put("status", "0").put("distribution_type", 2).put("money", "168.00")
                .put("goods", new JSONArray().put(goods)));
        open(OrderSearchResaultActivity.class, new Intent().putExtra("keyword", "ZQ9006"));
        shows("待付款");
        assertNotNull(device.byText("新西兰蜂蜜 500g"));
        assertNull("no after-sales on unpaid goods", view("order_goods_action"));
    }
}
