/*
 * Checks for an installed package by asking the package manager for its info: a result means
 * installed, and NameNotFoundException means not. Each pair of method names is two aliases sharing
 * one lookup.
 */
package com.dorsanor.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether the WeChat or Alipay app is installed, before a payment is handed to it.
 */
public final class ApkCheckUtils {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    private ApkCheckUtils() {
    }

    public static boolean isWeixinInstalled(Context context) {
        return isInstalled(context, WECHAT_PACKAGE);
    }

    /**
     * Same as isWeixinInstalled.
     */
    public static boolean isWxInstalled(Context context) {
        return isInstalled(context, WECHAT_PACKAGE);
    }

    public static boolean isAlipayInstalled(Context context) {
        return isInstalled(context, ALIPAY_PACKAGE);
    }

    /**
     * Same as isAlipayInstalled.
     */
    public static boolean isAliPayInstalled(Context context) {
        return isInstalled(context, ALIPAY_PACKAGE);
    }

    /**
     * Flags 0 asks for basic info only. On Android 11 and later, a package the manifest does not
     * declare as visible also throws NameNotFoundException, so it reads as not installed. A null
     * context answers false.
     */
    private static boolean isInstalled(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
