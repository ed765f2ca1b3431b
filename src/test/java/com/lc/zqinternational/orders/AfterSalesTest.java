/*
 * Checks the after-sales record list: only the logged-in member's records show, with paging by
 * pull-to-refresh and load-more. The list reloads from page one when the screen comes back to the
 * front. Requests are counted from the stub server's log, so the order in which they are sent
 * matters.
 */
package com.lc.zqinternational.orders;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lc.zqinternational.activity.RefundReturnActivity;
import com.lc.zqinternational.activity.SearchOrderActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class AfterSalesTest extends OrdersTestBase {

    private int rows() {
        RecyclerView list = (RecyclerView) view("after_sele_rec");
        return list.getAdapter().getItemCount();
    }

    @Test
    public void listsTheMembersRecordsPageByPageAndReloadsFromTheFirstPage() throws Exception {
        loginAs("1");
        open(RefundReturnActivity.class, new Intent());
        shows("已退款");
        assertNotNull(device.byText("待商家处理"));
        // member 2's record stays out
        assertEquals(3, rows());
        RecyclerView list = (RecyclerView) view("after_sele_rec");
        list.scrollToPosition(2);
        shows("退货待买家退货");
        assertNotNull(device.byText("¥59.90  x2"));

        JSONArray refunds = server.array("order_refunds");
        // Nine copies of the third record, with fresh ids, give member 1 twelve records: a refresh
        // shows the first ten and load-more adds the last two.
        for (int i = 0; i < 9; i++) {
            refunds.put(new JSONObject(refunds.getJSONObject(2).toString()).put("order_goods_refund_id", String.valueOf(7100 + i)));
        }
        list.scrollToPosition(0);
        device.follow();
        pull(view("after_sele_refreshLayout"), true);
        await(() -> rows() == 10);
        list.scrollToPosition(9);
        device.follow();
        pull(view("after_sele_refreshLayout"), false);
        await(() -> rows() == 12);
        // Request 0 was the first load and 1 the refresh, so 2 is the load-more.
        assertEquals("2", sent("order/orderAfterSaleList").get(2).get("page"));

        open(SearchOrderActivity.class, new Intent());
        device.back();
        // Returning from the search screen sends a fourth request, for page 1, which cuts the list
        // back to ten rows.
        await(() -> sent("order/orderAfterSaleList").size() == 4);
        assertEquals("1", sent("order/orderAfterSaleList").get(3).get("page"));
        await(() -> rows() == 10);
    }

    @Test
    public void noRecordsShowTheEmptyView() {
        loginAs("2");
        // Removing this seeded record is what leaves member 2 with no records here.
        server.array("order_refunds").remove(3);
        open(RefundReturnActivity.class, new Intent());
        shows("暂无相关订单");
        assertEquals(0, rows());
    }
}
