/*
 * Builds hour and quarter-hour option lists for a two-level time picker, with hours as "HH点"
 * strings and minutes as PickerViewData labels. getHourOptions and getRemainingMinuteOptions apply
 * the same start-hour rule, so their lists line up by index, and only the first hour's minutes are
 * limited by the current time. The All variants give a full 24-hour day with every quarter.
 */
package com.dorsanor.common.utils;

import com.dorsanor.common.listener.IPickerViewData;
import com.dorsanor.common.picker.PickerViewData;

import java.util.ArrayList;
import java.util.Calendar;

public class ServiceTimeUtil {

    public static int getCurrentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int getCurrentMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static ArrayList<String> getHourOptions() {
        int startHour = getCurrentHour();
        // From minute 30 on, the current hour is skipped. For example, 14:40 gives 15点 to 23点 (9
        // entries); from 23:30 the start resets to 0, giving all 24 hours.
        if (getCurrentMinute() >= 30) {
            if (getCurrentHour() >= 23) {
                startHour = 0;
            } else {
                startHour += 1;
            }
        }
        ArrayList<String> options = new ArrayList<>();
        for (int i = startHour; i < 24; i++) {
            if (i < 10) {
                options.add("0" + i + "点");
            } else {
                options.add(i + "点");
            }
        }
        return options;
    }

    public static ArrayList<IPickerViewData> getMinuteOptions(boolean currentHour) {
        int j = 0;
        // j is the first quarter offered (0 = 00分 up to 3 = 45分). For minutes 45-59, the next hour
        // offers 15, 30, 45; for 0-14, 30 and 45; for 15-29, only 45; for 30-44, j stays 0 and the
        // next hour is offered in full. The earliest slot is therefore 16 to 30 minutes ahead,
        // e.g. 10:20 gives 10:45.
        if (currentHour) {
            int minute = getCurrentMinute();
            if (minute >= 45 && minute < 60) {
                j = 1;
            } else if (minute >= 0 && minute < 15) {
                j = 2;
            } else if (minute >= 15 && minute < 30) {
                j = 3;
            }
        }
        ArrayList<IPickerViewData> options = new ArrayList<>();
        while (j < 4) {
            if (j < 1) {
                options.add(new PickerViewData("00分"));
            } else {
                options.add(new PickerViewData(15 * j + "分"));
            }
            j++;
        }
        return options;
    }

    public static ArrayList<String> getAllHourOptions() {
        ArrayList<String> options = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                options.add("0" + i + "点");
            } else {
                options.add(i + "点");
            }
        }
        return options;
    }

    public static ArrayList<ArrayList<IPickerViewData>> getMinuteOptionsForAllHours() {
        ArrayList<ArrayList<IPickerViewData>> options = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Each call builds a fresh list, so the hours share no list objects.
            options.add(getMinuteOptions(false));
        }
        return options;
    }

    public static ArrayList<ArrayList<IPickerViewData>> getRemainingMinuteOptions() {
        int startHour = getCurrentHour();
        if (getCurrentMinute() >= 30) {
            if (getCurrentHour() >= 23) {
                startHour = 0;
            } else {
                startHour += 1;
            }
        }
        // One minute list per hour option; only index 0, the first offered hour, is limited by the
        // current time.
        int size = 24 - startHour;
        ArrayList<ArrayList<IPickerViewData>> options = new ArrayList<>();
        for (int i = 0; i < size; i++) {

            if (i == 0) {
                options.add(getMinuteOptions(true));
            } else {
                options.add(getMinuteOptions(false));
            }
        }
        return options;
    }
}
