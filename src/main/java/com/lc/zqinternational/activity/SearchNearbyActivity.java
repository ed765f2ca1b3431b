/*
 * Edits a keyword for the nearby search and returns it to the calling screen. Pressing the
 * keyboard's search key or tapping a history tag stores a non-blank keyword in the preference
 * history under HISTORY, sets RESULT_OK with the extra "keyword" and finishes. The history tags
 * are read from preferences at creation and after the delete icon clears them, and the small icon
 * in the box empties the typed text.
 */
package com.lc.zqinternational.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.utils.TextUtil;
import com.lc.zqinternational.utils.Utils;
import com.lc.zqinternational.view.flowlayout.MyFlowLayout;
import com.lc.zqinternational.view.flowlayout.MyTagAdapter;
import com.lc.zqinternational.view.flowlayout.MyTagFlowLayout;

import java.util.List;

/**
 * The keyword box of the nearby search, with the nearby searches made before as tags. A search,
 * typed or tapped, is kept in the history and handed back to the opener as the result extra
 * "keyword".
 */
public class SearchNearbyActivity extends BaseActivity {
    /** Key of the nearby search history in the preferences. */
    public static final String HISTORY = "nearby";

    @BindView(R.id.title_keyword)
    EditText title;
    @BindView(R.id.title_right_delete)
    ImageView ivDelete;
    @BindView(R.id.search_history_list)
    MyTagFlowLayout mSearchHistoryList;
    @BindView(R.id.search_history_delete)
    ImageView mHistoryDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_nearby);
        ButterKnife.bind(this);
        // The clear icon shows only while there is text to clear.
        title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the text after the change, so clearing to an empty string hides the icon
                // again and typing the first character shows it.
                ivDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                title.setText("");
            }
        });
        title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Typed text is trimmed before search, while history tags are passed as
                    // stored.
                    search(title.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        mHistoryDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redrawn right after clearing because the tag list holds its own list, taken at
                // the last setHistory.
                BaseApplication.BasePreferences.clearHistory(HISTORY);
                setHistory();
            }
        });
        setHistory();
    }

    private void setHistory() {
        // Captured final so a tag's position indexes the same list the adapter shows.
        final List<String> history = BaseApplication.BasePreferences.getHistory(HISTORY);
        mSearchHistoryList.setAdapter(new MyTagAdapter<String>(history) {
            @Override
            public View getView(MyFlowLayout parent, int position, String s, int count) {
                TextView tv = new TextView(SearchNearbyActivity.this);
                int padding = Utils.dp2px(SearchNearbyActivity.this, 10);
                // 10dp at the sides and half that above and below, the same tag look as the goods
                // search page.
                tv.setPadding(padding, padding / 2, padding, padding / 2);
                tv.setBackgroundResource(R.drawable.shape_search_box);
                tv.setTextColor(getResources().getColor(R.color.s20));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                tv.setText(s);
                return tv;
            }
        });
        mSearchHistoryList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                search(history.get(position));
                return true;
            }
        });
    }

    /** Keeps a non-blank keyword first in the history and hands it back. */
    private void search(String keyword) {
        // A blank keyword is not stored but is still returned with RESULT_OK.
        if (!TextUtil.isNull(keyword)) {
            BaseApplication.BasePreferences.putHistory(keyword, HISTORY, 20);
        }
        // The history is not redrawn here, since the screen finishes right after returning the
        // keyword.
        setResult(RESULT_OK, new Intent().putExtra("keyword", keyword));
        finish();
    }
}
