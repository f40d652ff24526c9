// DeviceID: stand-in for the OAID library (com.github.gzuliyujiang.oaid), which is not served here.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

/**
 * Stand-in for the OAID library's DeviceID (library not served). No vendor OAID service exists
 * here, so the getter is always told the OAID is unavailable through its error callback.
 */
public final class DeviceID {

    private DeviceID() {
    }

    /** Reads the OAID and hands it to the getter. */
    public static void getOAID(Context context, IGetter getter) {
        getter.b(new UnsupportedOperationException("OAID is not available on this device"));
    }
}
