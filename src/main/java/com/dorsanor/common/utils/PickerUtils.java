/*
 * Builds a NumberPicker that shows the given strings as indices 0 to size-1, places it in an
 * AlertDialog, and on confirm reports the wheel's current index to the listener. The wheel is read
 * only when the button is pressed, so the index reported is whatever the user last turned to.
 */
package com.dorsanor.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A one-column wheel picker in a dialog: the user turns to an option and confirms.
 */
public final class PickerUtils {

    /**
     * Told the index (into the options list) of the confirmed option.
     */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1);
    }

    private PickerUtils() {
    }

    /**
     * Shows the options under title with selectedIndex turned to (the first option when it is out
     * of range, e.g. -1 for "nothing chosen yet"). Confirming calls listener with the index shown;
     * cancelling calls nothing. An empty list shows nothing.
     */
    public static void showOptionsPicker(Context context, String title, List<String> options, int selectedIndex,
                                         final OnOptionsSelectListener listener) {
        // An empty list is refused here; otherwise setMaxValue(size - 1) would get -1.
        if (context == null || options == null || options.isEmpty()) {
            return;
        }
        final NumberPicker picker = new NumberPicker(context);
        // Blocking descendant focus keeps the wheel's inner text field from taking focus and
        // opening the keyboard.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(0);
        picker.setMaxValue(options.size() - 1);
        // The range is set before the displayed names, so the names array always fills exactly the
        // max-min+1 slots.
        picker.setDisplayedValues(options.toArray(new String[0]));
        picker.setWrapSelectorWheel(false);
        // For example, index 5 with three options is out of range and shows option 0.
        picker.setValue(selectedIndex >= 0 && selectedIndex < options.size() ? selectedIndex : 0);

        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onOptionsSelect(picker.getValue());
                        }
                    }
                })
                .show();
    }
}
