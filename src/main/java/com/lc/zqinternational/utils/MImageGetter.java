/*
 * An Html.ImageGetter that returns an empty placeholder drawable at once and starts a Glide load
 * for each picture. When a picture arrives, it is sized to the TextView's width with its aspect
 * ratio kept. It then becomes the placeholder's content, and the TextView's text is set again so
 * the layout makes room for it.
 */
package com.lc.zqinternational.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Loads the pictures of HTML text with Glide and draws them into the TextView as they arrive.
 */
public class MImageGetter implements Html.ImageGetter {
    private final TextView textView;
    private final Context context;

    public MImageGetter(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Html needs a drawable right away, so this placeholder is returned empty and filled in
        // later by the callback.
        final UrlDrawable urlDrawable = new UrlDrawable();
        Glide.with(context).load(source).into(new SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
            @Override
            public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
                                        GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> animation) {
                // Uses the TextView's width once it is laid out, and falls back to the picture's
                // own width before that.
                int width = textView.getWidth() > 0 ? textView.getWidth() : resource.getIntrinsicWidth();
                // Scales the height to keep the ratio, so a 400×200 picture in an 800-wide view
                // becomes 800×400; an intrinsic width of 0 gives height 0 instead of dividing by
                // zero.
                int height = resource.getIntrinsicWidth() == 0 ? 0
                        : resource.getIntrinsicHeight() * width / resource.getIntrinsicWidth();
                resource.setBounds(0, 0, width, height);
                urlDrawable.setBounds(0, 0, width, height);
                urlDrawable.drawable = resource;
                // Setting the same text again makes the TextView lay out the new bounds and draw
                // the loaded picture.
                textView.setText(textView.getText());
            }
        });
        return urlDrawable;
    }

    /**
     * A drawable that draws nothing until the loaded picture is stored in it, then draws that
     * picture.
     */
    private static class UrlDrawable extends android.graphics.drawable.BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(android.graphics.Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
