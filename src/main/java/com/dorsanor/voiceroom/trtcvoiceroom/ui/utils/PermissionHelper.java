/*
 * Requests a runtime permission through PermissionRequest and passes the denied or granted result
 * to an optional caller callback. requestPermission wraps the caller's PermissionCallback in an
 * anonymous PermissionRequest.PermissionCallback. Each override of that wrapper first runs the
 * base class behaviour and then forwards to the caller's matching method.
 */
package com.dorsanor.voiceroom.trtcvoiceroom.ui.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.dorsanor.chat.voice.utils.PermissionRequest;

public class PermissionHelper {
    public interface PermissionCallback {
        void onDenied();

        void onGranted();
    }

    public @interface PermissionType {
    }

    public static void requestPermission(Context context, @PermissionType int permissionType,
            PermissionCallback permissionCallback) {
        Context applicationContext = context.getApplicationContext();
        ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
        context.getResources().getString(applicationInfo.labelRes);
        PermissionRequest.requestPermission(context, 1, new PermissionRequest.PermissionCallback() {
            @Override
            public void onDenied() {
                super.onDenied();
                // A null callback is allowed, and the result is then handled only by the base
                // PermissionRequest callback.
                if (permissionCallback != null) {
                    permissionCallback.onDenied();
                }
            }

            @Override
            public void onGranted() {
                super.onGranted();
                if (permissionCallback != null) {
                    permissionCallback.onGranted();
                }
            }
        });
    }
}
