/*
 * Static helpers that read the installed package through PackageManager, the manifest meta-data,
 * assets/config.json and app resources. getVersionName and getVersionCode share getPackageInfo.
 * getAssetsChannel and getConfigValue share readAssetsConfig, which opens and parses the file
 * again on every call. Missing input or a failed lookup gives "", 0 or null instead of an
 * exception.
 */
package com.dorsanor.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorsanor.common.CommonAppContext;
import com.dorsanor.common.bean.ConfigBean;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

/**
 * App-wide helpers: package version, manifest meta-data, the packaged assets config, resource
 * lookup by name, bitmap size and phone number checks.
 */
public final class Utils {

    /**
     * The config file packaged under assets/, a JSON object such as
     * {"channel":"toutiao","WX_APPID":"wx..."}.
     */
    private static final String ASSETS_CONFIG = "config.json";

    /**
     * Mainland China mobile numbers: 11 digits starting with 1 and a second digit 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private Utils() {
    }

    /**
     * The installed versionName, or "" when the package cannot be read.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A package that has no versionName set also yields "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * The installed versionCode, or 0 when the package cannot be read.
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        if (info == null) {
            return 0;
        }
        // From API 28 the long code is read; its lower 32 bits hold versionCode, so the int cast
        // returns the same number that versionCode gives on older systems.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return (int) info.getLongVersionCode();
        }
        return info.versionCode;
    }

    /**
     * Flag 0 asks for no extra package details; NameNotFoundException becomes null, so both
     * version getters fall back to their defaults.
     */
    private static PackageInfo getPackageInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * A value from the application's manifest meta-data (e.g. "WJ_Channel"), as text, or null when
     * the key is absent.
     */
    public static String getAppMeta(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            if (metaData == null || !metaData.containsKey(key)) {
                return null;
            }
            Object value = metaData.get(key);
            // Meta-data values can be numbers or booleans as well as text, so String.valueOf
            // converts them; e.g. an integer 100 returns "100".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The packaged assets config (assets/config.json) read as a ConfigBean, or null when the file
     * is missing or is not a JSON object.
     */
    public static ConfigBean getAssetsChannel(Context context) {
        JSONObject config = readAssetsConfig(context);
        // The fastjson object is written back to text and parsed again with Gson, so ConfigBean is
        // filled by Gson's field mapping.
        return config == null ? null : new Gson().fromJson(config.toJSONString(), ConfigBean.class);
    }

    /**
     * One key of the packaged assets config as text (e.g. "WX_APPID"), or null when the file or
     * the key is missing.
     */
    public static String getConfigValue(Context context, String key) {
        JSONObject config = readAssetsConfig(context);
        // fastjson's getString returns null for an absent key and converts a non-text value to its
        // text form.
        return config == null ? null : config.getString(key);
    }

    private static JSONObject readAssetsConfig(Context context) {
        if (context == null) {
            return null;
        }
        InputStream in = null;
        try {
            in = context.getAssets().open(ASSETS_CONFIG);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            // The asset is read in 1 KB chunks until read returns -1; a 3000-byte file needs at
            // least three reads.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Trimming makes a file that holds only spaces or newlines count as empty.
            String text = new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                return null;
            }
            Object parsed = JSON.parse(text);
            // A top-level array or plain value parses without error but is rejected here, because
            // callers look values up by key.
            return parsed instanceof JSONObject ? (JSONObject) parsed : null;
        } catch (IOException | RuntimeException e) {
            // A missing file raises IOException and malformed JSON a runtime parse exception; both
            // give null.
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * The id of a resource looked up by name, e.g. ("icon_topic_left1", "drawable"), or 0 when
     * the app has no such resource.
     */
    public static int getIdentifier(Context context, String name, String type) {
        if (context == null || TextUtils.isEmpty(name)) {
            return 0;
        }
        // Resources.getIdentifier returns 0 when nothing matches, so a missing name and a wrong
        // type both give 0.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /**
     * Bytes held by the bitmap's pixels, or 0 for null.
     */
    public static long getBitmapSize(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        // getAllocationByteCount counts the whole pixel buffer, which can be larger than the
        // current pixels need after the bitmap is reused; a 100 × 100 ARGB_8888 bitmap with its
        // own buffer gives 40000.
        return bitmap.getAllocationByteCount();
    }

    /**
     * The app's own external files folder (internal files folder when there is no external
     * storage), ending with a separator, e.g. ".../Android/data/com.dorsanor.heishi/files/".
     */
    public static String getInstallFilePath() {
        Context context = CommonAppContext.instance;
        if (context == null) {
            return "";
        }
        // getExternalFilesDir(null) gives the root of the app's external files folder, or null
        // when shared storage is unavailable.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * True for an 11-digit mainland China mobile number (1, then 3 to 9, then nine digits).
     */
    public static boolean isMobileNumber(String mobile) {
        // The input is trimmed first, so " 13812345678 " matches, while "12812345678" fails on its
        // second digit 2.
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }
}
