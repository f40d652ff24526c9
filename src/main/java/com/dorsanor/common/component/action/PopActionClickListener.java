package com.dorsanor.common.component.action;

/**
 * Called when a pop-menu action is chosen, with the row index and the data the menu passes along.
 */
public interface PopActionClickListener {

    void onActionClick(int index, Object data);
}
