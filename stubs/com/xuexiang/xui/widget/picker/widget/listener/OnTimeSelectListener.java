/** Stand-in for XUI's time picker listener (library not served): called with the date the user confirmed. */
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /**
     * @param date the chosen day, at 00:00 local time
     * @param view the picker view the date was chosen in
     */
    void onTimeSelect(Date date, View view);
}
