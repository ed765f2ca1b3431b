/*
 * Runs a callback once the given runtime permissions are held. StartActivity checks them against
 * the top activity, or the application context if there is none. It calls onSuccess at once when
 * every permission is held, or when the platform is older than Android 6.0. Otherwise it keeps the
 * callback in a static field and opens this activity, which requests the permissions, finishes
 * itself and calls onSuccess only if every one was granted. On a denial the callback is dropped
 * uncalled.
 */
package com.fenrilio.helper.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.fenrilio.helper.activity.ActivityStack;

/**
 * Asks for runtime permissions: when all are held the callback runs at once, else this screen
 * asks for them and runs the callback once every one is granted.
 */
public class PermissionsActivity extends Activity {
    private static final String PERMISSIONS = "permissions";
    private static PermissionsCallBack pending;

    public static void StartActivity(String[] permissions, PermissionsCallBack callBack) {
        Context context = ActivityStack.getTopActivity();
        if (context == null) {
            context = ActivityStack.getApplication();
        }
        if (granted(context, permissions)) {
            callBack.onSuccess();
            return;
        }
        // Only one callback is kept: a second request before the first result replaces it.
        pending = callBack;
        Intent intent = new Intent(context, PermissionsActivity.class).putExtra(PERMISSIONS, permissions);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context needs the new-task flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static boolean granted(Context context, String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reached only on Android 6.0 or later, since StartActivity returns earlier on older
        // platforms. The request code is fixed because this screen makes one request.
        requestPermissions(getIntent().getStringArrayExtra(PERMISSIONS), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array, as when the request is interrupted, counts as not granted.
        boolean all = grantResults.length > 0;
        for (int result : grantResults) {
            all &= result == PackageManager.PERMISSION_GRANTED;
        }
        // The static field is cleared before finishing, so the callback runs at most once and is
        // not held after this screen closes.
        PermissionsCallBack callBack = pending;
        pending = null;
        finish();
        if (all && callBack != null) {
            callBack.onSuccess();
        }
    }

    public interface PermissionsCallBack {
        void onSuccess();
    }
}
