/*
 * Exercises the invoice form, reached from an order or opened directly with a type, an order id
 * and an Invoice extra for store 1. A plain invoice leads straight to the success screen, while a
 * VAT invoice or a reissue opens the invoice order screen instead. Each test checks the rows the
 * stub server holds in order_invoices and the requests it logged. The validation test walks the
 * form's checks one by one, in the order they fire.
 */
package com.lc.zqinternational.orders;

import android.app.Activity;
import android.content.Intent;

import com.lc.zqinternational.activity.DrawInvoiceActivity;
import com.lc.zqinternational.activity.InvoiceOrderActivity;
import com.lc.zqinternational.activity.InvoiceSuccessActivity;
import com.lc.zqinternational.activity.OrderSearchResaultActivity;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class InvoiceTest extends OrdersTestBase {

    /**
     * Logs in as member 1 and opens the form for store 1, passing the type and order id through
     * unchanged.
     */
    private Activity draw(String type, String orderId) {
        loginAs("1");
        com.lc.zqinternational.eventbus.Invoice invoice = new com.lc.zqinternational.eventbus.Invoice();
        invoice.store_id = "1";
        return open(DrawInvoiceActivity.class, new Intent().putExtra("type", type).putExtra("order_attach_id", orderId).putExtra("invoices", invoice));
    }

    @Test
    public void aPlainInvoiceAskedForFromTheOrderIsHandedIn() throws Exception {
        loginAs("1");
        open(OrderSearchResaultActivity.class, new Intent().putExtra("keyword", "ZQ202405010001"));
        tapText("补开发票");
        assertTrue(device.top() instanceof DrawInvoiceActivity);
        type("invoice_rise_name", "张小明");
        type("invoice_mobile", "13800000001");
        click("draw_invoice_conform");
        await(() -> device.top() instanceof InvoiceSuccessActivity);
        // The invoice row is looked up by the order id the search result showed.
        JSONObject invoice = find("order_invoices", "order_attach_id", "9001");
        assertEquals("1", invoice.getString("invoice_type"));
        assertEquals("张小明", invoice.getString("rise_name"));
        assertEquals("2", invoice.getString("invoice_attr"));
        assertEquals("1", invoice.getString("status"));
        // Finishing the success screen returns to the search result, so the form was closed as
        // well.
        tapText("完成");
        assertTrue(device.top() instanceof OrderSearchResaultActivity);
    }

    @Test
    public void aVatInvoiceLeadsToItsInvoiceOrderWithThePostage() throws Exception {
        draw("0", "9001");
        click("invoice_type_2");
        click("invoice_rise_2");
        type("invoice_company", "广州某某贸易有限公司");
        type("invoice_identification", "91440101MA5ABCDE1X");
        type("invoice_address", "广州市天河区1号");
        type("invoice_phone", "02012345678");
        type("invoice_bank", "工商银行天河支行");
        type("invoice_account", "6222000011112222");
        type("invoice_mobile", "13800000001");
        click("draw_invoice_conform");
        await(() -> device.top() instanceof InvoiceOrderActivity);
        shows("邮寄运费：¥10.00");
        assertTrue(device.byText("待支付邮费") != null);
        assertTrue(device.byText("发票抬头：广州某某贸易有限公司") != null);
        // A VAT invoice stops at the invoice order with postage to pay, and no status change is
        // sent.
        assertTrue(sent("invoice/change_status").isEmpty());
    }

    @Test
    public void theFormRefusesIncompleteInput() {
        Activity form = draw("0", "9001");
        click("draw_invoice_conform");
        toast("请填写个人姓名");
        type("invoice_rise_name", "张小明");
        // A seven-digit number fails the phone check.
        type("invoice_mobile", "1380000");
        click("draw_invoice_conform");
        toast("请输入正确的手机号");
        type("invoice_mobile", "13800000001");
        click("invoice_type_2");
        click("draw_invoice_conform");
        toast("增值税专用发票只能开给单位");
        click("invoice_rise_2");
        type("invoice_company", "广州某某贸易有限公司");
        // A four-character taxpayer number is refused; the eighteen-character one below passes.
        type("invoice_identification", "1234");
        click("draw_invoice_conform");
        toast("请填写正确的纳税人识别号");
        type("invoice_identification", "91440101MA5ABCDE1X");
        click("draw_invoice_conform");
        toast("请填写注册地址");
        // After invoice_type_3, the registered address check no longer blocks, and the mail check
        // fires instead.
        click("invoice_type_3");
        type("invoice_mail", "not-a-mail");
        click("draw_invoice_conform");
        toast("请填写正确的收票人邮箱");
        // None of the refused submits reached the server, and the form stays open.
        assertTrue(sent("invoice/supplement").isEmpty());
        assertFalse(form.isFinishing());
    }

    @Test
    public void anOrderIsReissuedButNotSupplementedTwice() throws Exception {
        // Order 9004 already has an invoice, so type 0 is refused. With type 1 the same order goes
        // through and updates that row, so order_invoices still holds one row at the end.
        draw("0", "9004");
        type("invoice_rise_name", "李四");
        type("invoice_mobile", "13800000001");
        click("draw_invoice_conform");
        toast("该订单已申请过发票");
        device.back();
        draw("1", "9004");
        type("invoice_rise_name", "李四");
        type("invoice_mobile", "13800000001");
        click("invoice_type_3");
        type("invoice_mail", "lisi@example.com");
        click("draw_invoice_conform");
        await(() -> device.top() instanceof InvoiceOrderActivity);
        shows("待开票");
        JSONObject invoice = find("order_invoices", "order_attach_id", "9004");
        assertEquals("3", invoice.getString("invoice_attr"));
        assertEquals("lisi@example.com", invoice.getString("person_mail"));
        assertEquals(1, server.array("order_invoices").length());
    }
}
