/*
 * Identifies the ROM from three sources: the hidden SystemProperties class, read by reflection,
 * the build display string, and BrandUtil. From these it derives a status bar type and a
 * light-mode flag. Every probe fails quietly: a property that cannot be read counts as empty, and
 * the device is then treated as not MIUI.
 */
package com.dorsanor.common.utils;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import com.dorsanor.common.bean.BrandUtil;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Tells StatusBarUtil which way the status bar text colour can be switched on this ROM.
 */
public final class RomUtils {

    /**
     * MIUI's own window flag (MiuiWindowManager) is needed.
     */
    private static final int TYPE_MIUI = 1;
    /**
     * Flyme's own window flag (meizuFlags) is needed.
     */
    private static final int TYPE_FLYME = 2;
    /**
     * The standard SYSTEM_UI_FLAG_LIGHT_STATUS_BAR works (Android 6.0 and later).
     */
    private static final int TYPE_COMMON = 3;

    private RomUtils() {
    }

    /**
     * TYPE_MIUI on MIUI, TYPE_FLYME on Flyme, TYPE_COMMON on any other ROM from Android 6.0, and 0
     * when the status bar text colour cannot be changed at all.
     */
    public static int getStatusBarType() {
        // MIUI is checked first, so a device that also looks like Flyme is reported as MIUI.
        if (isMiui()) {
            return TYPE_MIUI;
        }
        if (isFlyme()) {
            return TYPE_FLYME;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return TYPE_COMMON;
        }
        // The result is 0 only on a non-MIUI, non-Flyme device below Android 6.0.
        return 0;
    }

    /**
     * Whether the standard light-status-bar flag takes effect. MIUI before version 9 ignores it
     * and only honours its own flag; other ROMs honour it from Android 6.0.
     */
    public static boolean supportsSystemUiLightMode() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        if (isMiui()) {
            // For example, a property of "V8" gives false and "V9" gives true.
            return miuiVersion() >= 9;
        }
        return true;
    }

    private static boolean isMiui() {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    private static boolean isFlyme() {
        // A null display string counts as empty, so only the brand check can then match.
        String display = Build.DISPLAY == null ? "" : Build.DISPLAY.toLowerCase(Locale.ROOT);
        return display.contains("flyme") || BrandUtil.isBrandMeizu();
    }

    /**
     * "V12" gives 12; anything unreadable gives 0.
     */
    private static int miuiVersion() {
        String name = getSystemProperty("ro.miui.ui.version.name");
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        try {
            // Every non-digit is dropped before parsing; a name with no digits at all cannot be
            // parsed and gives 0.
            return Integer.parseInt(name.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @SuppressLint("PrivateApi")
    private static String getSystemProperty(String key) {
        try {
            // The class is hidden from apps, so it is reached by name; any failure along the way,
            // including a missing class or method, gives an empty result.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
