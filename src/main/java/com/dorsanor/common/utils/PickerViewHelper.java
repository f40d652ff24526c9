/*
 * Builds three NumberPicker wheels in an AlertDialog from the current clock, using a process-wide
 * singleton that holds the screen weakly. Two runnables share the day, hour and minute lists with
 * the wheels, and each wheel index maps into its list. Changing the day rebuilds the hours and
 * then the minutes; changing the hour rebuilds only the minutes. On confirm, the three indices are
 * read back through those lists, turned into the display text and the HH:mm time, and passed to
 * the listener.
 */
package com.dorsanor.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The service time picker of a bounty: day (今天, 明天, 后天), hour and minute (quarter hours) on
 * three wheels. Today only offers times at least about a quarter of an hour ahead, and from 23:30
 * today is not offered at all. The lists follow the clock at the moment the picker opens.
 */
public final class PickerViewHelper {

    /**
     * Told the confirmed time three ways: text to show, e.g. "今天09点30分"; the day type the
     * server wants (0 today, 1 tomorrow, 2 the day after); and the clock time, e.g. "09:30".
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(String text, int dayType, String time);
    }

    private static final String[] DAY_LABELS = {"今天", "明天", "后天"};
    private static final int[] QUARTERS = {0, 15, 30, 45};
    /**
     * There is one shared instance, so a later init from another screen replaces the context for
     * every caller.
     */
    private static final PickerViewHelper INSTANCE = new PickerViewHelper();

    /**
     * Held weakly so the singleton does not keep a closed screen in memory; it starts empty, so
     * show does nothing before init.
     */
    private WeakReference<Context> contextRef = new WeakReference<>(null);

    private PickerViewHelper() {
    }

    public static PickerViewHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The screen the picker opens over; call before show.
     */
    public void init(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * Opens the picker; confirming calls listener, cancelling calls nothing. Nothing opens before
     * init or after the screen has gone.
     */
    public void show(final OnTimeSelectListener listener) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        // Both runnables use these captured values, never the clock at the time of a later wheel
        // change.
        Calendar now = Calendar.getInstance();
        final int nowHour = now.get(Calendar.HOUR_OF_DAY);
        final int nowMinute = now.get(Calendar.MINUTE);

        final List<Integer> dayTypes = new ArrayList<>();
        // From 23:30 on, today's hour list would start at 24 and be empty, so today is left out.
        // Wheel index 0 is then tomorrow, which is why the index must go through dayTypes and
        // never straight into DAY_LABELS.
        if (!(nowHour >= 23 && nowMinute >= 30)) {
            dayTypes.add(0);
        }
        dayTypes.add(1);
        dayTypes.add(2);

        final NumberPicker dayPicker = newPicker(context);
        final NumberPicker hourPicker = newPicker(context);
        final NumberPicker minutePicker = newPicker(context);

        String[] dayNames = new String[dayTypes.size()];
        for (int i = 0; i < dayNames.length; i++) {
            dayNames[i] = DAY_LABELS[dayTypes.get(i)];
        }
        setValues(dayPicker, dayNames);

        final List<Integer> hours = new ArrayList<>();
        final List<Integer> minutes = new ArrayList<>();
        // Declared before refreshHours, which calls it after rebuilding the hours so the minute
        // wheel always matches the hour now shown.
        final Runnable refreshMinutes = new Runnable() {
            @Override
            public void run() {
                // Wheel positions are indices into dayTypes and hours, not the values themselves.
                int dayType = dayTypes.get(dayPicker.getValue());
                int hour = hours.get(hourPicker.getValue());
                minutes.clear();
                minutes.addAll(minutesFor(dayType, hour, nowHour, nowMinute));
                String[] names = new String[minutes.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = String.format(Locale.ROOT, "%02d分", minutes.get(i));
                }
                setValues(minutePicker, names);
            }
        };
        final Runnable refreshHours = new Runnable() {
            @Override
            public void run() {
                int dayType = dayTypes.get(dayPicker.getValue());
                hours.clear();
                // Today starts at the current hour, or at the next one from :30 on: at 09:20 the
                // hours run 9 to 23, at 09:50 they run 10 to 23. Other days start at 0.
                int start = dayType == 0 ? (nowMinute >= 30 ? nowHour + 1 : nowHour) : 0;
                for (int h = start; h < 24; h++) {
                    hours.add(h);
                }
                String[] names = new String[hours.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = String.format(Locale.ROOT, "%02d点", hours.get(i));
                }
                // setValues keeps the wheel position, not the hour, so switching from today with
                // 10点 at index 0 to tomorrow puts index 0 on 00点.
                setValues(hourPicker, names);
                refreshMinutes.run();
            }
        };
        // Fills both wheels once before the listeners are attached, so the dialog opens with
        // matching lists.
        refreshHours.run();
        dayPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refreshHours.run();
            }
        });
        hourPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refreshMinutes.run();
            }
        });

        // Zero width with equal weights splits the row into three equal columns; each wheel gets
        // its own copy of the params.
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        wheels.addView(dayPicker, params);
        wheels.addView(hourPicker, new LinearLayout.LayoutParams(params));
        wheels.addView(minutePicker, new LinearLayout.LayoutParams(params));

        new AlertDialog.Builder(context)
                .setTitle("选择时间")
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener == null) {
                            return;
                        }
                        // For example, after 23:30 day index 0 maps to dayType 1, giving the text
                        // "明天00点15分" and the time "00:15".
                        int dayType = dayTypes.get(dayPicker.getValue());
                        int hour = hours.get(hourPicker.getValue());
                        int minute = minutes.get(minutePicker.getValue());
                        String text = DAY_LABELS[dayType]
                                + String.format(Locale.ROOT, "%02d点%02d分", hour, minute);
                        listener.onTimeSelect(text, dayType, String.format(Locale.ROOT, "%02d:%02d", hour, minute));
                    }
                })
                .show();
    }

    /**
     * Quarter hours offered in an hour. Only today's first hour is limited: before :15 it starts
     * at :30 of this hour, before :30 at :45; from :30 the first hour is the next one, starting at
     * :00 before :45 and at :15 after.
     */
    private static List<Integer> minutesFor(int dayType, int hour, int nowHour, int nowMinute) {
        int first = 0;
        if (dayType == 0) {
            // first is an index into QUARTERS (1 is :15, 2 is :30, 3 is :45). The current hour is
            // listed only when nowMinute is below 30, so in this branch first is 2 or 3.
            if (hour == nowHour) {
                first = nowMinute < 15 ? 2 : 3;
            } else if (hour == nowHour + 1 && nowMinute >= 45) {
                first = 1;
            }
        }
        List<Integer> result = new ArrayList<>();
        for (int i = first; i < QUARTERS.length; i++) {
            result.add(QUARTERS[i]);
        }
        return result;
    }

    private static NumberPicker newPicker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        // Blocks the inner text field from taking focus, so the wheels can only be turned, not
        // typed into.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        return picker;
    }

    /**
     * Replaces the wheel's entries, keeping the position when it still exists.
     */
    private static void setValues(NumberPicker picker, String[] names) {
        // The old index is kept but clamped to the new end: a minute wheel at index 3 whose new
        // list has two entries lands on index 1.
        int old = picker.getValue();
        // Displayed names are cleared first, so the range can change without the old, differently
        // sized array being checked against it.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(Math.min(Math.max(old, 0), names.length - 1));
        // Reapplied after the range change so the wheel still stops at both ends.
        picker.setWrapSelectorWheel(false);
    }
}
