package com.lc.zqinternational.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrilio.helper.view.AppCheck;
import com.lc.zqinternational.R;

/**
 * The "I agree to the terms" box: a tap ticks or unticks it.
 */
public class AgreementView extends AppCheck {

    public AgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.agreement_check);
    }
}
