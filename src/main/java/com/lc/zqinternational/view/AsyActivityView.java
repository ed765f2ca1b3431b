package com.lc.zqinternational.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrilio.helper.view.asy.AsyViewLayout;

/**
 * The root of a screen's layout, able to show the "nothing here" view.
 */
public class AsyActivityView extends AsyViewLayout {

    public AsyActivityView(Context context) {
        super(context);
    }

    public AsyActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the "nothing here" view of asyList on the screen of the given context. */
    public static void nothing(Context context, Class<?> key, AsyList asyList) {
        for (AsyViewLayout layout : find(context, AsyActivityView.class)) {
            layout.showNothing(key, asyList);
        }
    }
}
