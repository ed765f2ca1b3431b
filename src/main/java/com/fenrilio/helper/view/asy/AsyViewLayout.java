package com.fenrilio.helper.view.asy;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout that can show a "nothing here" view over its content: an image and one or two lines
 * of text, keyed by the request class whose empty reply it stands for. A later successful reply
 * of that request hides it again.
 */
public class AsyViewLayout extends FrameLayout {
    private static final List<AsyViewLayout> attached = new ArrayList<>();
    private LinearLayout nothingView;
    private Class<?> nothingKey;

    public AsyViewLayout(Context context) {
        super(context);
        // listed from the start: a screen's first reply may come before its window is attached
        attached.add(this);
    }

    public AsyViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        attached.add(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!attached.contains(this)) {
            attached.add(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached.remove(this);
    }

    /** The layouts of the given kind in the given context, the shown ones if any are. */
    protected static List<AsyViewLayout> find(Context context, Class<? extends AsyViewLayout> kind) {
        List<AsyViewLayout> all = new ArrayList<>();
        List<AsyViewLayout> shown = new ArrayList<>();
        for (AsyViewLayout layout : attached) {
            if (kind.isInstance(layout) && layout.getContext() == context) {
                all.add(layout);
                if (layout.isShown()) {
                    shown.add(layout);
                }
            }
        }
        return shown.isEmpty() ? all : shown;
    }

    /** Hides the "nothing here" views shown for the given request class. */
    public static void hideNothing(Class<?> key) {
        for (AsyViewLayout layout : new ArrayList<>(attached)) {
            if (key.equals(layout.nothingKey)) {
                layout.hideNothing();
            }
        }
    }

    public void showNothing(Class<?> key, AsyList asyList) {
        hideNothing();
        nothingKey = key;
        nothingView = new LinearLayout(getContext());
        nothingView.setOrientation(LinearLayout.VERTICAL);
        nothingView.setGravity(Gravity.CENTER);
        for (int i = 0; i < asyList.list.size(); i++) {
            int res = (Integer) asyList.list.get(i);
            if (i == 0) {
                ImageView image = new ImageView(getContext());
                image.setImageResource(res);
                nothingView.addView(image);
            } else {
                TextView text = new TextView(getContext());
                text.setText(res);
                text.setGravity(Gravity.CENTER);
                text.setTextColor(i == 1 ? Color.DKGRAY : Color.GRAY);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == 1 ? 15 : 13);
                text.setPadding(0, 12, 0, 0);
                nothingView.addView(text);
            }
        }
        addView(nothingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void hideNothing() {
        if (nothingView != null) {
            removeView(nothingView);
            nothingView = null;
            nothingKey = null;
        }
    }

    /** What a "nothing here" view shows: an image resource, then one or two string resources. */
    public static class AsyList {
        public String comeType;
        public List list = new ArrayList();

        public AsyList() {
        }
    }
}
