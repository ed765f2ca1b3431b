package com.lc.zqinternational.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrilio.helper.view.asy.AsyViewLayout;

/**
 * The root of a fragment's layout, able to show the "nothing here" view.
 */
public class AsyFragmentView extends AsyViewLayout {

    public AsyFragmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the "nothing here" view of asyList in the visible fragment of the given context. */
    public static void nothing(Context context, Class<?> key, AsyList asyList) {
        for (AsyViewLayout layout : find(context, AsyFragmentView.class)) {
            layout.showNothing(key, asyList);
        }
    }
}
