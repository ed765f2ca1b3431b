/*
 * Stand-in for utilcode's ToastUtils (com.blankj:utilcode), which Maven Central does not serve:
 * only the members this app calls, showing a real short toast.
 */
package com.blankj.utilcode.util;

import android.widget.Toast;

import com.fenrilio.helper.activity.ActivityStack;

public final class ToastUtils {

    public static void showShort(CharSequence text) {
        Toast.makeText(ActivityStack.getApplication(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(int resId) {
        Toast.makeText(ActivityStack.getApplication(), resId, Toast.LENGTH_SHORT).show();
    }
}
