package com.dorsanor.chat.voice.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.dorsanor.common.utils.ActivityManager;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for the runtime permissions a call needs: type 1 (audio) the microphone, type 2 (video)
 * the microphone and the camera. When all are already granted the callback hears onGranted at
 * once; otherwise the system dialog is shown on context (or, when context is no activity, on the
 * current activity) and the callback hears the user's answer. Without any activity to ask on the
 * answer is onDenied.
 */
public class PermissionRequest {
    private static final AtomicInteger REQUEST_SEQ = new AtomicInteger();

    /**
     * Overridable hooks; both do nothing here.
     */
    public abstract static class PermissionCallback {
        public void onGranted() {
        }

        public void onDenied() {
        }
    }

    public static void requestPermission(Context context, int type, PermissionCallback callback) {
        String[] permissions = type == 2
                ? new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}
                : new String[]{Manifest.permission.RECORD_AUDIO};
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            callback.onGranted();
            return;
        }
        Activity activity = context instanceof Activity ? (Activity) context
                : ActivityManager.getInstance().getCurrentActivity();
        if (!(activity instanceof ComponentActivity) || activity.isFinishing()) {
            callback.onDenied();
            return;
        }
        // Registered without a lifecycle owner, so it may be done at any time; it is unregistered
        // as soon as the answer has come.
        @SuppressWarnings("unchecked")
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "PermissionRequest#" + REQUEST_SEQ.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    boolean all = !result.isEmpty();
                    for (Boolean value : result.values()) {
                        if (value == null || !value) {
                            all = false;
                            break;
                        }
                    }
                    if (all) {
                        callback.onGranted();
                    } else {
                        callback.onDenied();
                    }
                });
        launcher[0].launch(permissions);
    }
}
