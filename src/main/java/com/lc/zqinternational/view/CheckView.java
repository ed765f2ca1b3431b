package com.lc.zqinternational.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.lc.zqinternational.R;

/**
 * A round check box; the row around it takes the taps and sets it.
 */
public class CheckView extends AppCompatImageView {
    private boolean check;

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCheck(false);
    }

    public void setCheck(boolean check) {
        this.check = check;
        setImageResource(check ? R.mipmap.car_check_on : R.mipmap.car_check_off);
    }

    public boolean isCheck() {
        return check;
    }
}
