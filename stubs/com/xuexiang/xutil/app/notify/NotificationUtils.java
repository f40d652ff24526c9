/** Stand-in for XUtil's NotificationUtils (library not served): cancels a posted notification. */
package com.xuexiang.xutil.app.notify;

import android.app.NotificationManager;
import android.content.Context;

import com.xuexiang.xutil.XUtil;

public final class NotificationUtils {

    private NotificationUtils() {
    }

    /** Cancels the app's notification with this id. */
    public static void cancel(int id) {
        NotificationManager nm = (NotificationManager) XUtil.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancel(id);
        }
    }
}
