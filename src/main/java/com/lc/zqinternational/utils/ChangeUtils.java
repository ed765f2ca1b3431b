package com.lc.zqinternational.utils;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;

/**
 * Paints icons, texts and backgrounds in the shop's theme colours saved at launch; the app's
 * main_color stands in while none is saved.
 */
public class ChangeUtils {

    private static int color(String saved) {
        try {
            if (!TextUtil.isNull(saved)) {
                return Color.parseColor(saved);
            }
        } catch (IllegalArgumentException ignored) {
            // an unreadable colour falls back to the app's own
        }
        return BaseApplication.INSTANCE.getResources().getColor(R.color.main_color);
    }

    private static int mainColor() {
        return color(BaseApplication.BasePreferences.getMainTextColorString());
    }

    private static int imageColor() {
        return color(BaseApplication.BasePreferences.getImageColor());
    }

    public static void setImageColor(ImageView imageView) {
        imageView.setColorFilter(imageColor(), PorterDuff.Mode.SRC_IN);
    }

    public static void setImageColorGray(ImageView imageView, int color) {
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void setImageColorId(ImageView imageView, int colorRes) {
        imageView.setColorFilter(imageView.getResources().getColor(colorRes), PorterDuff.Mode.SRC_IN);
    }

    public static void setTextColor(TextView textView) {
        textView.setTextColor(mainColor());
    }

    /** Fills the view's background with the main colour, keeping its shape. */
    public static void setViewColor(View view) {
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(mainColor());
        } else {
            view.setBackgroundColor(mainColor());
        }
    }

    /** Fills the view's background with the main colour fading into the second one. */
    public static void setViewBackground(View view) {
        int second = BaseApplication.BasePreferences.getJianbianColor().isEmpty()
                ? mainColor() : color(BaseApplication.BasePreferences.getJianbianColor());
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{mainColor(), second});
        drawable.setCornerRadius(Utils.dp2px(view.getContext(), 4));
        view.setBackground(drawable);
    }

    /** A main-colour outline with the given corner radius, in pixels. */
    public static void setstroke(View view, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.TRANSPARENT);
        drawable.setStroke(Utils.dp2px(view.getContext(), 1), mainColor());
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }
}
