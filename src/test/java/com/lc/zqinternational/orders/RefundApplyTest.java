/*
 * Tests the after-sales application path across three screens. The type screen offers a refund or
 * a return according to the item's status and delivery type. The refund form checks its reason and
 * posts to the stub server. A pending record's details can revoke it or change it. RefundItemData
 * built here is passed as the refundItem extra, and each test reads the server rows afterwards for
 * the status and amount written.
 */
package com.lc.zqinternational.orders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lc.zqinternational.activity.RefundActivity;
import com.lc.zqinternational.activity.RefundDetailsActivity;
import com.lc.zqinternational.activity.RefundTypeActivity;
import com.lc.zqinternational.entity.RefundItemData;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RefundApplyTest extends OrdersTestBase {

    /**
     * The goods name and attribute are fixed; the id, status and distribution type vary by case.
     */
    private static RefundItemData item(String orderGoodsId, String status, int distributionType) {
        RefundItemData data = new RefundItemData();
        data.order_goods_id = orderGoodsId;
        data.goods_name = "澳洲进口全脂奶粉 1kg";
        data.attr = "规格:1kg";
        data.status = status;
        data.distribution_type = distributionType;
        return data;
    }

    private Activity type(RefundItemData data) {
        return open(RefundTypeActivity.class, new Intent().putExtra("refundItem", data));
    }

    /**
     * A missing view counts as hidden, so absent and invisible options assert the same way.
     */
    private boolean visible(String name) {
        View view = view(name);
        return view != null && view.isShown();
    }

    @Test
    public void aReturnWithAProofPhotoIsAppliedForAndClosesTheTypeScreen() throws Exception {
        loginAs("1");
        // Status 3 with distribution type 2 offers a return, which this test picks.
        Activity choose = type(item("90011", "3", 2));
        tapText("退货退款");
        assertTrue(device.top() instanceof RefundActivity);
        shows("申请退货退款");
        assertFalse("a return asks nothing about the goods' arrival", visible("refund_state_layout"));
        pickPhoto("crack.jpg");
        type("refund_reason", "奶粉罐凹陷");
        click("refund_commit");
        toast("申请成功，请等待商家处理");
        // A successful application also closes the type screen beneath the form.
        await(() -> choose.isFinishing());

        JSONObject refund = find("order_refunds", "order_goods_id", "90011");
        // A return is stored with status 5.2, while a refund only is stored with 5.1 further down.
        assertEquals("5.2", refund.getString("status"));
        assertEquals("2", refund.getString("type"));
        assertEquals("256.00", refund.getString("refund_amount"));
        assertEquals("uploads/goods/1.jpg", refund.getString("files"));
        // The stored file path is the one the upload answered, and the uploaded bytes are the text
        // pickPhoto wrote for this name.
        assertEquals("photo crack.jpg", new String(sent("image/app_upload").get(0).files.get("0"), "UTF-8"));
        // The order's goods row takes the same status as the refund record.
        assertEquals("5.2", find("shop_orders", "order_attach_id", "9001").getJSONArray("goods").getJSONObject(0).getString("status"));
    }

    @Test
    public void theOptionsFollowTheDeliveryAndTheState() {
        loginAs("1");
        // Status 2 with type 2 offers only a refund, status 4 with type 2 only a return, and
        // status 1 with type 1 no return.
        type(item("90021", "2", 2));
        shows("未收到货（包含未签收），可申请退款");
        assertTrue(visible("refund_type_tk"));
        assertFalse(visible("refund_type_th"));
        device.back();
        type(item("90042", "4", 2));
        shows("已收到货，需要退还收到的货物");
        assertFalse(visible("refund_type_tk"));
        assertTrue(visible("refund_type_th"));
        device.back();
        type(item("90031", "1", 1));
        shows("未收到货（包含未签收），可申请退款");
        assertFalse(visible("refund_type_th"));
        device.back();
        // a self-pickup order picked up: both; refund only of goods received asks about arrival
        type(item("90011", "3", 1));
        shows("已收到货或未收到货，均可申请");
        assertTrue(visible("refund_type_th"));
        tapText("仅退款");
        RefundItemData sentOn = (RefundItemData) device.top().getIntent().getSerializableExtra("refundItem");
        assertEquals("1", sentOn.type);
        // The form gets type 1 with both isSend and isGet set, which is what shows the arrival
        // question.
        assertTrue(sentOn.isSend && sentOn.isGet);
        assertTrue(visible("refund_state_layout"));
    }

    @Test
    public void theFormNeedsAReasonAndTheServerRefusesAReturnOfGoodsNotSent() throws Exception {
        loginAs("1");
        // The flags allow a return, but order 9003's goods still have status 1, so only the server
        // refuses it.
        RefundItemData data = item("90031", "1", 1);
        data.type = "2";
        data.isSend = true;
        data.isGet = true;
        Activity form = open(RefundActivity.class, new Intent().putExtra("refundItem", data));
        click("refund_commit");
        toast("请填写退款原因");
        assertTrue(sent("order/refundAndReturn").isEmpty());
        type("refund_reason", "不想要了");
        click("refund_commit");
        toast("商品尚未发出，请申请仅退款");
        assertFalse(form.isFinishing());
        // The refused request leaves the goods status at 1.
        assertEquals("1", find("shop_orders", "order_attach_id", "9003").getJSONArray("goods").getJSONObject(0).optString("status"));
    }

    @Test
    public void aRefundOfGoodsNotArrivedSaysSo() throws Exception {
        loginAs("1");
        RefundItemData data = item("90021", "2", 2);
        data.type = "1";
        data.isSend = true;
        data.isGet = true;
        open(RefundActivity.class, new Intent().putExtra("refundItem", data));
        click("refund_state_no");
        type("refund_reason", "物流太慢");
        click("refund_commit");
        toast("申请成功，请等待商家处理");
        // Answering no to arrival sends goods_status 0.
        assertEquals("0", sent("order/refundMoney").get(0).get("goods_status"));
        assertEquals("5.1", find("order_refunds", "order_goods_id", "90021").getString("status"));
    }

    @Test
    public void aPendingApplicationIsRevokedFromItsDetailsAfterConfirming() throws Exception {
        loginAs("1");
        Activity details = details("新西兰蜂蜜 500g");
        click("revoke_type_cxsq");
        // Cancelling the confirmation sends nothing; only the confirmed second try revokes.
        tapText("取消");
        assertTrue(sent("order/revokeApply").isEmpty());
        click("revoke_type_cxsq");
        tapText("确定");
        toast("撤销成功");
        await(details::isFinishing);
        shows("关闭售后");
        assertEquals("revoked", find("order_refunds", "order_goods_refund_id", "7002").getString("status"));
        // The second goods row of order 9001 goes back to status 3.
        assertEquals("3", find("shop_orders", "order_attach_id", "9001").getJSONArray("goods").getJSONObject(1).getString("status"));

        tapText("新西兰蜂蜜 500g");
        settle();
        device.follow();
        assertTrue(device.top() instanceof RefundDetailsActivity);
        // Reopening the revoked record shows no revoke button at all.
        assertNull("a revoked record offers no revoke", view("revoke_type_cxsq"));
    }

    @Test
    public void changingAPendingApplicationFromItsDetailsUpdatesIt() throws Exception {
        loginAs("1");
        details("新西兰蜂蜜 500g");
        click("revoke_type_wldh");
        shows("申请退款");
        type("refund_reason", "价格买贵了");
        click("refund_commit");
        toast("修改成功");
        // Still four records, so the change edits record 7002 rather than adding one.
        assertEquals(4, server.array("order_refunds").length());
        assertEquals("价格买贵了", find("order_refunds", "order_goods_refund_id", "7002").getString("reason"));
    }
}
