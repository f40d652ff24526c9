/*
 * Picker data for a day row; it adds nothing to PickerViewData beyond its name.
 */
package com.dorsanor.common.picker;

/**
 * A day of the service-time picker: its name ("今天", "明天", "后天").
 */
public class TimeBean extends PickerViewData {

    public TimeBean(String name) {
        super(name);
    }
}
