/*
 * A pager view that adds nothing to the helper library's Guide and only hands its layout
 * attributes on.
 */
package com.lc.zqinternational.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrilio.helper.pager.Guide;

/**
 * The first-run guide pager of GuideActivity.
 */
public class GuideView extends Guide {

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
