// WalleChannelReader: stand-in for Walle (com.meituan.android.walle), which is not served here.
package com.meituan.android.walle;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for Walle's WalleChannelReader (library not served). There is no APK signing block with
 * a channel here, so the channel comes from the application's manifest
 * {@code <meta-data android:name="CHANNEL" android:value="..."/>} when present; otherwise the
 * caller's default channel (the second argument) is returned.
 */
public final class WalleChannelReader {

    private WalleChannelReader() {
    }

    /** The CHANNEL meta-data of the manifest, or defaultChannel. */
    public static String getChannel(Context context, String defaultChannel) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object channel = metaData == null ? null : metaData.get("CHANNEL");
            if (channel != null && channel.toString().length() > 0) {
                return channel.toString();
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // Unknown package: fall back to the default channel.
        }
        return defaultChannel;
    }
}
