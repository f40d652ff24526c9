package com.dorsanor.common.picker;

import com.dorsanor.common.listener.IPickerViewData;

/**
 * A day of the service-time picker: its name ("今天", "明天", "后天").
 */
public class TimeBean implements IPickerViewData {

    private final String name;

    public TimeBean(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
