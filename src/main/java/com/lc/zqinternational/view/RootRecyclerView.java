/*
 * A vertical list that checks each move against where the finger went down and lets a child list
 * keep any drag that is more sideways than up-down.
 */
package com.lc.zqinternational.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The page's vertical list, which leaves sideways drags to the horizontal lists inside it.
 */
public class RootRecyclerView extends RecyclerView {
    private float downX;
    private float downY;

    public RootRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(e.getX() - downX) > Math.abs(e.getY() - downY)) {
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }
}
