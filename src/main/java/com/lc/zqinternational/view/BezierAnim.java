package com.lc.zqinternational.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.zqinternational.utils.MoneyUtils;
import com.lc.zqinternational.utils.Utils;

/**
 * An overlay over a screen in which a copy of a goods picture flies along a curve to the cart
 * button; when it lands, the cart count goes up and the cart button shows.
 */
public class BezierAnim extends FrameLayout {

    public BezierAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Flies a copy of image from start to cartIcon, then adds count to the number shown in
     * number and shows cartLayout.
     */
    public void startCartAnim(View start, ImageView cartIcon, ImageView image, final TextView number,
                              final RelativeLayout cartLayout, final String count) {
        int[] self = new int[2];
        int[] from = new int[2];
        int[] to = new int[2];
        getLocationInWindow(self);
        start.getLocationInWindow(from);
        cartIcon.getLocationInWindow(to);
        final int size = Utils.dp2px(getContext(), 40);
        final float x0 = from[0] - self[0] + (start.getWidth() - size) / 2f;
        final float y0 = from[1] - self[1] + (start.getHeight() - size) / 2f;
        final float x2 = to[0] - self[0] + (cartIcon.getWidth() - size) / 2f;
        final float y2 = to[1] - self[1] + (cartIcon.getHeight() - size) / 2f;
        // The control point sits above the end, higher than both ends, so the path arcs.
        final float x1 = x2;
        final float y1 = Math.min(y0, y2) - size * 2;

        final ImageView fly = new ImageView(getContext());
        fly.setScaleType(ImageView.ScaleType.CENTER_CROP);
        fly.setImageDrawable(image.getDrawable());
        addView(fly, new LayoutParams(size, size));
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                float u = 1 - t;
                fly.setX(u * u * x0 + 2 * u * t * x1 + t * t * x2);
                fly.setY(u * u * y0 + 2 * u * t * y1 + t * t * y2);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(fly);
                int shown;
                try {
                    shown = Integer.parseInt(number.getText().toString().replace("+", ""));
                } catch (NumberFormatException e) {
                    shown = 0;
                }
                MoneyUtils.setmessage(number, shown + Integer.parseInt(count));
                cartLayout.setVisibility(VISIBLE);
            }
        });
        animator.start();
    }
}
