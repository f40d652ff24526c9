/*
 * Keeps a single PopupWindow in a singleton field: bind builds a new window around a view,
 * showAsDropDown places it, and dismiss closes whatever is up. Calls must go bind first, then
 * show; a later bind throws the previous window away.
 */
package com.dorsanor.common.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.PopupWindow;

/**
 * One shared drop-down popup: bind a content view, show it under an anchor, dismiss it. Showing
 * again replaces what was shown; a tap outside closes it.
 */
public final class PopupWindowManager {

    private static final PopupWindowManager INSTANCE = new PopupWindowManager();

    private PopupWindow popupWindow;

    private PopupWindowManager() {
    }

    public static PopupWindowManager getInstance() {
        return INSTANCE;
    }

    /**
     * Makes contentView the popup's content, sized to its own wrap-content size. The view may be
     * reused across binds.
     */
    public void bind(View contentView) {
        // The previous window is closed before it is replaced; otherwise it would stay on screen
        // with no reference left to dismiss it.
        dismiss();
        // A view can have only one parent, so it is detached from any earlier popup or layout
        // before being placed again.
        ViewParent parent = contentView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(contentView);
        }
        PopupWindow window = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow = window;
    }

    /**
     * Shows the bound content below anchor, moved by (xOff, yOff) pixels. Nothing happens before
     * bind.
     */
    public void showAsDropDown(View anchor, int xOff, int yOff) {
        // An anchor not yet attached to a window has no token, so showing is skipped rather than
        // attempted.
        if (popupWindow != null && anchor != null && anchor.getWindowToken() != null) {
            popupWindow.showAsDropDown(anchor, xOff, yOff);
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
