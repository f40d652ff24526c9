/*
 * Interface for items shown in a picker, which supply their display text through
 * getPickerViewText.
 */
package com.dorsanor.common.listener;

public interface IPickerViewData {

    String getPickerViewText();
}
