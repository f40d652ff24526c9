/*
 * Holds one static application context, taken from whatever context init receives so that no
 * activity is kept. getAppDir falls back to CommonAppContext.instance before init.
 */
package com.dorsanor.common;

import android.content.Context;

/**
 * Where the TUI modules keep their files. init (run by ServiceInitializer) takes the application
 * context; until then the app's context is used.
 */
public class TUIConfig {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * The app's private files directory, e.g. for voice recordings under "record/".
     */
    public static String getAppDir() {
        Context context = appContext != null ? appContext : CommonAppContext.instance;
        // File.getAbsolutePath gives the path without a trailing separator, so callers add one
        // before "record/".
        return context.getFilesDir().getAbsolutePath();
    }
}
