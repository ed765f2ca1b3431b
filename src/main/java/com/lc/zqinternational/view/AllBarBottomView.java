/*
 * Builds, in code, a bottom bar for list edit mode: a weighted "select all" row holding a
 * CheckView and a label, plus a fixed-width delete button. A tap on the row flips the check box
 * and reports the new state, and a tap on delete reports a delete. Screens keep the box in line
 * with their own selection through setCheck, which changes only the picture and reports nothing.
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
 * The bar under a list in edit mode: "select all" with its check box on the left, delete on the
 * right. It reports both to its callback.
 */
public class AllBarBottomView extends LinearLayout {
    private final CheckView check;
    /**
     * Stays null until setOnAllBarCallBack is called; while null, taps still flip the box but
     * nothing is reported.
     */
    private OnAllBarCallBack callBack;

    public AllBarBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.color.white);
        LinearLayout all = new LinearLayout(context);
        all.setGravity(Gravity.CENTER_VERTICAL);
        int padding = Utils.dp2px(context, 12);
        all.setPadding(padding, padding, padding, padding);
        check = new CheckView(context, null);
        all.addView(check);
        TextView allText = new TextView(context);
        allText.setText(R.string.car_qx);
        allText.setPadding(padding / 2, 0, 0, 0);
        all.addView(allText);
        // Weight 1 with width 0 gives the select-all row all the width the delete button leaves
        // over, pushing delete to the right edge.
        addView(all, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView delete = new TextView(context);
        delete.setText(R.string.car_sc);
        delete.setTextColor(getResources().getColor(R.color.white));
        delete.setBackgroundResource(R.color.main_color);
        delete.setGravity(Gravity.CENTER);
        delete.setPadding(padding * 2, padding, padding * 2, padding);
        addView(delete);
        all.setOnClickListener(v -> {
            // The box is flipped first, so the callback gets the state after the tap: unticked
            // before means true is reported.
            setCheck(!check.isCheck());
            if (callBack != null) {
                callBack.onCheckChange(check.isCheck());
            }
        });
        delete.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onDelete();
            }
        });
    }

    /**
     * Only redraws the box; it does not call the callback, so a screen can set it from its own
     * data without a report coming back.
     */
    public void setCheck(boolean isCheck) {
        check.setCheck(isCheck);
    }

    public void setOnAllBarCallBack(OnAllBarCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnAllBarCallBack {
        void onCheckChange(boolean isCheck);

        void onDelete();
    }
}
