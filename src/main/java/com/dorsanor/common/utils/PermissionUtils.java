/*
 * Wraps the check-then-request runtime permission flow for two cases, both funnelled through one
 * private check that takes any list of permissions. A false result does not mean denied: the
 * request may still be pending, and a later call checks afresh.
 */
package com.dorsanor.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks. Each check answers true when everything is already granted;
 * otherwise it asks the user (the answer arrives in the activity's onRequestPermissionsResult:
 * 1024 microphone, 768 storage) and answers false, so the caller skips the action this time.
 */
public final class PermissionUtils {

    private static final int REQUEST_RECORD = 1024;
    private static final int REQUEST_DOWNLOAD = 768;

    private PermissionUtils() {
    }

    /**
     * Microphone, for voice intros and voice calls.
     */
    public static boolean checkRecordPermission(Activity activity) {
        return check(activity, REQUEST_RECORD, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Shared storage, for saving a downloaded update. From Android 10 an app writes its own
     * downloads without it, so this is then always true.
     */
    public static boolean checkDownloadPermission(Activity activity) {
        // The version check comes first, so on Android 10 and later this method never shows a
        // dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        return check(activity, REQUEST_DOWNLOAD,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static boolean check(Activity activity, int requestCode, String... permissions) {
        // A null activity gives false without asking anyone.
        if (activity == null) {
            return false;
        }
        boolean granted = true;
        // Stops at the first missing permission, then requests the whole list, so both storage
        // permissions are asked for together.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (!granted) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
        return granted;
    }
}
