/*
 * Stand-in for the WeChat / QQ / Weibo sign-in services, which can't be had here: instead of
 * asking the platform's app, it answers at once with this device's own stand-in account on that
 * platform (the same account every time), so the app's third-party login runs on.
 */
package com.lc.zqinternational.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class ThirdLogin {
    public static final int WECHAT = 0;
    public static final int QQ = 1;
    public static final int WEIBO = 2;
    private static final String[] NAMES = {"wechat", "qq", "weibo"};
    private static final String[] NICKNAMES = {"微信用户", "QQ用户", "微博用户"};

    /** What the platform tells about the account that signed in. */
    public interface Callback {
        void onComplete(String openId, String unionId, String nickname, String avatar);
    }

    public static void authorize(Context context, final int platform, final Callback callback) {
        SharedPreferences preferences = context.getSharedPreferences("third_login", Context.MODE_PRIVATE);
        String device = preferences.getString("device", null);
        if (device == null) {
            device = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            preferences.edit().putString("device", device).apply();
        }
        final String id = NAMES[platform] + "_" + device;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete("open_" + id, "union_" + id, NICKNAMES[platform], "");
            }
        });
    }
}
