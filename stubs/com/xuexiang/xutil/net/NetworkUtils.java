/** Stand-in for XUtil's NetworkUtils (library not served): mobile-data state from ConnectivityManager. */
package com.xuexiang.xutil.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.xuexiang.xutil.XUtil;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** True when the mobile (cellular) data network is connected. */
    @SuppressWarnings("deprecation")
    public static boolean isMobile() {
        ConnectivityManager cm = (ConnectivityManager) XUtil.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return mobile != null && mobile.isConnected();
    }
}
