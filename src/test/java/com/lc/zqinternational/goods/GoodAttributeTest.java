/*
 * Robolectric tests for the goods attribute dialog, which is opened from the goods page's bottom
 * bar, its attribute row or a list. Each test opens the dialog on a GoodDeatilsActivity, picks
 * attribute values, steps the number and presses one of the dialog's actions. It then checks the
 * toast and the rows that server.data gained or changed: carts, shop_orders, bargains or product
 * stock. Stock is enforced twice: the dialog refuses steps past the shown stock, and the server
 * refuses cart totals past it. The list entry point is checked through EventBus events, caught by
 * the Events subscriber.
 */
package com.lc.zqinternational.goods;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.TestBase;
import com.lc.zqinternational.activity.GoodDeatilsActivity;
import com.lc.zqinternational.dialog.ConfirmOrderDialog;
import com.lc.zqinternational.dialog.GoodAttributeDialog;
import com.lc.zqinternational.eventbus.AddCarAnim;
import com.lc.zqinternational.eventbus.CarRefresh;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@Config(qualifiers = "w360dp-h1400dp")
public class GoodAttributeTest extends TestBase {

    /**
     * Waits until the activity's info field is set, meaning the goods details have arrived, before
     * tapping the bar button whose dialog is returned.
     */
    private Dialog openFromBar(String goodsId, int button) {
        GoodDeatilsActivity activity = GoodDetailsTest.open(goodsId);
        waitFor(() -> activity.info != null);
        tap(activity.findViewById(button));
        return lastDialog();
    }

    /** A visitor picks all the attributes and a number up to the stock, then adds them to the cart. */
    @Test
    public void aVisitorAddsTheChosenGoodsToTheCart() throws Exception {
        // No login, so this is a visitor. Both the add-to-cart and the number buttons are refused
        // until a spec is chosen.
        Dialog dialog = openFromBar("101", R.id.new_goodcar_addcar);
        View root = dialog.getWindow().getDecorView();
        tap(root.findViewById(R.id.good_attribute_add_car));
        assertEquals("请选择 规格", lastToast());
        tap(root.findViewById(R.id.good_attribute_calculate));
        assertEquals("请选择 规格", lastToast());

        // Picking both attribute values selects one product, which shows its label, its price of
        // 238.00 and its stock of 5.
        tap(findText(root, "2kg"));
        tap(findText(root, "2段"));
        settle();
        assertNotNull(findText(root, "已选：2kg 2段"));
        assertNotNull(findText(root, "¥238.00"));
        assertNotNull(findText(root, "库存5件"));
        // From 1, four taps reach 5; the fifth is refused, and the number stays at 5.
        for (int i = 0; i < 5; i++) {
            tap(findText(root, "+"));
        }
        assertEquals("库存不足", lastToast());
        assertNotNull(findText(root, "5"));

        tap(root.findViewById(R.id.good_attribute_add_car));
        settle();
        assertEquals("加入购物车成功", lastToast());
        // The new cart row has an empty member_id, product p4 and number 5, and the dialog has
        // closed.
        JSONObject row = last(server.data.getJSONArray("carts"));
        assertEquals("", row.getString("member_id"));
        assertEquals("p4", row.getString("products_id"));
        assertEquals(5, row.getInt("number"));
        assertTrue(!dialog.isShowing());
    }

    /** The server keeps the cart within the stock and refuses goods without a chosen product. */
    @Test
    public void theCartStaysWithinTheStock() throws Exception {
        // Goods 103 shows a stock of 0, so adding is refused in the dialog before any login.
        Dialog dialog = openFromBar("103", R.id.new_goodcar_addcar);
        View root = dialog.getWindow().getDecorView();
        settle();
        assertNotNull(findText(root, "库存0件"));
        tap(root.findViewById(R.id.good_attribute_add_car));
        assertEquals("库存不足", lastToast());

        // 18 taps take the number from 1 to 19. With the member's 2 already in the cart, 19 + 2 =
        // 21 is over the stock of 20, so the server refuses it and row 0 keeps 2.
        loginAs("1");
        dialog = openFromBar("101", R.id.new_goodcar_addcar);
        root = dialog.getWindow().getDecorView();
        tap(findText(root, "1kg"));
        tap(findText(root, "1段"));
        settle();
        for (int i = 0; i < 18; i++) {
            tap(findText(root, "+"));
        }
        tap(root.findViewById(R.id.good_attribute_add_car));
        settle();
        assertEquals("the member had 2 of the 20 in the cart", "库存不足", lastToast());
        assertEquals(2, server.data.getJSONArray("carts").getJSONObject(0).getInt("number"));
    }

    /** What is chosen from the goods page's attribute row shows there and carries to the next dialog. */
    @Test
    public void theChoiceCarriesToTheNextDialog() {
        // Chooses through the goods page's attribute row. After confirm, the page shows the choice
        // with x2 (1 plus one tap), and the buy-now dialog opens with the same choice, number 2
        // and stock 10.
        GoodDeatilsActivity activity = GoodDetailsTest.open("101");
        View page = activity.getWindow().getDecorView();
        waitFor(() -> findText(page, "选择 规格 数量") != null);
        tap(page.findViewById(R.id.good_info_choose));
        View root = lastDialog().getWindow().getDecorView();
        tap(findText(root, "1kg"));
        tap(findText(root, "2段"));
        settle();
        tap(findText(root, "+"));
        tap(root.findViewById(R.id.good_attribute_confirm));
        assertNotNull(findText(page, "已选：1kg 2段  x2"));

        tap(activity.findViewById(R.id.new_goodcar_buynow));
        settle();
        View buy = lastDialog().getWindow().getDecorView();
        assertNotNull(findText(buy, "已选：1kg 2段"));
        assertNotNull(findText(buy, "2"));
        assertNotNull(findText(buy, "库存10件"));
    }

    /** A member flash-buys at the limit price; the order is placed unpaid and the stock goes down. */
    @Test
    public void aMemberFlashBuysAndPlacesTheOrder() throws Exception {
        // Goods 104 shows the limit price of 148.00. Choosing 500g and one + gives 2 × 148.00 =
        // 296.00, placed as one unpaid order (status "0"), after which product p8's stock is
        // expected to be 18.
        loginAs("1");
        Dialog dialog = openFromBar("104", R.id.new_gooddetails_buynow);
        View root = dialog.getWindow().getDecorView();
        assertNotNull(findText(root, "¥148.00"));
        tap(findText(root, "500g"));
        settle();
        tap(findText(root, "+"));
        tap(root.findViewById(R.id.good_attribute_rush));
        settle();
        Dialog confirm = lastDialog();
        assertTrue(confirm instanceof ConfirmOrderDialog);
        View confirmRoot = confirm.getWindow().getDecorView();
        assertNotNull(findText(confirmRoot, "¥296.00"));
        assertNotNull(findText(confirmRoot, "环球优选旗舰店"));

        tap(confirmRoot.findViewById(R.id.confirm_order_submit));
        settle();
        assertEquals("订单已提交，共1笔", lastToast());
        JSONObject order = last(server.data.getJSONArray("shop_orders"));
        assertEquals("1", order.getString("member_id"));
        assertEquals("0", order.getString("status"));
        assertEquals("296.00", order.getString("money"));
        assertEquals(18, product("104", "p8").getInt("number"));
    }

    /** A member starts one bargain on a bargain goods; a second one while it runs is refused. */
    @Test
    public void aMemberStartsOneBargain() throws Exception {
        loginAs("1");
        // Product p7's stock is set to 3 before the loop. Each pass opens a fresh dialog: the
        // first starts the bargain, and the second is refused with the already-bargaining toast.
        product("103", "p7").put("number", 3);
        for (String toast : new String[]{"砍价已发起，快邀请好友帮砍吧", "您已在砍这件商品"}) {
            Dialog dialog = openFromBar("103", R.id.cut_cutnow);
            View root = dialog.getWindow().getDecorView();
            settle();
            assertNotNull(findText(root, "¥29.90"));
            // The bargain dialog hides the number stepper.
            assertEquals(View.GONE, root.findViewById(R.id.good_attribute_calculate_layout).getVisibility());
            tap(root.findViewById(R.id.good_attribute_cutconfirm));
            settle();
            assertEquals(toast, lastToast());
        }
        // After both passes the bargains array holds 3 rows, the last with now_price 59.90, though
        // the dialog showed 29.90.
        JSONArray bargains = server.data.getJSONArray("bargains");
        assertEquals(3, bargains.length());
        assertEquals("59.90", last(bargains).getString("now_price"));
    }

    /** From a list, the dialog adds to the cart and then flies the row's picture to the cart. */
    @Test
    public void addingFromAListFliesThePicture() {
        // Registered before the dialog opens so the events posted while adding are caught. The
        // finally block unregisters it so the default bus does not keep it into later tests.
        Events subscriber = new Events();
        EventBus.getDefault().register(subscriber);
        try {
            ImageView picture = new ImageView(RuntimeEnvironment.getApplication());
            // The list entry point takes the activity, the goods id and the row's picture, which
            // it later flies to the cart.
            GoodAttributeDialog.listAddCar(GoodDetailsTest.open("102"), "102", picture);
            settle();
            View root = lastDialog().getWindow().getDecorView();
            tap(findText(root, "黑色"));
            settle();
            tap(root.findViewById(R.id.good_attribute_listaddcar));
            settle();
            // Exactly two events, in order: the animation carrying that same ImageView, then a
            // cart refresh of type 0.
            assertEquals(2, subscriber.events.size());
            assertEquals(picture, ((AddCarAnim) subscriber.events.get(0)).view);
            assertEquals(0, ((CarRefresh) subscriber.events.get(1)).type);
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static class Events {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void on(AddCarAnim anim) {
            events.add(anim);
        }

        @Subscribe
        public void on(CarRefresh refresh) {
            events.add(refresh);
        }
    }

    /**
     * Finds goods by id, then its product by products_id; returns null when either is missing.
     * Tests edit the returned object to change the stock the server sees.
     */
    private JSONObject product(String goodsId, String productsId) throws Exception {
        JSONArray goods = server.data.getJSONArray("goods");
        for (int i = 0; i < goods.length(); i++) {
            if (goods.getJSONObject(i).getString("id").equals(goodsId)) {
                JSONArray products = goods.getJSONObject(i).getJSONArray("products");
                for (int j = 0; j < products.length(); j++) {
                    if (products.getJSONObject(j).getString("products_id").equals(productsId)) {
                        return products.getJSONObject(j);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Shared with CarTest; on an empty array the index is -1, and getJSONObject throws
     * JSONException.
     */
    static JSONObject last(JSONArray array) throws Exception {
        return array.getJSONObject(array.length() - 1);
    }
}
