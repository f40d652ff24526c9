// DrawerPopupView: stand-in for XPopup (com.lxj.xpopup), which is not served here.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Stand-in for XPopup's DrawerPopupView (library not served): the implementation layout is shown
 * full height along the left edge, or the right edge with popupPosition(PopupPosition.Right).
 */
public abstract class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    FrameLayout.LayoutParams containerParams() {
        boolean right = popupInfo != null && popupInfo.popupPosition == PopupPosition.Right;
        // Only places the content here: there is no slide-in from the edge and no swipe to close,
        // both of which XPopup's drawer has.
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, right ? Gravity.END : Gravity.START);
    }
}
