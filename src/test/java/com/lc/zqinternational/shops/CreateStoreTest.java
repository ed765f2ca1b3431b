/*
 * Exercises the store application form in CreateStoreActivity against the stub ShopServer, using
 * ShopsTestBase's device to track the top screen and any dialog. Tests fill the form by typing
 * into its EditTexts and tapping rows on the chooser screens it opens. They then read the
 * application record the server stored, or count the my/create_store requests that went out.
 * Values saved through BaseApplication.BasePreferences beforehand (phone, contact) seed fields
 * that the form shows. The tests cover entry from ShopAdmissionActivity with its local broadcast,
 * validation before sending, an account with a blank password, the hotline dialog and the two
 * agreement links.
 */
package com.lc.zqinternational.shops;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.BaseActivity;
import com.lc.zqinternational.activity.CreateStoreActivity;
import com.lc.zqinternational.activity.MainProjectActivity;
import com.lc.zqinternational.activity.ShopAddressActivity;
import com.lc.zqinternational.activity.ShopAdmissionActivity;
import com.lc.zqinternational.activity.WebActivity;
import com.lc.zqinternational.dialog.AffirmDialog;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import stub.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CreateStoreTest extends ShopsTestBase {

    /**
     * Opens the form directly, without the admission screen, and checks its title once pending
     * work has settled.
     */
    private void openForm() {
        open(new Intent(app, CreateStoreActivity.class));
        settle();
        assertEquals("申请店铺", text("title_name"));
    }

    /**
     * Reads a form row's value from its second child view, so this depends on the order of the
     * children in the row's layout.
     */
    private String row(String name) {
        return ((TextView) ((ViewGroup) view(name)).getChildAt(1)).getText().toString();
    }

    private void type(String name, String text) {
        ((EditText) view(name)).setText(text);
    }

    /**
     * Waits for each title, taps it, settles and then calls follow(); with several titles, each
     * tap acts on the list that the previous tap led to, such as province, then city, then
     * district.
     */
    private void pick(String... titles) {
        for (String title : titles) {
            device.tap(shows(title));
            settle();
            device.follow();
        }
    }

    private long sent() {
        return server.log.stream().filter(r -> r.path.equals("my/create_store")).count();
    }

    @Test
    public void appliesForAStore() throws Exception {
        // Collects the type extra of every local broadcast on BROAD_ACTION, with -1 for a
        // broadcast that carries none.
        List<Integer> broadcasts = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getIntExtra("type", -1));
            }
        }, new IntentFilter(BaseActivity.BROAD_ACTION));
        BaseApplication.BasePreferences.savePhone("13800000002");
        loginAs("2");
        open(new Intent(app, ShopAdmissionActivity.class));
        click("join_home_now");
        await(() -> device.top() instanceof CreateStoreActivity);
        settle();
        // The password row stays hidden for member 2, unlike for the member whose password is
        // blanked in a later test.
        assertEquals(View.GONE, device.top().findViewById(R.id.create_store_password).getVisibility());
        assertEquals("13800000002", text("tv_phone"));

        type("create_store_name", "环球小店");
        click("create_store_mainproject");
        assertTrue(device.top() instanceof MainProjectActivity);
        pick("美妆家居");
        assertEquals("美妆家居", row("create_store_mainproject"));
        click("create_store_area");
        assertTrue(device.top() instanceof ShopAddressActivity);
        pick("广东省", "广州市", "天河区");
        assertEquals("广东省广州市天河区", row("create_store_area"));
        type("create_store_address", "体育西路2号");
        click("create_store_create");
        // After the submit toast every screen closes, and exactly one broadcast with type 4 is
        // sent.
        toast("申请已提交，请等待审核");
        await(device::isEmpty);
        assertEquals(1, broadcasts.size());
        assertEquals(4, (int) broadcasts.get(0));

        JSONObject application = application("2");
        assertEquals("3", application.getString("in_state"));
        assertEquals("环球小店", application.getString("store_name"));
        // The category is stored as the id of the chosen main project, not as its title.
        assertEquals("2", application.getString("category"));
        // The picked region is stored as separate province, city and area fields; they are joined
        // here only so that one assertion can compare them.
        assertEquals("广东省/广州市/天河区", application.getString("province") + "/" + application.getString("city") + "/" + application.getString("area"));
        assertEquals("体育西路2号", application.getString("address"));
        assertEquals("13800000002", application.getString("phone"));
    }

    @Test
    public void createWaitsForNameCategoryAndAddress() {
        loginAs("1");
        openForm();
        type("create_store_name", "环球 小店!#");
        // Spaces and symbols are dropped as they are typed: "环球 小店!#" becomes "环球小店".
        assertEquals("环球小店", text("create_store_name"));
        click("create_store_create");
        click("create_store_mainproject");
        pick("食品保健");
        click("create_store_create");
        // Create was pressed once with no category and once with no address; neither press sent a
        // request.
        assertEquals(0, sent());
        // Nothing saved for the region, so the area row is empty rather than the placeholder: the
        // request goes out and the server asks for the area.
        type("create_store_address", "体育西路2号");
        click("create_store_create");
        toast("请选择所在地区");
        assertEquals(1, sent());
        assertTrue(device.top() instanceof CreateStoreActivity);
    }

    @Test
    public void anAccountWithoutPasswordSetsOneWithTheApplication() throws Exception {
        // Blanking member 1's stored password makes the form show its password field.
        JSONObject member = ShopServer.find(server.array("members"), "member_id", "1");
        member.put("password", "");
        loginAs("1");
        openForm();
        await(() -> view("create_store_password") != null);
        type("create_store_name", "小李的店");
        click("create_store_mainproject");
        pick("数码家电");
        click("create_store_area");
        pick("广东省", "深圳市", "南山区");
        type("create_store_address", "世纪大道9号");
        click("create_store_create");
        toast("请设置6-20位登录密码");
        // With the password field empty, the form only toasts its 6 to 20 character rule and sends
        // nothing.
        assertEquals(0, sent());
        type("setpsw_ed_ma", "abc123");
        click("create_store_create");
        toast("申请已提交，请等待审核");
        // The submitted password is stored on the member record by the stub server.
        assertEquals("abc123", member.getString("password"));
    }

    @Test
    public void dialsTheHotlineAndOpensTheAgreements() {
        BaseApplication.BasePreferences.saveContact("400,800,1234");
        loginAs("1");
        openForm();
        // The contact is shown exactly as saved, commas included, while the number dialed below
        // has them removed: tel:4008001234.
        assertEquals("400,800,1234", text("tv_hot"));
        click("ll_hot");
        assertTrue(device.dialog() instanceof AffirmDialog);
        assertEquals("确认拨打客服电话？", text("affirm_message"));
        assertEquals("拨打", text("affirm_ok"));
        // tapOut gives the intent that the tap started; here it is the dial for the hotline, with
        // its commas removed.
        assertEquals("tel:4008001234", tapOut(view("affirm_ok")).getDataString());

        click("create_store_ckxq");
        assertTrue(device.top() instanceof WebActivity);
        assertEquals("主营类目", device.top().getIntent().getStringExtra("goods_name"));
        // Each agreement link opens WebActivity with its own title and article URL; device.back()
        // returns to the form between the two links.
        assertEquals("http://store.example/v2.0/html/article_view?article_id=35", device.top().getIntent().getStringExtra("file"));
        device.back();
        click("create_store_fwxy");
        assertEquals("《店铺服务协议》", device.top().getIntent().getStringExtra("goods_name"));
        assertEquals("http://store.example/v2.0/html/article_view?article_id=34", device.top().getIntent().getStringExtra("file"));
    }
}
