/*
 * Reads the points records list, whose first row and row counts show the sort order, the ten-row
 * paging, and the income and expense filters. number() reads the amount text of a laid-out row.
 */
package com.lc.zqinternational.points;

import android.widget.TextView;

import com.lc.zqinternational.activity.IntegralDetailsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class IntegralDetailsTest extends PointsTestBase {
    private String number(int position) {
        return ((TextView) row("integral_details_rec", position, "inte_details_number")).getText().toString();
    }

    /** Newest first, ten a page; the tabs filter income and expense, a tap on the chosen one sends nothing. */
    @Test
    public void recordsArePagedAndFiltered() {
        loginAs("1");
        open(IntegralDetailsActivity.class);
        // Member 1 has 12 records: the first page holds 10, newest first, with +80 on top.
        await(() -> rows("integral_details_rec") == 10);
        assertEquals("+80", number(0));
        // false drags up at the list's end to load the next page, which adds the last 2 records.
        pull("integral_details_refreshLayout", false);
        await(() -> rows("integral_details_rec") == 12);

        click("integral_details_expenditure");
        await(() -> rows("integral_details_rec") == 3);
        assertEquals("-50", number(0));
        // Counts integral/detail requests so far; tapping the already chosen tab must send none,
        // which is checked after settling.
        int sent = requests("integral/detail");
        click("integral_details_expenditure");
        settle();
        assertEquals(sent, requests("integral/detail"));

        click("integral_details_income");
        // Income holds 9 records and expense 3, which together make the 12; All goes back to the
        // first page of 10.
        await(() -> rows("integral_details_rec") == 9);
        assertEquals("+80", number(0));
        click("integral_details_all");
        await(() -> rows("integral_details_rec") == 10);
    }

    @Test
    public void aMemberWithFewRecordsHasOnePage() {
        loginAs("2");
        open(IntegralDetailsActivity.class);
        // Member 2 has a single +20 record and no expense, so the expense tab empties the list and
        // shows the empty text.
        await(() -> rows("integral_details_rec") == 1);
        assertEquals("+20", number(0));
        click("integral_details_expenditure");
        await(() -> rows("integral_details_rec") == 0);
        await(() -> device.byText("暂无") != null);
    }
}
