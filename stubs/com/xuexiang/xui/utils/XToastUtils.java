/** Stand-in for XUI's XToastUtils (library not served): plain android.widget.Toast with the application context, posted to the main thread. */
package com.xuexiang.xui.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.xuexiang.xui.XUI;

public final class XToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private XToastUtils() {
    }

    /** Common toast. */
    public static void toast(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    /** Error toast (failed requests, timeouts). */
    public static void error(String message) {
        // Error and warning show the same plain toast as toast() in this stub, unlike XUI's
        // XToast, whose error and warning toasts each have their own style.
        show(message, Toast.LENGTH_SHORT);
    }

    /** Warning toast (e.g. a permission was not granted). */
    public static void warning(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    /** Toast with an explicit duration ({@link Toast#LENGTH_SHORT} or {@link Toast#LENGTH_LONG}). */
    public static void toast(String message, int duration) {
        show(message, duration);
    }

    private static void show(final String message, final int duration) {
        if (message == null) {
            return;
        }
        Runnable r = () -> Toast.makeText(XUI.getContext(), message, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
