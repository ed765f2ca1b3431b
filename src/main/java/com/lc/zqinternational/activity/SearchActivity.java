/*
 * Lets the user search goods by a typed keyword, a hot-search tag or a history tag. Every path
 * ends in search, which stores a non-blank keyword in the preference history under HISTORY,
 * redraws the history tags and opens SearchResultActivity with the trimmed keyword and an empty
 * class id. History is read from preferences at creation and again after each store or clear. The
 * hot tags arrive from HotSearchGet's callback, started at the end of onCreate.
 */
package com.lc.zqinternational.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.HotSearchGet;
import com.lc.zqinternational.utils.TextUtil;
import com.lc.zqinternational.utils.Utils;
import com.lc.zqinternational.view.flowlayout.MyFlowLayout;
import com.lc.zqinternational.view.flowlayout.MyTagAdapter;
import com.lc.zqinternational.view.flowlayout.MyTagFlowLayout;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

/**
 * The goods search page: a keyword box, the hot searches from the server and the searches made
 * before (kept in the preferences, newest first, clearable). Each search opens the results.
 */
public class SearchActivity extends BaseActivity {
    /** Key of the search history in the preferences. */
    public static final String HISTORY = "search";

    private EditText keyword;
    private MyTagFlowLayout hotList;
    private MyTagFlowLayout historyList;

    /**
     * Each tag click searches by position in the same list the adapter was given, so tags and
     * keywords stay aligned.
     */
    private HotSearchGet hotSearchGet = new HotSearchGet(new AsyCallBack<List<String>>() {
        @Override
        public void onSuccess(String toast, int type, final List<String> list) throws Exception {
            hotList.setAdapter(new TagAdapter(list));
            hotList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                    search(list.get(position));
                    return true;
                }
            });
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        keyword = findViewById(R.id.search_keyword);
        hotList = findViewById(R.id.search_hot_list);
        historyList = findViewById(R.id.search_history_list);
        // Only the keyboard's search action is handled; returning false for any other action lets
        // the editor keep its default behaviour.
        keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(keyword.getText().toString());
                    return true;
                }
                return false;
            }
        });
        findViewById(R.id.search_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(keyword.getText().toString());
            }
        });
        findViewById(R.id.search_history_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing is followed by setHistory so the tag list is rebuilt from the stored
                // history.
                BaseApplication.BasePreferences.clearHistory(HISTORY);
                setHistory();
            }
        });
        setHistory();
        // Started after the views are found because its callback writes to hotList.
        hotSearchGet.execute(this);
    }

    private void setHistory() {
        // Captured final so the click handler reads the same entries the adapter shows; each
        // redraw makes a new adapter and handler pair.
        final List<String> history = BaseApplication.BasePreferences.getHistory(HISTORY);
        historyList.setAdapter(new TagAdapter(history));
        historyList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                search(history.get(position));
                return true;
            }
        });
    }

    /** Keeps a non-blank keyword in the history and opens the results for it. */
    private void search(String text) {
        // A blank keyword skips the history but still opens the results, with an empty goods_name.
        if (!TextUtil.isNull(text.trim())) {
            BaseApplication.BasePreferences.putHistory(text.trim(), HISTORY, 20);
            setHistory();
        }
        startActivity(new Intent(this, SearchResultActivity.class).putExtra("goods_name", text.trim()).putExtra("goods_classify_id", ""));
    }

    private class TagAdapter extends MyTagAdapter<String> {
        TagAdapter(List<String> list) {
            super(list);
        }

        @Override
        public View getView(MyFlowLayout parent, int position, String s, int count) {
            TextView tv = new TextView(SearchActivity.this);
            // Padding is 10dp at the sides and half that above and below; with integer division,
            // an odd pixel value such as 15 gives 7.
            int padding = Utils.dp2px(SearchActivity.this, 10);
            tv.setPadding(padding, padding / 2, padding, padding / 2);
            tv.setBackgroundResource(R.drawable.shape_search_box);
            tv.setTextColor(getResources().getColor(R.color.s20));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv.setText(s);
            return tv;
        }
    }
}
