/*
 * Shows an order search box with a tag list of past searches kept in the app preferences under the
 * key held in order. setHistory reads that list into a fresh adapter and is called again after
 * every change. Searching records the typed text and opens OrderSearchResaultActivity with it, and
 * tapping a tag opens the same screen with that tag's keyword. The delete icon empties the list.
 * Both launches pass on this activity's own "status" extra.
 */
package com.lc.zqinternational.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.utils.TextUtil;
import com.lc.zqinternational.view.flowlayout.MyFlowLayout;
import com.lc.zqinternational.view.flowlayout.MyTagAdapter;
import com.lc.zqinternational.view.flowlayout.MyTagFlowLayout;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class SearchOrderActivity extends BaseActivity {
    @BindView(R.id.search_order_ed)
    EditText mSearchOrderEd;
    @BindView(R.id.search_order_search)
    TextView mSearchOrderSearch;
    @BindView(R.id.search_order_delete)
    ImageView mSearchOrderDelete;
    @BindView(R.id.search_order_list)
    MyTagFlowLayout mSearchOrderList;

    /**
     * Key under which this screen's history is read, added to and cleared.
     */
    public String order="order";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order);
        // Binding must follow setContentView so the views exist, and it must come before
        // setHistory, which uses mSearchOrderList.
        ButterKnife.bind(this);
        setHistory();
    }

    private void setHistory() {
        // A new adapter is built from a fresh history read on every call, which is how changes
        // reach the screen.
        mSearchOrderList.setAdapter(new MyTagAdapter<String>(BaseApplication.BasePreferences.getHistory(order)) {
            @Override
            public View getView(MyFlowLayout parent, int position, String s,int count) {
                TextView tv = new TextView(context);

                ScaleScreenHelperFactory.getInstance().loadViewPadding(tv, ScaleScreenHelperFactory.getInstance().getWidthHeight(18),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(9), ScaleScreenHelperFactory.getInstance().getWidthHeight(18)
                        , ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                tv.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                tv.setTextColor(getResources().getColor(R.color.s20));
                // Pixel units keep the value returned by getSize as given, without further sp
                // scaling.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(24));
                tv.setText(s.trim());
                return tv;
            }
        });
        mSearchOrderList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                // The tapped keyword is read before the box's current text is stored, since
                // storing puts that text first and moves the others.
                String keyword = BaseApplication.BasePreferences.getHistory(order).get(position);
                BaseApplication.BasePreferences.putHistory(mSearchOrderEd.getText().toString().trim(),order,20);
                startActivity(new Intent(SearchOrderActivity.this, OrderSearchResaultActivity.class).putExtra("status",getIntent().getStringExtra("status")).putExtra("keyword",keyword));
                return true;
            }
        });

    }

    @OnClick({R.id.search_order_search, R.id.search_order_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_order_search:
                String keyword = mSearchOrderEd.getText().toString();
                // Whitespace-only input is not saved, but the untrimmed text is what gets stored
                // and sent.
                if (!TextUtil.isNull(mSearchOrderEd.getText().toString().trim())) {
                    BaseApplication.BasePreferences.putHistory(keyword,order,20);
                    setHistory();
                }


                // This runs even when the box is empty, so an empty keyword can be sent.
                startActivity(new Intent(SearchOrderActivity.this, OrderSearchResaultActivity.class).putExtra("status",getIntent().getStringExtra("status")).putExtra("keyword",keyword));

                break;
            case R.id.search_order_delete:
                // Clearing is followed by setHistory so the tag list empties at once.
                BaseApplication.BasePreferences.clearHistory(order);
                setHistory();
                break;
        }
    }
}
