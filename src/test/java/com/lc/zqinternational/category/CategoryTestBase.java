package com.lc.zqinternational.category;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lc.zqinternational.TestBase;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Gestures and look-ups the category, search and brand tests share.
 */
public abstract class CategoryTestBase extends TestBase {

    /**
     * Scrolls the list in the refresh layout to its top (dy above 0) or end (below 0), then drags
     * a finger down (refresh) or up (load more) across the layout.
     */
    protected void pull(ViewGroup view, int dy) {
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof RecyclerView) {
                view.getChildAt(i).scrollBy(0, dy > 0 ? -100000 : 100000);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        float x = view.getWidth() / 2f;
        float y = dy > 0 ? 10 : view.getHeight() - 10;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Runs the view's animation frames for the given time, as drawing them on a device would. */
    protected void frames(View view, int millis) {
        for (int t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            view.computeScroll();
        }
    }

    /** The nearest view from the given one up that reacts to taps. */
    protected static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The texts of the TextViews directly in the group, in order. */
    protected static String texts(ViewGroup group) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof android.widget.TextView) {
                texts.append(texts.length() == 0 ? "" : ",").append(((android.widget.TextView) group.getChildAt(i)).getText());
            }
        }
        return texts.toString();
    }
}
