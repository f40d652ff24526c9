package com.dorsanor.common;

import android.content.Context;

/**
 * The TUI themes a module registers (style resource ids; 0 means none). The default theme is the
 * one applied: applyTheme lays its style over the context's theme.
 */
public class TUIThemeManager {

    private static int defaultThemeResId;
    private static int lightThemeResId;
    private static int darkThemeResId;

    public static void addDefaultTheme(int resId) {
        if (resId != 0) {
            defaultThemeResId = resId;
        }
    }

    public static void addLightTheme(int resId) {
        if (resId != 0) {
            lightThemeResId = resId;
        }
    }

    public static void addDarkTheme(int resId) {
        if (resId != 0) {
            darkThemeResId = resId;
        }
    }

    public static void applyTheme(Context context) {
        if (defaultThemeResId != 0) {
            context.getTheme().applyStyle(defaultThemeResId, true);
        }
    }
}
