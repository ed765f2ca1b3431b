/*
 * Tests the distribution earnings screen. It checks the current amount, the totals and today's
 * figures, the seven-day chart, and the blocks that open the record list or cash withdrawal with
 * the right extras. It also checks the refusal for a member without a distribution.
 * swichInfo.is_balance decides whether the balance line shows.
 */
package com.lc.zqinternational.member;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.activity.ProfitActivity;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class ProfitTest extends MemberTestBase {

    private String first(String name) {
        // Returns the text of a block's first child, where its amount is.
        return ((TextView) ((ViewGroup) view(name)).getChildAt(0)).getText().toString();
    }

    private List<Entry> chart() throws Exception {
        // Reads LineChart's private data field by reflection to get the entries of its data set.
        Field data = LineChart.class.getDeclaredField("data");
        data.setAccessible(true);
        return ((LineData) data.get(view("profit_chart"))).getDataSet().getEntries();
    }

    @Test
    public void theEarningsAddUpFromTheRecordsAndTheBlocksOpenTheirRecords() throws Exception {
        BaseApplication.swichInfo.is_balance = "1";
        loginAs("2");
        open(ProfitActivity.class, "id", "7");
        // settled 131.80 less the 50.00 paid out (the 20.00 turned down counts not)
        await(() -> "81.80".equals(text("profit_now")));
        assertEquals("分销收益", text("title_name"));
        assertEquals("账户余额: ¥0.00", text("profit_balance"));
        assertEquals("¥131.80", first("profit_ljsy_yjs"));
        assertEquals("¥28.10", first("profit_ljsy_wjs"));
        assertEquals("¥12.80", first("profit_jrsy_yjs"));
        assertEquals("¥8.50", first("profit_jrsy_wjs"));
        List<Entry> days = chart();
        // One value per day, with x running from 0 to 6; the third day has no earnings and reads
        // 0.
        float[] expected = {4.40f, 9.90f, 0f, 3.60f, 15.20f, 6.00f, 21.30f};
        assertEquals(7, days.size());
        for (int i = 0; i < 7; i++) {
            assertEquals(i, days.get(i).getX(), 0);
            assertEquals(expected[i], days.get(i).getY(), 0.001);
        }

        // The unsettled total opens the records with status 0 and order 1, and today's block opens
        // them with status 1 and order 2. The withdraw button opens CashDrawalActivity with the
        // same id.
        click("profit_ljsy_wjs");
        assertEquals("ProfitRecoverdActivity", topName());
        assertEquals("0", device.top().getIntent().getStringExtra("status"));
        assertEquals("1", device.top().getIntent().getStringExtra("order"));
        assertEquals("7", device.top().getIntent().getStringExtra("id"));
        device.back();
        click("profit_jrsy");
        assertEquals("1", device.top().getIntent().getStringExtra("status"));
        assertEquals("2", device.top().getIntent().getStringExtra("order"));
        device.back();
        click("profit_tx");
        assertEquals("CashDrawalActivity", topName());
        assertEquals("7", device.top().getIntent().getStringExtra("id"));
    }

    @Test
    public void onlyTheMembersOwnDistributionIsShownAndTheBalanceFollowsItsSwitch() {
        // Member 1 gets a toast and an empty amount. Member 2 sees the earnings but no balance
        // line, because is_balance is "0".
        BaseApplication.swichInfo.is_balance = "0";
        loginAs("1");
        open(ProfitActivity.class, "id", "7");
        toast("您还不是分销商");
        assertEquals("", text("profit_now"));

        device.back();
        loginAs("2");
        ProfitActivity activity = (ProfitActivity) open(ProfitActivity.class, "id", "7");
        await(() -> "81.80".equals(text("profit_now")));
        assertEquals(View.GONE, activity.findViewById(com.lc.zqinternational.R.id.profit_balance).getVisibility());
    }
}
