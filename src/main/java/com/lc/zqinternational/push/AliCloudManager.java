/*
 * Stand-in for the push service's account binding (a push service can't be had here): it only
 * writes the account that the device would be bound to into the log.
 */
package com.lc.zqinternational.push;

import android.content.Context;
import android.util.Log;

public class AliCloudManager {

    /** Binds this device's push alias to the account (the member's phone). */
    public static void bindAccount(Context context, String account) {
        Log.i("AliCloudManager", "push account bound: " + account);
    }
}
