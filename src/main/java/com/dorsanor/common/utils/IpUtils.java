/*
 * Finds a local IPv4 address by scanning the device's network interfaces in the order the platform
 * lists them and stopping at the first match.
 */
package com.dorsanor.common.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * The device's own network address, sent with a login.
 */
public final class IpUtils {

    private IpUtils() {
    }

    /**
     * The first IPv4 address of an active, non-loopback interface (Wi-Fi or mobile), e.g.
     * "192.168.1.23", or "" when the device has none.
     */
    public static String getClientIp(Context context) {
        try {
            // With several interfaces up, e.g. Wi-Fi and mobile, the one listed first wins. A null
            // interface list makes Collections.list throw NullPointerException, which is caught
            // below.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    // IPv6 addresses are skipped, even on an active interface.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            // No interfaces can be listed: no address to report.
        }
        return "";
    }
}
