// DeviceIdentifier: stand-in for the OAID library (com.github.gzuliyujiang.oaid), which is not served here.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the OAID library's DeviceIdentifier (library not served). The GUID is a random UUID
 * made on first use and kept in the app's preferences, so it stays the same across launches. The
 * IMEI cannot be read here, so it is null.
 */
public final class DeviceIdentifier {

    private DeviceIdentifier() {
    }

    /** A random id made once and kept in the app's preferences. */
    public static synchronized String getGUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("device_identifier", Context.MODE_PRIVATE);
        String guid = prefs.getString("guid", null);
        if (guid == null) {
            guid = UUID.randomUUID().toString();
            prefs.edit().putString("guid", guid).apply();
        }
        return guid;
    }

    /** The device IMEI: none is readable here, so null. */
    public static String getIMEI(Context context) {
        return null;
    }
}
