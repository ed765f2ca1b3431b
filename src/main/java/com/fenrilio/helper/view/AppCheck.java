/*
 * An ImageView that flips a boolean on each tap and mirrors it in the view's selected state, so a
 * selector drawable can show checked or unchecked. The listener hears only taps.
 */
package com.fenrilio.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * An image that a tap checks and unchecks; the state shows as the selected state of its drawable.
 */
public class AppCheck extends ImageView {
    private boolean check;
    private OnCheckChangeListener onCheckChangeListener;

    public AppCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles first, so the listener is told the new state, not the old one.
                setCheck(!check);
                if (onCheckChangeListener != null) {
                    onCheckChangeListener.onCheckChange(AppCheck.this, check);
                }
            }
        });
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Setting the state from code never calls the listener; only the tap handler does that.
     */
    public void setCheck(boolean check) {
        this.check = check;
        setSelected(check);
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    public interface OnCheckChangeListener {
        void onCheckChange(View v, boolean isCheck);
    }
}
