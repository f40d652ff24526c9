/*
 * Formats timestamps with a caller-given pattern in the default locale and time zone.
 */
package com.dorsanor.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for the old profile pages.
 */
public final class DateUtils {

    /**
     * Year, month and day, e.g. "2001-05-09".
     */
    public static final String FORMAT_LONOGRAM = "yyyy-MM-dd";

    private DateUtils() {
    }

    /**
     * Formats a millisecond timestamp in the device time zone, e.g. 989366400000 with
     * FORMAT_LONOGRAM gives "2001-05-09" in UTC+8. A null timestamp gives "".
     */
    public static String timeStamp4Date(Long millis, String format) {
        if (millis == null) {
            return "";
        }
        // A new formatter is built on each call, so none is shared between threads. An invalid
        // pattern throws IllegalArgumentException.
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millis));
    }
}
