/*
 * Formats a count of seconds as a zero-padded clock string.
 */
package com.dorsanor.voiceroom.trtcvoiceroom.ui.utils;

public class Utils {
    public static String formatDuration(long duration) {
        String hour;
        String minute;
        String second;

        long h = duration / 3600;
        long m = (duration % 3600) / 60;
        long s = duration % 60;

        hour = h < 10 ? "0" + h : h + "";
        minute = m < 10 ? "0" + m : m + "";
        second = s < 10 ? "0" + s : s + "";

        // Hours appear only when nonzero, so 3725 gives 01:02:05 and 125 gives 02:05.
        return h > 0 ? hour + ":" + minute + ":" + second : minute + ":" + second;
    }
}
