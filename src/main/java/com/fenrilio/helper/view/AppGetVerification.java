/*
 * A TextView whose startCountDown saves its current text, disables it and counts down 60 seconds
 * in one-second ticks. When the count ends it puts the saved text back and enables it again.
 * Detaching from the window cancels a running timer.
 */
package com.fenrilio.helper.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The "get code" button: startCountDown shows the seconds left and keeps it disabled for 60
 * seconds, then its text comes back.
 */
public class AppGetVerification extends TextView {
    private CharSequence text;
    private CountDownTimer timer;

    public AppGetVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountDown() {
        // While a countdown runs, a second call does nothing, so the saved text is never the
        // countdown label.
        if (timer != null) {
            return;
        }
        text = getText();
        setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label never shows a second too few: 59001 ms gives
                // (59001+999)/1000 = 60s, and 1000 ms gives 1s.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                setText(text);
                setEnabled(true);
                timer = null;
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
