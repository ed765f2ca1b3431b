/*
 * Builds, in code, a bottom bar for a collection list in edit mode: a weighted "select all" row
 * holding a CheckView and a label, plus an action button whose text is left for the screen to set.
 * A tap on the row flips the box and reports its new state; a tap on the button always reports
 * onDelete, whatever its text. setCheck lets the screen keep the box in line without a report
 * coming back.
 */
package com.lc.zqinternational.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.utils.Utils;

/**
 * The bar under a collection list in edit mode: "select all" with its check box on the left, the
 * action button (its text set by the screen) on the right. It reports both to its callback.
 */
public class CollectionBarBottomView extends LinearLayout {
    private final CheckView check;
    private final TextView button;
    /**
     * Stays null until setOnCollectAllCallBack is called; while null, taps flip the box but are
     * not reported.
     */
    private OnCollectAllCallBack callBack;

    public CollectionBarBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No orientation is set, so LinearLayout's default horizontal row is used.
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.color.white);
        int padding = Utils.dp2px(context, 12);
        LinearLayout all = new LinearLayout(context);
        all.setGravity(Gravity.CENTER_VERTICAL);
        all.setPadding(padding, padding, padding, padding);
        check = new CheckView(context, null);
        all.addView(check);
        TextView allText = new TextView(context);
        allText.setText(R.string.car_qx);
        allText.setPadding(padding / 2, 0, 0, 0);
        all.addView(allText);
        // Width 0 with weight 1 lets the select-all row fill whatever width the button leaves,
        // keeping the button at the right edge.
        addView(all, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // Made without text; it shows nothing to read until setBottomText is called.
        button = new TextView(context);
        button.setTextColor(getResources().getColor(R.color.white));
        button.setBackgroundResource(R.color.main_color);
        button.setPadding(padding * 2, padding, padding * 2, padding);
        addView(button);
        all.setOnClickListener(v -> {
            // The box is flipped before reporting, so the callback gets the state after the tap.
            setCheck(!check.isCheck());
            if (callBack != null) {
                callBack.onCheckChange(check.isCheck());
            }
        });
        button.setOnClickListener(v -> {
            if (callBack != null) {
                // The button reports onDelete whatever text setBottomText gave it.
                callBack.onDelete();
            }
        });
    }

    public void setBottomText(String text) {
        button.setText(text);
    }

    /**
     * Only redraws the box and calls no callback, so the screen can set it from its own data
     * without a report coming back.
     */
    public void setCheck(boolean isCheck) {
        check.setCheck(isCheck);
    }

    public void setOnCollectAllCallBack(OnCollectAllCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCollectAllCallBack {
        void onCheckChange(boolean isCheck);

        void onDelete();
    }
}
