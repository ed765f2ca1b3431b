package com.lc.zqinternational.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrilio.helper.view.AppCheck;
import com.lc.zqinternational.R;

/**
 * The eye beside the member's balance: a tap checks it (balance shown) or unchecks it (masked).
 */
public class MemberVisibleView extends AppCheck {

    public MemberVisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.password_visible);
    }
}
