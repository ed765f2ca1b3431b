/*
 * Checks the return logistics form, opened from an agreed return's details with the refund id and
 * the store id as extras. Submitting checks the courier, then the number or, for pickup, a pickup
 * point, then the phone. On success the stub server records status 5.4 with the data entered.
 */
package com.lc.zqinternational.orders;

import android.app.Activity;

import com.lc.zqinternational.activity.RefundLogisticsActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@Config(qualifiers = "h800dp")
public class RefundLogisticsTest extends OrdersTestBase {

    /** The agreed return's row in its details opens the form for its refund and shop. */
    private Activity open() {
        loginAs("1");
        details("韩国面膜 10片装");
        click("refund_details_express");
        Activity form = device.top();
        assertTrue(form instanceof RefundLogisticsActivity);
        // These extras are record 7001's id and its shop, store 2.
        assertEquals("7001", form.getIntent().getStringExtra("order_goods_refund_id"));
        assertEquals("2", form.getIntent().getStringExtra("store_id"));
        return form;
    }

    @Test
    public void theReturnLogisticsAreFilledInWithAPhoneAndANote() throws Exception {
        Activity form = open();
        click("refund_logis_company");
        tapText("顺丰速运");
        shows("顺丰速运");
        type("refund_logis_edlogic", "SF7778889990");
        type("refund_logis_phone", "13800000001");
        type("refund_logis_reason", "已用原包装寄回");
        click("refund_logis_commit");
        toast("提交成功");
        await(form::isFinishing);
        JSONObject refund = find("order_refunds", "order_goods_refund_id", "7001");
        assertEquals("5.4", refund.getString("status"));
        assertEquals("shunfeng", refund.getString("express_value"));
        assertEquals("SF7778889990", refund.getString("express_number"));
        assertEquals("13800000001", refund.getString("phone"));
        assertEquals("已用原包装寄回", refund.getString("explain"));
        // Without a picked photo, no upload request is sent.
        assertTrue(sent("image/app_upload").isEmpty());
    }

    @Test
    public void theCourierNumberStoreAndPhoneAreChecked() throws Exception {
        open();
        click("refund_logis_commit");
        toast("请选择快递公司");
        click("refund_logis_company");
        tapText("EMS");
        click("refund_logis_commit");
        toast("请填写快递单号");
        // Switching to pickup drops the courier number check and asks for a point instead.
        click("refund_logis_sh");
        click("refund_logis_commit");
        toast("请选择自提点");
        click("refund_logis_shmd");
        tapText("浦东世纪大道自提点");
        click("refund_logis_commit");
        toast("请输入手机号");
        // While any check fails, no confirm request reaches the server.
        assertTrue(sent("order/returnConfirmed").isEmpty());
        type("refund_logis_phone", "13800000001");
        pickPhoto("receipt.jpg");
        click("refund_logis_commit");
        toast("提交成功");
        JSONObject refund = find("order_refunds", "order_goods_refund_id", "7001");
        // A pickup return is return_type 2, and take_id 3 is the point tapped.
        assertEquals("2", refund.getString("return_type"));
        assertEquals("3", refund.getString("take_id"));
        // The stored path is the one the photo upload answered.
        assertEquals("uploads/goods/1.jpg", refund.getString("return_multiple_file"));
    }
}
