/*
 * A frame that stacks its first two children and moves them by vertical translation, not by
 * layout. Status is the one shared state: setStatus changes it, place moves the children to match,
 * and the listener hears only real changes. Touch goes in two steps: onInterceptTouchEvent takes
 * the gesture once the drag passes the touch slop and the page in front cannot scroll further that
 * way. onTouchEvent then decides on finger up whether the drag was long enough to switch.
 */
package com.lc.zqinternational.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lc.zqinternational.utils.Utils;

/**
 * Two pages on top of each other: the front (first child) and the details (second child).
 * Pulling up at the end of the front slides the details in; pulling down at the top of the
 * details slides the front back.
 */
public class SlideDetailsLayout extends FrameLayout {
    public enum Status {CLOSE, OPEN}

    private final int touchSlop;
    private final int trigger;
    private Status status = Status.CLOSE;
    private OnSlideDetailsListener listener;
    private float downY;

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A drag must cover 60 dp, more than the touch slop, before the page switches.
        trigger = Utils.dp2px(context, 60);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Translations are applied again after every layout, because the offset depends on the
        // height, which can change.
        place(false);
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        this.listener = listener;
    }

    public void smoothOpen(boolean smooth) {
        setStatus(Status.OPEN, smooth);
    }

    public void smoothClose(boolean smooth) {
        setStatus(Status.CLOSE, smooth);
    }

    private void setStatus(Status newStatus, boolean smooth) {
        // Asking for the current status does nothing, so the listener is not called twice.
        if (status == newStatus) {
            return;
        }
        status = newStatus;
        place(smooth);
        if (listener != null) {
            listener.onStatusChanged(status);
        }
    }

    private void place(boolean smooth) {
        // With fewer than two children there is nothing to move.
        if (getChildCount() < 2) {
            return;
        }
        int height = getHeight();
        // Closed: front at 0 and details one full height below. Open: front one height above and
        // details at 0.
        float front = status == Status.OPEN ? -height : 0;
        float behind = status == Status.OPEN ? 0 : height;
        if (smooth) {
            getChildAt(0).animate().translationY(front).setDuration(300).start();
            getChildAt(1).animate().translationY(behind).setDuration(300).start();
        } else {
            getChildAt(0).setTranslationY(front);
            getChildAt(1).setTranslationY(behind);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (status == Status.CLOSE) {
                    // Closed: takes an upward drag only once the front page can no longer scroll
                    // down, i.e. it is at its end.
                    return dy < -touchSlop && !canScroll(getChildAt(0), 1);
                }
                // Open: takes a downward drag only once the details page can no longer scroll up.
                return dy > touchSlop && !canScroll(getChildAt(1), -1);
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            if (status == Status.CLOSE && dy < -trigger) {
                smoothOpen(true);
            } else if (status == Status.OPEN && dy > trigger) {
                smoothClose(true);
            }
        }
        // Returning true keeps the whole gesture here once taken. Example: closed, finger lifted
        // 80 dp above where it went down, opens; 40 dp changes nothing.
        return true;
    }

    /** Whether the view or a view in it can still scroll that way (1 down, -1 up). */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Hidden children are skipped, so a scrollable view that is not shown does not
                // block the slide.
                if (group.getChildAt(i).isShown() && canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    public interface OnSlideDetailsListener {
        void onStatusChanged(Status status);
    }
}
