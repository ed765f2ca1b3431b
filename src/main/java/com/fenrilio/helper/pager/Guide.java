/*
 * A ViewPager whose pages are inflated from the layout ids given to addLayoutId. A tap on a page
 * turns to the next one; on the last page it calls the OnEndListener, if one is set. Pages are
 * inflated when the pager asks for them and removed from the container when it drops them.
 */
package com.fenrilio.helper.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager over the given page layouts: a tap on a page turns to the next one, and a tap on the
 * last one ends the guide.
 */
public class Guide extends ViewPager {
    /**
     * Only ever appended to, so a second addLayoutId call adds its pages after the earlier ones.
     */
    private final List<Integer> layouts = new ArrayList<>();
    private OnEndListener onEndListener;

    public Guide(Context context) {
        super(context);
    }

    public Guide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLayoutId(int... layoutIds) {
        for (int id : layoutIds) {
            layouts.add(id);
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return layouts.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page view itself is the key object returned by instantiateItem, so identity
                // is the test.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View page = LayoutInflater.from(getContext()).inflate(layouts.get(position), container, false);
                page.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is fixed when the page is made: with three layouts, taps on
                        // pages 0 and 1 advance and a tap on page 2 ends.
                        if (position < layouts.size() - 1) {
                            setCurrentItem(position + 1);
                        } else if (onEndListener != null) {
                            onEndListener.onEnd();
                        }
                    }
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setOnEndListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    public interface OnEndListener {
        void onEnd();
    }
}
