/*
 * Formats and parses dates, times and durations for display. Most methods build a new
 * SimpleDateFormat on each call, which uses the device's default time zone. The duration and
 * chat-time texts take their unit and yesterday words from string resources through
 * CommonAppContext.instance.
 */
package com.dorsanor.common.utils;

import com.dorsanor.common.CommonAppContext;
import com.dorsanor.common.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DateTimeUtil {

    public static String formatDate(long time) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // SimpleDateFormat.format accepts the long as a Number of epoch milliseconds; any
            // failure returns an empty string.
            return simpleDateFormat.format(time);
        } catch (Exception e) {
            return "";
        }

    }


    /**
     * 时长格式化
     */
    public static String formatDurationText(long showTime) {
        String text = showTime + CommonAppContext.instance.getString(R.string.date_second_short);
        // Exactly 60 is not above 60, so it stays as 60 seconds. For example, 3725 gives 62
        // minutes 5 seconds, then 1 hour 2 minutes 5 seconds. 90000 gives hor 25, and since 25 %
        // 24 is 1 and 25 > 24, it becomes 1 day 1 hour 0 minutes 0 seconds.
        if (showTime > 60) {
            long sec = showTime % 60;
            long mins = showTime / 60;
            text = mins + CommonAppContext.instance.getString(R.string.date_minute_short) + sec + CommonAppContext.instance.getString(R.string.date_second_short);
            if (mins > 60) {
                long min = mins % 60;
                long hor = mins / 60;
                text = hor + CommonAppContext.instance.getString(R.string.date_hour_short) + min
                        + CommonAppContext.instance.getString(R.string.date_minute_short) + sec + CommonAppContext.instance.getString(R.string.date_second_short);
                long day = hor % 24;
                // When hor is a whole number of days, only the day count is kept and minutes and
                // seconds are dropped. For example, 86430 gives mins 1440 and hor 24, shown as 1
                // day.
                if (day == 0) {
                    text = hor / 24 + CommonAppContext.instance.getString(R.string.date_day_short);
                } else {
                    if (hor > 24) {
                        text = hor / 24 + CommonAppContext.instance.getString(R.string.date_day_short) + day
                                + CommonAppContext.instance.getString(R.string.date_hour_short) + min
                                + CommonAppContext.instance.getString(R.string.date_minute_short) + sec + CommonAppContext.instance.getString(R.string.date_second_short);

                    }

                }
            }
        }

        return text;
    }

    /**
     * 默认不足两位数在前面补0，如：2 --- 02 18---18
     */
    public static String formatSeconds(int times) {

        // Every field is padded to two digits. 125 gives 02:05, and 3725 gives minuts 62 and so
        // 01:02:05; under a minute the leading field is 00.
        int seconds = times % 60;
        int minuts = times / 60;
        if (minuts > 0) {
            int hor = minuts % 60;
            int day = minuts / 60;
            if (day > 0) {
                return (day >= 10 ? day + "" : "0" + day) + ":" + (hor >= 10 ? hor + "" : "0" + hor) + ":" + (seconds >= 10 ? seconds + "" : "0" + seconds);
            }
            return (hor >= 10 ? hor + "" : "0" + hor) + ":" + (seconds >= 10 ? seconds + "" : "0" + seconds);
        }
        return "00:" + (seconds >= 10 ? seconds + "" : "0" + seconds);
    }

    /***
     * 返回年月日时分 如：2017-11-12 13:33
     ***/
    public static String formatDateTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            return format.format(time);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 字符串转时间戳
     */
    public static long parseTime(String string, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date date = new Date();
        try {
            // If parsing fails, date keeps the current time from new Date(), so the method returns
            // now instead of throwing.
            date = format.parse(string);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        long timeStamp = date.getTime();
        return timeStamp;
    }


    /**
     * 简单的日期格式化：当天只显示时分
     */
    public static String formatChatTime(Date stime) {
        Calendar currentCalendar;
        Calendar sendCalendar;
        if (null == stime) {
            return null;
        }

        currentCalendar = Calendar.getInstance();
        int currentDayOfYear = currentCalendar.get(Calendar.DAY_OF_YEAR);
        int currentYeay = currentCalendar.get(Calendar.YEAR);
        sendCalendar = Calendar.getInstance();
        sendCalendar.setTime(stime);
        int sendYear = sendCalendar.get(Calendar.YEAR);
        int sendSendDayOfYear = sendCalendar.get(Calendar.DAY_OF_YEAR);
        int minute = sendCalendar.get(Calendar.MINUTE);

        // The hour is not padded, so it shows as 9:05, for example.
        String text = sendCalendar.get(Calendar.HOUR_OF_DAY) + ":";
        if (minute < 10) {
            text += ("0" + minute);
        } else {
            text += minute;
        }

        int dayOfWeek = sendCalendar.get(Calendar.DAY_OF_WEEK);

        if (currentDayOfYear == sendSendDayOfYear && currentYeay == sendYear) {
            return text;
        } else {
            int days = currentDayOfYear - sendSendDayOfYear;
            // Yesterday is judged by day of year within the same year only. A message from 31
            // December seen on 1 January falls to the full year/month/day form, which ends with a
            // trailing space.
            if (days == 1 && currentYeay == sendYear) {
                text = CommonAppContext.instance.getString(R.string.date_yesterday) + text;
            } else {
                text = sendYear + "/" + (sendCalendar.get(Calendar.MONTH) + 1) + "/" + sendCalendar.get(Calendar.DAY_OF_MONTH) + " " + text + " ";
            }
        }

        return text;
    }

    public static String formatTimestamp(String timestamp, String pattern) {
        if (timestamp == null || timestamp.isEmpty() || timestamp.equals("null")) {
            return "";
        }
        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // The timestamp must be decimal epoch milliseconds; other text makes Long.parseLong throw
        // NumberFormatException.
        return sdf.format(new Date(Long.parseLong(timestamp)));
    }

    /**
     * The days from days ago up to today, oldest first, as "MM-dd": 6 gives the seven dates of the
     * past week ending today.
     */
    public static List<String> getDaysBetween(int days) {
        List<String> list = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Starting from days ago, the inclusive loop adds days + 1 dates; a negative value leaves
        // the list empty.
        calendar.add(Calendar.DATE, -days);
        for (int i = 0; i <= days; i++) {
            list.add(sdf.format(calendar.getTime()));
            calendar.add(Calendar.DATE, 1);
        }
        return list;
    }

}
