/*
 * Keeps one static style id. addDefaultTheme ignores 0, so the id cannot be cleared once set, and
 * applyTheme does nothing until a non-zero id has been added.
 */
package com.dorsanor.common;

import android.content.Context;

/**
 * The TUI themes a module registers (style resource ids; 0 means none). The default theme is the
 * one applied: applyTheme lays its style over the context's theme.
 */
public class TUIThemeManager {

    private static int defaultThemeResId;

    public static void addDefaultTheme(int resId) {
        if (resId != 0) {
            defaultThemeResId = resId;
        }
    }

    /**
     * Light and dark themes are never applied, so they are not kept.
     */
    public static void addLightTheme(int resId) {
    }

    public static void addDarkTheme(int resId) {
    }

    public static void applyTheme(Context context) {
        if (defaultThemeResId != 0) {
            // With force true, the style's attributes override those the context's theme already
            // sets.
            context.getTheme().applyStyle(defaultThemeResId, true);
        }
    }
}
