/** Stand-in for XUI's TimePickerView (library not served): a dialog with a year/month/day DatePicker; confirming calls the listener. */
package com.xuexiang.xui.widget.picker.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private final Context context;
    private final String title;
    private final OnTimeSelectListener listener;
    private AlertDialog dialog;

    /** Built by TimePickerBuilder. */
    public TimePickerView(Context context, String title, OnTimeSelectListener listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    /** Shows the picker; the dialog is built on first show and reused (it keeps the last chosen day). */
    public void show() {
        if (dialog == null) {
            final DatePicker picker = new DatePicker(context);
            dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setView(picker)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (d, which) -> {
                        if (listener != null) {
                            Calendar day = Calendar.getInstance();
                            day.clear();
                            day.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                            listener.onTimeSelect(day.getTime(), picker);
                        }
                    })
                    .create();
        }
        dialog.show();
    }
}
