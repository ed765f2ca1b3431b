/*
 * Robolectric tests for the shopping-cart tab of MainActivity. Each test builds the activity,
 * opens the cart tab and takes the cart fragment's view as root. It then taps check boxes, edit
 * buttons and the stepper, or settles into the order dialog, and checks the shown totals and
 * toasts against the rows in server.data. openCart must run after loginAs, and every cart lookup
 * needs root set first. The visitor test instead drives the app through a Device so that the login
 * screen can be followed and the app can come back to the cart.
 */
package com.lc.zqinternational.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.TestBase;
import com.lc.zqinternational.activity.LoginActivity;
import com.lc.zqinternational.activity.MainActivity;
import com.lc.zqinternational.dialog.ConfirmOrderDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stub.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "w360dp-h1400dp")
public class CarTest extends TestBase {
    /**
     * Set by openCart, or directly by the visitor test; checkOf, text and the findText calls in
     * the tests all search inside root, not the whole window.
     */
    private Activity activity;
    private View root;

    /**
     * Builds MainActivity through create, start and resume, and taps the cart tab. It then takes
     * the cart fragment's view and settles, so the cart request's answer is drawn before any
     * assertion. Callers log in first, so the cart loads for that member.
     */
    private void openCart() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity.findViewById(R.id.main_tab_car));
        root = cart();
        settle();
    }

    /** The cart tab's own view: the hidden tabs hold goods titles too. */
    private View cart() {
        // The fragment is found by the tag equal to its class name, which only exists once the tab
        // has been tapped; that is why openCart and the visitor test tap the tab before calling
        // this.
        return ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(com.lc.zqinternational.fragment.CarFragment.class.getName()).getView();
    }

    /** The check box of the row showing the text (a shop name or a goods title). */
    private View checkOf(String text) {
        // Climbs from the matched text until its parent's first child is a CheckView, and returns
        // that check box. A goods title nested a few levels inside its row thus gets the row's own
        // box, and a shop name gets the shop's box.
        View row = findText(root, text);
        while (!(((ViewGroup) row.getParent()).getChildAt(0) instanceof com.lc.zqinternational.view.CheckView)) {
            row = (View) row.getParent();
        }
        return ((ViewGroup) row.getParent()).getChildAt(0);
    }

    /**
     * Looks only inside the cart view, so ids repeated in other tabs are not matched.
     */
    private TextView text(int id) {
        return root.findViewById(id);
    }

    /** A member's cart lists shop by shop; checks by shop or all give the totals; settling places an order per shop. */
    @Test
    public void aMemberChecksAndSettlesTheCart() throws Exception {
        // At the start nothing is checked: the total reads 0.00 and settling is refused with a
        // toast.
        loginAs("1");
        openCart();
        assertNotNull(findText(root, "澳洲进口全脂奶粉 1kg"));
        assertNotNull(findText(root, "1kg 1段"));
        assertEquals("合计：¥0.00", text(R.id.car_shop_allmoney).getText().toString());
        tap(root.findViewById(R.id.car_shop_settlement));
        assertEquals("请选择商品", lastToast());

        // Checking the first shop checks its three goods: 404.00 after 110.00 off, and a count of
        // 3. Checking all then adds the other shop's 89.00, so 404 + 89 = 493.00.
        tap(checkOf("环球优选旗舰店"));
        assertEquals("合计：¥404.00", text(R.id.car_shop_allmoney).getText().toString());
        assertEquals("已优惠 ¥110.00", text(R.id.car_shop_money).getText().toString());
        assertEquals("结算(3)", text(R.id.car_shop_settlement).getText().toString());
        tap(root.findViewById(R.id.car_shop_check_layout));
        assertEquals("合计：¥493.00", text(R.id.car_shop_allmoney).getText().toString());

        tap(root.findViewById(R.id.car_shop_settlement));
        settle();
        Dialog confirm = lastDialog();
        assertTrue(confirm instanceof ConfirmOrderDialog);
        View confirmRoot = confirm.getWindow().getDecorView();
        assertNotNull(findText(confirmRoot, "¥493.00"));
        assertNotNull(findText(confirmRoot, "共1件 合计 ¥89.00"));
        // The shop name's parent is that shop's block in the order dialog, so the cash-on-delivery
        // option tapped here belongs to the second shop only.
        View secondShop = (View) findText(confirmRoot, "日韩美妆馆").getParent();
        tap(findText(secondShop, "货到付款"));
        tap(confirmRoot.findViewById(R.id.confirm_order_submit));
        settle();
        assertEquals("订单已提交，共2笔", lastToast());
        // The submit appended one order per shop, so the loop reads just the last two orders, in
        // shop order, into one string that a single assertion checks.
        JSONArray orders = server.data.getJSONArray("shop_orders");
        String placed = "";
        for (int i = orders.length() - 2; i < orders.length(); i++) {
            JSONObject order = orders.getJSONObject(i);
            placed += order.getString("store_id") + ":" + order.getString("status") + ":" + order.getString("money") + ",";
        }
        assertEquals("the online one unpaid, the cash-on-delivery one to be sent", "1:0:404.00,2:1:89.00,", placed);
        // Placed goods leave the carts array, and the cart view shows its empty notice with the
        // bottom bar gone.
        assertEquals(0, server.data.getJSONArray("carts").length());
        assertNotNull(findText(root, "购物车还是空的"));
        assertEquals(View.GONE, root.findViewById(R.id.car_shop_ll_bottom).getVisibility());
    }

    /** In edit mode checked goods are deleted or moved to the collection; nothing checked is refused. */
    @Test
    public void editModeDeletesAndCollects() throws Exception {
        loginAs("1");
        openCart();
        // This text button toggles edit mode: it reads done and shows the edit bar, and a second
        // tap at the end restores the settle button.
        tap(root.findViewById(R.id.car_right_name));
        assertEquals("完成", text(R.id.car_right_name).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.car_shop_edit).getVisibility());
        tap(root.findViewById(R.id.car_shop_delete_edit));
        assertEquals("请选择商品", lastToast());

        // Moving the checked goods to the collection drops its row and appends a collect_goods row
        // for goods 104.
        tap(checkOf("新西兰蜂蜜 500g"));
        tap(root.findViewById(R.id.car_shop_colloection_edit));
        settle();
        assertEquals("已移入收藏", lastToast());
        assertNull(findText(root, "新西兰蜂蜜 500g"));
        assertEquals("104", GoodAttributeTest.last(server.data.getJSONArray("collect_goods")).getString("goods_id"));

        // Checking a shop and deleting removes all of its goods at once, leaving one cart row.
        tap(checkOf("日韩美妆馆"));
        tap(root.findViewById(R.id.car_shop_delete_edit));
        settle();
        assertEquals("删除成功", lastToast());
        assertNull(findText(root, "日韩美妆馆"));
        assertEquals(1, server.data.getJSONArray("carts").length());

        tap(root.findViewById(R.id.car_right_name));
        assertEquals(View.VISIBLE, root.findViewById(R.id.car_shop_settlement).getVisibility());
    }

    /** The stepper changes the number in the cart; the server refuses more than the stock. */
    @Test
    public void theNumberChangesWithinTheStock() throws Exception {
        loginAs("1");
        openCart();
        // checkOf returns the check box, and its parent is the goods row, so the + and - found
        // inside goods belong to this goods, cart row 3.
        View row = checkOf("日本进口保温杯 500ml");
        tap(row);
        View goods = (View) row.getParent();
        // The row was checked first, so one step from 1 to 2 shows 2 × 89.00 = 178.00 in the
        // total.
        tap(findText(goods, "+"));
        settle();
        assertEquals(2, cart("3").getInt("number"));
        assertEquals("合计：¥178.00", text(R.id.car_shop_allmoney).getText().toString());
        tap(findText(goods, "-"));
        settle();
        assertEquals(1, cart("3").getInt("number"));

        // Cuts the stock of the goods' second product to 1 in server data. The next + asks for 2 >
        // 1, the server refuses it, and the cart row, the shown number and the total stay at 1 and
        // 89.00.
        JSONObject product = server.data.getJSONArray("goods").getJSONObject(1).getJSONArray("products").getJSONObject(1);
        product.put("number", 1);
        tap(findText(goods, "+"));
        settle();
        assertEquals("库存不足", lastToast());
        assertEquals(1, cart("3").getInt("number"));
        assertNotNull(findText(goods, "1"));
        assertEquals("合计：¥89.00", text(R.id.car_shop_allmoney).getText().toString());
    }

    /** A visitor's cart is the visitor's own; settling asks for a login, then it joins the member's cart and settles. */
    @Test
    public void aVisitorsCartJoinsTheMembersAtLogin() throws Exception {
        // An empty member_id marks the row as the visitor's: two pieces of product p5.
        server.data.getJSONArray("carts").put(new JSONObject().put("cart_id", "9").put("member_id", "")
                .put("goods_id", "102").put("products_id", "p5").put("number", 2));
        // Device drives the app across activities, so the LoginActivity that settling starts can
        // be followed and filled in.
        Device device = new Device();
        activity = device.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        tap(activity.findViewById(R.id.main_tab_car));
        root = cart();
        settle();
        // Only the visitor's row is listed, not the member's goods; checking all gives two pieces
        // at 89.00 each, 178.00.
        assertNotNull(findText(root, "白色"));
        assertNull(findText(root, "澳洲进口全脂奶粉 1kg"));
        tap(root.findViewById(R.id.car_shop_check_layout));
        assertEquals("合计：¥178.00", text(R.id.car_shop_allmoney).getText().toString());

        // Settling as a visitor starts LoginActivity instead of the order dialog.
        tap(root.findViewById(R.id.car_shop_settlement));
        device.follow();
        assertTrue(device.top() instanceof LoginActivity);
        ((EditText) device.byId("login_name_zh")).setText("13800000001");
        ((EditText) device.byId("login_name_password")).setText("a123456");
        device.tap(device.byId("login_login"));
        // Polls until login has finished and MainActivity is on top again.
        waitFor(() -> {
            device.follow();
            return device.top() == activity;
        });
        // Runs main-looper tasks due within the next 200 ms, so work posted with a delay after the
        // return has run before settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        settle();
        // The visitor's row now carries member "1", and settling went on without another tap: the
        // order dialog totals 178.00 and the member's own goods appear in the cart.
        assertEquals("1", cart("9").getString("member_id"));
        assertNotNull(findText(lastDialog().getWindow().getDecorView(), "¥178.00"));
        assertNotNull(findText(root, "澳洲进口全脂奶粉 1kg"));
    }

    /** Each shop of the order has a delivery time row; it opens the day and time picker, whose cancel closes it. */
    @Test
    public void theDeliveryTimePickerOpensAndCloses() {
        loginAs("1");
        openCart();
        // Checks all and settles to reach the order dialog, whose shop blocks hold the delivery
        // time row.
        tap(root.findViewById(R.id.car_shop_check_layout));
        tap(root.findViewById(R.id.car_shop_settlement));
        settle();
        View confirmRoot = lastDialog().getWindow().getDecorView();
        // The delivery time row opens a new dialog, so lastDialog now returns the picker and no
        // longer the order dialog.
        tap(confirmRoot.findViewById(R.id.shop_pay_time));
        Dialog picker = lastDialog();
        assertTrue(picker.isShowing());
        // The first picker in the tree is taken as the day column: 14 days, the first labelled as
        // today.
        NumberPicker days = findPicker(picker.getWindow().getDecorView());
        assertEquals(14, days.getDisplayedValues().length);
        assertEquals("今天2018-06-18|周二", days.getDisplayedValues()[0]);
        tap(picker.findViewById(R.id.dialog_tv_cancle));
        assertFalse(picker.isShowing());
    }

    /**
     * Depth-first and pre-order: returns the first NumberPicker met, or null when the tree has
     * none.
     */
    private static NumberPicker findPicker(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = findPicker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A linear search of the server's cart rows by id; returns null when no row matches, as after
     * a delete. Unlike the no-argument cart(), it reads data, not views.
     */
    private JSONObject cart(String cartId) throws Exception {
        JSONArray carts = server.data.getJSONArray("carts");
        for (int i = 0; i < carts.length(); i++) {
            if (carts.getJSONObject(i).getString("cart_id").equals(cartId)) {
                return carts.getJSONObject(i);
            }
        }
        return null;
    }
}
