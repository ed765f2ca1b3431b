/*
 * A row of title views, one per title, tied to a ViewPager. setViewPager builds the titles and
 * registers a page listener. A tap on a title sets the pager's page, and the pager's page change
 * repaints the titles through mark, so both paths end in the same marking.
 */
package com.lc.zqinternational.view.indicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.zqinternational.R;

/**
 * A row of tab titles over a ViewPager: a tap on a title shows its page, and the title of the
 * page shown is marked.
 */
public class MagicIndicator extends LinearLayout {
    private ViewPager viewPager;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager pager, String... titles) {
        viewPager = pager;
        // Titles from an earlier call are removed before the new ones are added.
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int page = i;
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(16);
            title.setGravity(Gravity.CENTER);
            // These padding values are raw pixels, not dp.
            title.setPadding(24, 8, 24, 8);
            title.setOnClickListener(v -> {
                // false jumps straight to the page with no scroll animation.
                viewPager.setCurrentItem(page, false);
            });
            addView(title);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mark(position);
            }
        });
        // Marks the page already shown, since no page change fires for it.
        mark(pager.getCurrentItem());
    }

    private void mark(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is cast to TextView, which holds because only titles are added here.
            TextView title = (TextView) getChildAt(i);
            title.setTextColor(getResources().getColor(i == position ? R.color.main_color : R.color.s20));
            title.setSelected(i == position);
        }
    }
}
