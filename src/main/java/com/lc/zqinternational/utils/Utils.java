package com.lc.zqinternational.utils;

import android.content.Context;
import android.os.SystemClock;

public class Utils {
    private static long lastClick = -1000;

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** True unless the last call was less than a second ago. */
    public static boolean notFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean ok = now - lastClick >= 1000;
        if (ok) {
            lastClick = now;
        }
        return ok;
    }
}
