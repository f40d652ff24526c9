/** Stand-in for XUtil's SPUtils (library not served): reads and writes the app's default SharedPreferences. */
package com.xuexiang.xutil.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.xuexiang.xutil.XUtil;

public final class SPUtils {

    private SPUtils() {
    }

    /** The app's default preferences file ("<package>_preferences"). */
    public static SharedPreferences getDefaultSharedPreferences() {
        Context context = XUtil.getContext();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** Reads a boolean, or defValue when absent. */
    public static boolean getBoolean(SharedPreferences sp, String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    /** Reads a string, or defValue when absent. */
    public static String getString(SharedPreferences sp, String key, String defValue) {
        return sp.getString(key, defValue);
    }

    /** Stores a string; true when written. */
    public static boolean putString(SharedPreferences sp, String key, String value) {
        return sp.edit().putString(key, value).commit();
    }

    /** Stores a boolean; true when written. */
    public static boolean putBoolean(SharedPreferences sp, String key, boolean value) {
        return sp.edit().putBoolean(key, value).commit();
    }

    /** Removes a key; true when written. */
    public static boolean remove(SharedPreferences sp, String key) {
        return sp.edit().remove(key).commit();
    }
}
