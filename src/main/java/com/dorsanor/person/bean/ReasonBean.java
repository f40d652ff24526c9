/*
 * A named option for a picker list, implementing IPickerViewData.
 */
package com.dorsanor.person.bean;

import com.dorsanor.common.listener.IPickerViewData;

/**
 * One refund reason as the reason picker shows it.
 */
public class ReasonBean implements IPickerViewData {

    private String name;

    public ReasonBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        // Returns name itself, so setName changes what the picker shows the next time it asks.
        return name;
    }
}
