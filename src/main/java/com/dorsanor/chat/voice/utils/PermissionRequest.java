/*
 * Turns a call type into a permission list and forwards PermissionUtils' answer to the app's own
 * callback type, so callers never deal with the XAOP callback class.
 */
package com.dorsanor.chat.voice.utils;

import android.Manifest;
import android.content.Context;

import com.xuexiang.xaop.util.PermissionUtils;

/**
 * Asks for the runtime permissions a call needs: type 1 (audio) the microphone, type 2 (video)
 * the microphone and the camera, through XAOP's PermissionUtils like the rest of the app. When all
 * are already granted the callback hears onGranted at once; otherwise the system dialog is shown on
 * the current activity and the callback hears the user's answer. Without any activity to ask on the
 * answer is onDenied.
 */
public class PermissionRequest {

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
        // Any type other than 2, including 1 and unknown values, asks for the microphone only.
        String[] permissions = type == 2
                ? new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}
                : new String[]{Manifest.permission.RECORD_AUDIO};
        PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // callback is invoked without a null check, so callers must pass one.
                callback.onGranted();
            }

            @Override
            public void onDenied() {
                callback.onDenied();
            }
        }).request();
    }
}
