package com.lc.zqinternational.eventbus;

import android.view.View;

/**
 * Posted after goods were added to the cart from a list: the screen on top flies the picture in
 * view to its cart button.
 */
public class AddCarAnim {
    public View view;

    public AddCarAnim(View view) {
        this.view = view;
    }
}
