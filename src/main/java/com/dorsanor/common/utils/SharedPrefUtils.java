/*
 * Wraps one SharedPreferences file behind a lazily created singleton. Every write goes through
 * apply, so reads see the new value at once while the disk write is queued and finishes after the
 * call returns.
 */
package com.dorsanor.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorsanor.common.CommonAppContext;

/**
 * Small key/value cache of the old pages (cached user info, wallet, cash account, hot topics),
 * kept in one private preferences file of the application.
 */
public final class SharedPrefUtils {

    private static final String SP_NAME = "shared_pref_utils";
    private static SharedPrefUtils instance;

    private final SharedPreferences preferences;

    private SharedPrefUtils(Context context) {
        preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Needs the application to be created (CommonAppContext.instance set).
     */
    public static synchronized SharedPrefUtils getInstance() {
        // Synchronized so two threads cannot build two instances. Once built, the instance is kept
        // for the life of the process, and a null application context makes the constructor fail.
        if (instance == null) {
            instance = new SharedPrefUtils(CommonAppContext.instance);
        }
        return instance;
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * The stored text, or "" when nothing is stored under key.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public String getString(String key, String defValue) {
        // Unlike the one-argument form, defValue may be null, which gives null for a missing key.
        return preferences.getString(key, defValue);
    }

    /**
     * Removes the one entry stored under key.
     */
    public void clear(String key) {
        preferences.edit().remove(key).apply();
    }
}
