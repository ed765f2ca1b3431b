/*
 * Tests the earnings record list in its all-records mode and its today's-records mode. It checks
 * the rows on each page, the settled and unsettled tabs, and the month picker. It also checks the
 * query parameters that each load sends to earnings_details. Rows are counted from the
 * RecyclerView adapter, and each load is checked through the last logged request.
 */
package com.lc.zqinternational.member;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;

import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.ProfitRecoverdActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stub.Device;
import stub.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@Config(qualifiers = "w360dp-h2400dp")
public class ProfitRecordsTest extends MemberTestBase {

    private int rows() {
        // Counts adapter items, which include the day headings as well as the order and earning
        // rows.
        return ((RecyclerView) view("profit_recoverd_rec")).getAdapter().getItemCount();
    }

    private ShopServer.Request lastAsk() {
        return lastRequest("distribution_my/earnings_details");
    }

    /** Picks the month in the picker and confirms. */
    private void pickMonth(LocalDate month) {
        click("profit_recoverd_rl");
        // The visitor only collects pickers: the first is the year and the second is the month.
        List<View> pickers = new ArrayList<>();
        Device.find(device.root(), v -> {
            if (v instanceof NumberPicker) {
                pickers.add(v);
            }
            return false;
        });
        ((NumberPicker) pickers.get(0)).setValue(month.getYear() - 2018);
        ((NumberPicker) pickers.get(1)).setValue(month.getMonthValue() - 1);
        // The count taken before confirming lets the wait know that a new request has gone out,
        // and that the picker dialog has closed.
        int asked = requests("distribution_my/earnings_details");
        click("tx_finish");
        await(() -> requests("distribution_my/earnings_details") > asked && device.dialog() == null);
        settle();
    }

    @Test
    public void allRecordsPageByTabAndMonth() {
        loginAs("2");
        open(ProfitRecoverdActivity.class, "status", "0", "order", "2", "id", "7");
        // 8 settled records of 8 days: a heading, an order and its earning each
        await(() -> rows() == 24);
        assertEquals("收益记录", text("title_name"));
        assertEquals("1", lastAsk().get("come"));
        assertEquals("7", lastAsk().get("distribution_id"));
        assertEquals("", lastAsk().get("date"));
        assertEquals(LocalDate.now().toString(), text("profit_title_date"));
        assertEquals("订单号：ZQ88000001", text("profit_order_number"));
        assertEquals("+¥12.80", text("profit_con_money"));
        assertEquals("已结算", text("profit_con_state"));

        pull(view("profit_recoverd_refreshLayout"), false);
        // Pulling up loads page 2, which adds 9 rows to the 24 from page 1.
        await(() -> rows() == 33);
        assertEquals("2", lastAsk().get("page"));

        click("profit_recoverd_no");
        // The unsettled tab reloads with type 1 and shows 9 rows.
        await(() -> rows() == 9);
        assertEquals("1", lastAsk().get("type"));
        assertEquals("+¥8.50", text("profit_con_money"));
        assertEquals("未结算", text("profit_con_state"));

        // Forty days back falls in an earlier month that holds one record, which makes 3 rows: a
        // heading, an order and its earning.
        pickMonth(LocalDate.now().minusDays(40));
        assertEquals(3, rows());
        assertEquals("订单号：ZQ88000012", text("profit_order_number"));

        // January 2018 is sent as "2018-01"; it has no records, so the empty text shows.
        pickMonth(LocalDate.of(2018, 1, 1));
        assertEquals("2018-01", lastAsk().get("date"));
        assertEquals(0, rows());
        assertNotNull(device.byText("暂无收益记录"));
    }

    @Test
    public void todaysRecordsHaveNoMonthRow() {
        loginAs("2");
        ProfitRecoverdActivity activity = (ProfitRecoverdActivity) open(ProfitRecoverdActivity.class,
                "status", "1", "order", "1", "id", "7");
        // In status 1 mode the title reads today's earnings, the month row is hidden and the date
        // is sent as "today".
        await(() -> rows() == 3);
        assertEquals("今日收益", text("title_name"));
        assertEquals(View.GONE, activity.findViewById(R.id.profit_recoverd_rl).getVisibility());
        assertEquals("today", lastAsk().get("date"));
        assertEquals("订单号：ZQ88000002", text("profit_order_number"));
    }
}
