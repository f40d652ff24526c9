/*
 * Static string and time helpers. They map a year-month-day birthday to a zodiac sign name, join
 * values into one string, format millisecond durations as clock text, read the automatic time zone
 * setting and check whether a timestamp falls on today. concat and formatDuration each build their
 * result in their own static StringBuilder. Each call clears that builder first, so it holds only
 * the last call's text, and every returned String is a separate copy. isToday compares calendar
 * days in the device's default time zone.
 */
package com.dorsanor.common.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.regex.Pattern;

public class StringUtil {
    private static DecimalFormat df1 = new DecimalFormat("#.#");

    static {
        df1.setRoundingMode(RoundingMode.HALF_UP);
    }

    private static DecimalFormat df2 = new DecimalFormat("#.##");

    static {
        df2.setRoundingMode(RoundingMode.DOWN);
        Pattern.compile("^[-\\+]?[\\d]*$");
        new Random();
    }

    private static StringBuilder joinBuilder = new StringBuilder();
    private static StringBuilder timeBuilder = new StringBuilder();


    /**
     * Expects at least three dash-separated numeric parts, with the month second and the day
     * third. For example, "1990-03-25" gives month 3 and day 25, matches the first branch, and
     * returns "1990-03-25/白羊座". The year is never read. Fewer parts or non-numeric text throw from
     * the array access or from Integer.parseInt.
     */
    public static String getConstellationByBirthday(String birthday) {
        String constellation = "";

        String[] temp = birthday.split("-");
        int month = Integer.parseInt(temp[1]);
        int day = Integer.parseInt(temp[2]);

        // Only rejects months outside 1-12 and days outside 1-31. A day such as 31 in a 30-day
        // month still passes and is matched by the ranges below.
        if (month > 0 && month < 13 && day > 0 && day < 32) {
            // Each branch covers the end of one month and the start of the next, with its own
            // boundary day. Every month and day that passes the range check lands in exactly one
            // branch, so constellation is never left empty here.
            if ((month == 3 && day > 20) || (month == 4 && day < 21)) {
                constellation = "白羊座";
            } else if ((month == 4 && day > 20) || (month == 5 && day < 21)) {
                constellation = "金牛座";
            } else if ((month == 5 && day > 20) || (month == 6 && day < 22)) {
                constellation = "双子座";
            } else if ((month == 6 && day > 21) || (month == 7 && day < 23)) {
                constellation = "巨蟹座";
            } else if ((month == 7 && day > 22) || (month == 8 && day < 23)) {
                constellation = "狮子座";
            } else if ((month == 8 && day > 22) || (month == 9 && day < 23)) {
                constellation = "处女座";
            } else if ((month == 9 && day > 22) || (month == 10 && day < 23)) {
                constellation = "天枰座";
            } else if ((month == 10 && day > 22) || (month == 11 && day < 22)) {
                constellation = "天蝎座";
            } else if ((month == 11 && day > 21) || (month == 12 && day < 22)) {
                constellation = "射手座";
            } else if ((month == 12 && day > 21) || (month == 1 && day < 20)) {
                constellation = "摩羯座";
            } else if ((month == 1 && day > 19) || (month == 2 && day < 19)) {
                constellation = "水瓶座";
            } else if ((month == 2 && day > 18) || (month == 3 && day < 21)) {
                constellation = "双鱼座";
            }
        } else {
            // On bad input the message takes the place of the sign name, so callers still get the
            // same "birthday/text" shape.
            constellation = "您输入的生日格式不正确或者不是真实生日！";
        }

        return birthday + "/" + constellation;
    }

    /**
     * Each argument goes through StringBuilder.append(Object), so a null argument appears as the
     * text "null" and no arguments give an empty string.
     */
    public static String concat(Object... oa) {
        joinBuilder.delete(0, joinBuilder.length());
        for (Object object : oa) {
            joinBuilder.append(object);
        }
        return joinBuilder.toString();
    }

    /**
     * value is in milliseconds. Hours appear only when nonzero, and minutes and seconds are padded
     * to two digits. For example, 3,725,000 gives 1 h, 2 min and 5 s, so "01:02:05"; 65,000 gives
     * "01:05"; 0 gives "00:00". Hours of 100 or more are printed in full.
     */
    public static String formatDuration(long value) {
        // The modulo steps strip whole hours before taking minutes, and whole minutes before
        // taking seconds. Leftover milliseconds are dropped, not rounded.
        int hour = (int) (value / (1000 * 60 * 60));
        int minute = (int) (value % (1000 * 60 * 60) / (1000 * 60));
        int second = (int) (value % (1000 * 60) / 1000);

        timeBuilder.delete(0, timeBuilder.length());

        if (hour > 0) {
            if (hour < 10) {
                timeBuilder.append("0");
            }
            timeBuilder.append(String.valueOf(hour)).append(":");
        }

        if (minute > 0) {
            if (minute < 10) {
                timeBuilder.append("0");
            }
            timeBuilder.append(String.valueOf(minute)).append(":");
        } else {
            timeBuilder.append("00:");
        }

        if (second > 0) {
            if (second < 10) {
                timeBuilder.append("0");
            }
            timeBuilder.append(String.valueOf(second));
        } else {
            timeBuilder.append("00");
        }

        return timeBuilder.toString();
    }

    /**
     * 检查系统设置里面的 "自动确定时区"选项是否开启。 返回false时提示用户手动打开
     *
     * @return true 是自动状态
     */
    public static boolean isAutoTimeZone(Context context) {
        int status = 0;
        // From API 17 on, this key is read from Settings.Global; older releases read it from
        // Settings.System. A missing setting defaults to 0 and so reports not automatic.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            status = Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME_ZONE, 0);
        } else {
            status = Settings.System.getInt(context.getContentResolver(), Settings.System.AUTO_TIME_ZONE, 0);
        }
        return status == 1;
    }

    /**
     * daytime is an epoch-millisecond timestamp and is unboxed, so it must not be null.
     */
    public static boolean isToday(Long daytime) {
        long days = 0;
        try {
            // Formatting to "yy-MM-dd" and parsing back drops the time of day, leaving both dates
            // at midnight in the default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd");
            Date date1 = sdf.parse(sdf.format(new Date(daytime)));
            Date date2 = sdf.parse(sdf.format(new Date()));
            /**
             * 两个日期相差多少天
             */
            days = (date2.getTime() - date1.getTime()) / (1000 * 60 * 60 * 24);
        } catch (ParseException e) {
            // Failing to parse the text this method just formatted is reported as not today.
            e.printStackTrace();
            return false;
        }
        // days is the number of whole days from the timestamp's date to today. A timestamp from
        // yesterday evening gives 86,400,000 / 86,400,000 = 1 and returns false. A later date
        // gives a negative count and also returns true.
        if (days < 1) {
            return true;
        }
        return false;
    }

}
