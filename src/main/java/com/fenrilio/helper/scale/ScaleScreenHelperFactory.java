package com.fenrilio.helper.scale;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * Turns design units, on a design 750 units wide, into pixels of this screen's width. Layouts are
 * written in dp, so loadViewGroup hands a view group back as it is.
 */
public class ScaleScreenHelperFactory {
    private static final float DESIGN_WIDTH = 750f;
    private static final ScaleScreenHelperFactory instance = new ScaleScreenHelperFactory();

    public static ScaleScreenHelperFactory getInstance() {
        return instance;
    }

    private float scale() {
        return Resources.getSystem().getDisplayMetrics().widthPixels / DESIGN_WIDTH;
    }

    public int getWidthHeight(int units) {
        return Math.round(units * scale());
    }

    public float getSize(int units) {
        return units * scale();
    }

    public View loadViewGroup(ViewGroup viewGroup) {
        return viewGroup;
    }

    public void loadViewPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(getWidthHeight(left), getWidthHeight(top), getWidthHeight(right), getWidthHeight(bottom));
    }
}
