/*
 * Checks the return form, which takes the goods item and refund id 7001 as extras and sends the
 * goods back by courier or to a pickup point of the shop. The courier is picked on a separate list
 * screen grouped by initial letter. Pickup points come in a dialog that lists only the item's
 * store. Each test then reads record 7001 on the stub server, and the last one checks that a
 * resubmit after a refusal uploads just the one picked photo.
 */
package com.lc.zqinternational.orders;

import android.app.Activity;
import android.content.Intent;

import com.lc.zqinternational.activity.LogisticsCompanyActivity;
import com.lc.zqinternational.activity.ReturnActivity;
import com.lc.zqinternational.recycler.item.MyOrderGoodItem;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ReturnTest extends OrdersTestBase {

    /**
     * Store 2 decides which pickup points the dialog lists.
     */
    private Activity open() {
        loginAs("1");
        MyOrderGoodItem goods = new MyOrderGoodItem();
        goods.goods_name = "韩国面膜 10片装";
        goods.store_id = "2";
        return open(ReturnActivity.class, new Intent().putExtra("refundItem", goods).putExtra("order_id", "7001"));
    }

    @Test
    public void goodsGoBackByACourierPickedFromTheList() throws Exception {
        Activity form = open();
        click("return_kdgs");
        assertTrue(device.top() instanceof LogisticsCompanyActivity);
        shows("申通快递");
        // The D header shows the courier list is grouped by initial letter.
        assertNotNull(device.byText("D"));
        assertNotNull(device.byText("德邦快递"));
        tapText("申通快递");
        assertTrue(device.top() instanceof ReturnActivity);
        shows("申通快递");
        type("return_kddh_number", "ZT0001112223");
        pickPhoto("box.jpg");
        click("return_commit");
        toast("提交成功");
        await(form::isFinishing);

        JSONObject refund = find("order_refunds", "order_goods_refund_id", "7001");
        assertEquals("5.4", refund.getString("status"));
        // A courier return is return_type 1, and the name and code saved are those of the row
        // tapped.
        assertEquals("1", refund.getString("return_type"));
        assertEquals("申通快递", refund.getString("express_name"));
        assertEquals("shentong", refund.getString("express_value"));
        assertEquals("ZT0001112223", refund.getString("express_number"));
        assertEquals("uploads/goods/1.jpg", refund.getString("return_multiple_file"));
    }

    @Test
    public void goodsGoBackToAPickupPointOfTheShop() throws Exception {
        open();
        click("return_sh");
        click("return_shmd");
        shows("徐汇漕溪北路自提点");
        assertNotNull(device.byText("浦东世纪大道自提点"));
        assertNull("another shop's points stay out", device.byText("天河体育西自提点"));
        tapText("徐汇漕溪北路自提点");
        // Tapping a point closes the dialog.
        assertNull(device.dialog());
        shows("徐汇漕溪北路自提点");
        // the point chosen is marked when the list opens again
        click("return_shmd");
        // The first check view found sits in the row of the point chosen before.
        android.view.View row = (android.view.View) view("ztd_item_check").getParent();
        assertEquals("徐汇漕溪北路自提点", ((android.widget.TextView) row.findViewById(com.lc.zqinternational.R.id.ztd_item_name)).getText().toString());
        tapText("关闭");
        type("return_address_text", "上海市徐汇区");
        pickPhoto("bag.jpg");
        click("return_commit");
        toast("提交成功");
        JSONObject refund = find("order_refunds", "order_goods_refund_id", "7001");
        assertEquals("2", refund.getString("return_type"));
        assertEquals("4", refund.getString("take_id"));
        // No phone was typed, so the saved phone comes with the chosen point.
        assertEquals("02188887702", refund.getString("phone"));
        assertEquals("上海市徐汇区", refund.getString("address"));
    }

    @Test
    public void eachFieldIsCheckedBeforeAnythingIsSent() throws Exception {
        open();
        click("return_commit");
        toast("请选择快递公司");
        click("return_kdgs");
        tapText("EMS");
        click("return_commit");
        toast("请填写快递单号");
        type("return_kddh_number", "YT1");
        click("return_commit");
        // For a courier return a proof photo is required; in the pickup branch below, the point
        // and address are asked for first.
        toast("请上传凭证图片");
        click("return_sh");
        click("return_commit");
        toast("请选择自提点");
        click("return_shmd");
        tapText("浦东世纪大道自提点");
        click("return_commit");
        toast("请填写联系地址");
        // Every refusal came before the upload, so neither request was sent.
        assertTrue(sent("image/app_upload").isEmpty());
        assertTrue(sent("order/returnConfirmed").isEmpty());
    }

    @Test
    public void aSecondSubmitUploadsThePhotosOnce() throws Exception {
        Activity form = open();
        // Status 5.4 makes the server refuse the confirm; resetting it to 5.3 lets the same form
        // submit again.
        find("order_refunds", "order_goods_refund_id", "7001").put("status", "5.4");
        click("return_kdgs");
        tapText("EMS");
        type("return_kddh_number", "YT1");
        pickPhoto("one.jpg");
        click("return_commit");
        toast("当前状态不能填写退货信息");
        find("order_refunds", "order_goods_refund_id", "7001").put("status", "5.3");
        click("return_commit");
        toast("提交成功");
        // Upload 1 is the resubmit's, and it carries the one picked photo, not an extra copy per
        // attempt.
        assertEquals(1, sent("image/app_upload").get(1).files.size());
        await(form::isFinishing);
    }
}
