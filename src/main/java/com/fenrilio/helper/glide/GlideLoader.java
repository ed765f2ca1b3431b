/*
 * Loads an image from an address into an ImageView with Glide, always through the application
 * context. The form taking a resource also shows that resource while loading and when the load
 * fails.
 */
package com.fenrilio.helper.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image address into an ImageView through Glide.
 */
public class GlideLoader {
    private static final GlideLoader instance = new GlideLoader();

    public static GlideLoader getInstance() {
        return instance;
    }

    public void get(Context context, String url, ImageView imageView) {
        Glide.with(context.getApplicationContext()).load(url).into(imageView);
    }

    public void get(String url, ImageView imageView) {
        get(imageView.getContext(), url, imageView);
    }

    public void get(String url, ImageView imageView, int placeholder) {
        Glide.with(imageView.getContext().getApplicationContext()).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
