package com.lc.zqinternational.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen that asks, once when it first shows, for the permissions the app needs (location and
 * storage) that it doesn't hold yet.
 */
public class CheckPermissionsActivity extends BaseActivity {
    private static final String[] NEEDED = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    private boolean asked;

    @Override
    protected void onResume() {
        super.onResume();
        if (asked || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        asked = true;
        List<String> missing = new ArrayList<>();
        for (String permission : NEEDED) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            requestPermissions(missing.toArray(new String[0]), 0);
        }
    }
}
