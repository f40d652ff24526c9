/*
 * Listener invoked with the int index of the selected item.
 */
package com.dorsanor.common.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
