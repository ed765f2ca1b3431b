package com.lc.zqinternational.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrilio.helper.view.AppCheck;
import com.lc.zqinternational.R;

/**
 * The show/hide toggle beside a password field: a tap checks it (password shown) or unchecks it.
 */
public class VisibleView extends AppCheck {

    public VisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.password_visible);
    }
}
