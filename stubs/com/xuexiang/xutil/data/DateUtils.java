/** Stand-in for XUtil's DateUtils (library not served): per-thread date formats and formatting of millisecond times. */
package com.xuexiang.xutil.data;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateUtils {

    /** Date only, e.g. 2024-03-05 (read back by StringUtil.getConstellationByBirthday). */
    public static final ThreadLocal<SimpleDateFormat> yyyyMMdd =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd"));
    /** Date and time to the second, e.g. 2024-03-05 14:07:09 (order times). */
    public static final ThreadLocal<SimpleDateFormat> yyyyMMddHHmmss =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
    /** Date and time to the minute, e.g. 2024-03-05 14:07 (record and service times). */
    public static final ThreadLocal<SimpleDateFormat> yyyyMMddHHmm =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm"));

    private DateUtils() {
    }

    /** Formats a date with the given format. */
    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    /** Formats a time in milliseconds since the epoch with the given format. */
    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }
}
