/*
 * Shows a short toast of the given text, using the application that ActivityStack holds.
 */
package com.fenrilio.helper.util;

import android.widget.Toast;

import com.fenrilio.helper.activity.ActivityStack;

public class UtilToast {

    public static void show(String text) {
        Toast.makeText(ActivityStack.getApplication(), text, Toast.LENGTH_SHORT).show();
    }
}
