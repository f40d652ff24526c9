/*
 * Answers maker checks from the Build brand and manufacturer strings, each public helper matching
 * one or two lowercase names regardless of case.
 */
package com.dorsanor.common.bean;

import android.os.Build;

/**
 * Tells the phone maker, to pick the vendor push service and the status bar handling. Both the
 * brand and the manufacturer are checked, so sub-brands (Redmi, Honor) count for their maker.
 */
public final class BrandUtil {

    private BrandUtil() {
    }

    public static boolean isBrandXiaoMi() {
        return is("xiaomi") || is("redmi");
    }

    public static boolean isBrandHuawei() {
        return is("huawei") || is("honor");
    }

    public static boolean isBrandVivo() {
        return is("vivo");
    }

    public static boolean isBrandMeizu() {
        return is("meizu");
    }

    /**
     * The name is the receiver, so a null Build value gives false instead of throwing; a brand
     * reported in upper case still matches.
     */
    private static boolean is(String name) {
        return name.equalsIgnoreCase(Build.BRAND) || name.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
