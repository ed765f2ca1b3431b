package com.lc.zqinternational.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * A countdown shown as [d天] hh:mm:ss, a second a step; when it comes down to 0 it runs its end action
 * once.
 */
public class CutDetailTimerView extends TextView {
    private long left;
    private Runnable onEnd;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            left--;
            show();
            if (left > 0) {
                postDelayed(this, 1000);
            } else if (onEnd != null) {
                onEnd.run();
            }
        }
    };

    public CutDetailTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Counts the seconds down from now on; a count of 0 shows 00:00:00 and runs nothing. */
    public void start(long seconds, Runnable onEnd) {
        removeCallbacks(tick);
        this.left = Math.max(0, seconds);
        this.onEnd = onEnd;
        show();
        if (left > 0) {
            postDelayed(tick, 1000);
        }
    }

    private void show() {
        setText((left < 86400 ? "" : left / 86400 + "天 ") + String.format(Locale.US, "%02d:%02d:%02d", left / 3600 % 24, left / 60 % 60, left % 60));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(tick);
        if (left > 0) {
            postDelayed(tick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }
}
