/*
 * Drives SearchNearbyActivity, which keeps its own history under SearchNearbyActivity.HISTORY and,
 * instead of opening results, finishes with RESULT_OK and the keyword in its result intent. In the
 * first test a second activity reads back the history the first one saved.
 */
package com.lc.zqinternational.category;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.SearchNearbyActivity;
import com.lc.zqinternational.view.flowlayout.MyTagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchNearbyTest extends CategoryTestBase {

    /** A typed search is kept first in the history and handed back; a tag hands its own keyword back. */
    @Test
    public void searchesAreKeptAndHandedBack() {
        // Seeds one past search so the new one can be seen taking first place.
        BaseApplication.BasePreferences.putHistory("超市", SearchNearbyActivity.HISTORY, 20);
        SearchNearbyActivity first = Robolectric.buildActivity(SearchNearbyActivity.class).setup().get();
        EditText keyword = first.findViewById(R.id.title_keyword);
        keyword.setText("  药店 ");
        // The IME search action submits, and the keyword is trimmed from "  药店 " to "药店".
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(first.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(first).getResultCode());
        assertEquals("药店", shadowOf(first).getResultIntent().getStringExtra("keyword"));

        // A fresh activity reads the stored history: the new 药店 before the seeded 超市.
        SearchNearbyActivity second = Robolectric.buildActivity(SearchNearbyActivity.class).setup().get();
        MyTagFlowLayout tags = second.findViewById(R.id.search_history_list);
        assertEquals("药店,超市", texts(tags));
        // Index 1 is 超市; tapping it hands 超市 back and moves it to the front of the stored list.
        tap(tags.getChildAt(1));
        assertEquals("超市", shadowOf(second).getResultIntent().getStringExtra("keyword"));
        assertEquals("[超市, 药店]", BaseApplication.BasePreferences.getHistory(SearchNearbyActivity.HISTORY).toString());
    }

    /** The clear icon shows only with text and empties the box; the history icon empties the history. */
    @Test
    public void clearIconsEmptyTheBoxAndTheHistory() {
        BaseApplication.BasePreferences.putHistory("超市", SearchNearbyActivity.HISTORY, 20);
        SearchNearbyActivity activity = Robolectric.buildActivity(SearchNearbyActivity.class).setup().get();
        EditText keyword = activity.findViewById(R.id.title_keyword);
        View clear = activity.findViewById(R.id.title_right_delete);
        // The clear icon follows the box's text: hidden while empty, shown once text is set,
        // hidden again after it empties the box.
        assertEquals(View.GONE, clear.getVisibility());
        keyword.setText("便利店");
        assertEquals(View.VISIBLE, clear.getVisibility());
        tap(clear);
        assertEquals("", keyword.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());

        // The history icon empties both the tag layout and the stored list.
        tap(activity.findViewById(R.id.search_history_delete));
        assertEquals(0, ((MyTagFlowLayout) activity.findViewById(R.id.search_history_list)).getChildCount());
        assertTrue(BaseApplication.BasePreferences.getHistory(SearchNearbyActivity.HISTORY).isEmpty());
    }
}
