/*
 * A row of five tabs built once in the constructor; setTitles decides how many of them show. The
 * selected index is kept in one field and shared by taps and by calls from outside. A tap on a tab
 * other than the selected one runs select and then the callback. A call to select from code only
 * repaints the tabs and tells no one.
 */
package com.lc.zqinternational.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.utils.ChangeUtils;

/**
 * A bar of up to five equal tabs; the chosen one is in the theme colour and outlined. A tap on
 * another tab chooses it and tells the callback.
 */
public class OrderFiveTabBar extends LinearLayout {
    private static final int MAX = 5;
    private final TextView[] tabs = new TextView[MAX];
    /**
     * -1 means no tab is chosen, so the first tap on any tab counts as a change.
     */
    private int selected = -1;
    private OnTabCallBack callBack;

    public OrderFiveTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.color.white);
        for (int i = 0; i < MAX; i++) {
            final int index = i;
            tabs[i] = new TextView(context);
            tabs[i].setGravity(Gravity.CENTER);
            tabs[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tabs[i].setVisibility(GONE);
            tabs[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the tab that is already chosen does nothing and does not call back.
                    if (index != selected) {
                        select(index);
                        if (callBack != null) {
                            callBack.onTab(index);
                        }
                    }
                }
            });
            // Width 0 with weight 1 splits the row evenly among the visible tabs, since GONE tabs
            // take no share.
            addView(tabs[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    /** Shows one tab per title, in order; the tabs past the titles are hidden. */
    public void setTitles(String... titles) {
        for (int i = 0; i < MAX; i++) {
            // Titles past the fifth are ignored.
            tabs[i].setVisibility(i < titles.length ? VISIBLE : GONE);
            tabs[i].setText(i < titles.length ? titles[i] : "");
        }
    }

    /**
     * An index outside 0 to 4 marks no tab, but it is still stored as the selection.
     */
    public void select(int index) {
        selected = index;
        for (int i = 0; i < MAX; i++) {
            if (i == index) {
                ChangeUtils.setTextColor(tabs[i]);
                ChangeUtils.setstroke(tabs[i], 0);
            } else {
                tabs[i].setTextColor(getResources().getColor(R.color.s20));
                tabs[i].setBackgroundResource(R.color.white);
            }
        }
    }

    public void setOnTabCallBack(OnTabCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnTabCallBack {
        void onTab(int index);
    }
}
