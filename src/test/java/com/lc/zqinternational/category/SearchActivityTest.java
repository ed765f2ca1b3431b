/*
 * Drives SearchActivity: a seeded history and the server's hot searches fill two tag layouts. Each
 * search, typed or tapped, starts SearchResultActivity and updates the stored history, which texts
 * and getHistory read back.
 */
package com.lc.zqinternational.category;

import android.content.Intent;
import android.widget.EditText;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.SearchActivity;
import com.lc.zqinternational.activity.SearchResultActivity;
import com.lc.zqinternational.view.flowlayout.MyTagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SearchActivityTest extends CategoryTestBase {

    /**
     * Joins the name and classify id extras with "|"; a missing extra would read "null", so "保温杯|"
     * means an empty id was sent.
     */
    private static String started(SearchActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("goods_name") + "|" + intent.getStringExtra("goods_classify_id");
    }

    /** Hot searches come most searched first; typed, hot and past searches open the results and lead the history, which clears. */
    @Test
    public void searchesOpenTheResultsAndKeepTheHistory() {
        // Stored before the activity is built, so it is in the history list from the start.
        BaseApplication.BasePreferences.putHistory("蜂蜜", SearchActivity.HISTORY, 20);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("type", 0)).setup().get();
        MyTagFlowLayout hot = activity.findViewById(R.id.search_hot_list);
        MyTagFlowLayout history = activity.findViewById(R.id.search_history_list);
        waitFor(() -> hot.getChildCount() > 0);
        assertEquals("奶粉,面膜,保温杯,蜂蜜", texts(hot));
        assertEquals("蜂蜜", texts(history));

        ((EditText) activity.findViewById(R.id.search_keyword)).setText(" 保温杯 ");
        tap(activity.findViewById(R.id.search_confirm));
        assertEquals("保温杯|", started(activity));
        assertEquals("保温杯,蜂蜜", texts(history));

        tap(hot.getChildAt(1));
        assertEquals("面膜|", started(activity));
        // Index 2 is 蜂蜜 because 面膜 and 保温杯 now stand before it.
        tap(history.getChildAt(2));
        assertEquals("蜂蜜|", started(activity));
        // Tapping an existing entry moves it to the front without a duplicate: 面膜,保温杯,蜂蜜 becomes
        // 蜂蜜,面膜,保温杯.
        assertEquals("蜂蜜,面膜,保温杯", texts(history));

        tap(activity.findViewById(R.id.search_history_delete));
        assertEquals("", texts(history));
        assertEquals(0, BaseApplication.BasePreferences.getHistory(SearchActivity.HISTORY).size());
    }

    /** A blank search lists all goods but leaves no history entry. */
    @Test
    public void aBlankSearchIsNotKept() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.search_keyword)).setText("   ");
        tap(activity.findViewById(R.id.search_confirm));
        // Whitespace trims to an empty keyword, so both extras are empty and nothing is stored.
        assertEquals("|", started(activity));
        assertEquals(0, BaseApplication.BasePreferences.getHistory(SearchActivity.HISTORY).size());
    }
}
