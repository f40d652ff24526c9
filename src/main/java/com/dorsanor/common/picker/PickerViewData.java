/*
 * Wraps a fixed string as picker data; WheelView draws getPickerViewText(), so this text is
 * exactly what a wheel row shows.
 */
package com.dorsanor.common.picker;

import com.dorsanor.common.listener.IPickerViewData;

/**
 * A picker item that is just its text (such as a minute "15分").
 */
public class PickerViewData implements IPickerViewData {

    private final String content;

    public PickerViewData(String content) {
        this.content = content;
    }

    @Override
    public String getPickerViewText() {
        return content;
    }
}
