/** Stand-in for XUI's entry class (library not served): keeps the application for the stand-in utilities. */
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

public final class XUI {

    private static Application sApplication;

    private XUI() {
    }

    /** Initialises the UI library with the application (called once from XBasicLibInit). */
    public static void init(Application application) {
        sApplication = application;
    }

    /** Turns the library's debug mode on or off (none of the stand-ins logs, so it does nothing). */
    public static void debug(boolean debug) {
    }

    /** The typeface the library's texts use: no custom font is configured, so the system default. */
    public static Typeface getDefaultTypeface() {
        return Typeface.DEFAULT;
    }

    /** Application context for the stand-in utilities (toasts, resources); needs {@link #init} first. */
    public static Context getContext() {
        if (sApplication == null) {
            throw new IllegalStateException("XUI.init(application) has not been called");
        }
        return sApplication.getApplicationContext();
    }
}
