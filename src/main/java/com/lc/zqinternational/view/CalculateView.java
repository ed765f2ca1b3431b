/*
 * Builds a "- n +" row from three TextViews made by cell, keeping the count in value and the limit
 * in max. The minus and plus taps go through change, which both shows the new number and reports
 * it with its direction. setNumber and setMax let a screen set the state without any report, and
 * setLock turns the two buttons off.
 */
package com.lc.zqinternational.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.utils.Utils;

/**
 * A quantity stepper "- n +": n stays between 1 and the stock (max); each step is reported to
 * the callback with the new number. While locked, a tap goes to the view's own click listener.
 */
public class CalculateView extends LinearLayout {
    private final TextView reduce;
    private final TextView number;
    private final TextView add;
    /**
     * Starts at 1 to match the "1" the middle cell is made with.
     */
    private int value = 1;
    /**
     * No limit until setMax is called, so plus always steps up before then.
     */
    private int max = Integer.MAX_VALUE;
    private OnCalculateCallBack callBack;

    public CalculateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        reduce = cell("-");
        number = cell("1");
        add = cell("+");
        reduce.setOnClickListener(v -> {
            // At 1 a minus tap does nothing and reports nothing: 1 is the floor.
            if (value > 1) {
                change(value - 1, false);
            }
        });
        add.setOnClickListener(v -> {
            if (value < max) {
                change(value + 1, true);
            } else {
                ToastUtils.showShort(R.string.good_kcbz);
            }
        });
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setMinWidth(Utils.dp2px(getContext(), 32));
        cell.setTextColor(getResources().getColor(R.color.s20));
        cell.setBackgroundResource(R.drawable.calculate_cell);
        addView(cell);
        return cell;
    }

    /**
     * The only path that reports to the callback; isAdd is true for plus taps and false for minus
     * taps.
     */
    private void change(int newValue, boolean isAdd) {
        setNumber(newValue);
        if (callBack != null) {
            callBack.onCalculate(newValue, isAdd);
        }
    }

    /**
     * Takes the value as given and reports nothing; only taps reach the callback.
     */
    public void setNumber(int value) {
        this.value = value;
        number.setText(String.valueOf(value));
    }

    public int getNumber() {
        return value;
    }

    /**
     * Only bounds later plus taps; the number already shown is left as it is.
     */
    public void setMax(int max) {
        this.max = max;
    }

    /** A locked stepper does not step: its taps go to the view's own click listener. */
    public void setLock(boolean lock) {
        // Turning off both enabled and clickable stops the buttons from taking the tap, so it
        // reaches the view's own click listener.
        reduce.setEnabled(!lock);
        reduce.setClickable(!lock);
        add.setEnabled(!lock);
        add.setClickable(!lock);
    }

    public void setOnCalculateCallBack(OnCalculateCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCalculateCallBack {
        void onCalculate(int number, boolean isAdd);
    }
}
