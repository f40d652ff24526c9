// BottomPopupView: stand-in for XPopup (com.lxj.xpopup), which is not served here.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Stand-in for XPopup's BottomPopupView (library not served): the implementation layout is shown
 * full width along the bottom edge of the screen.
 */
public abstract class BottomPopupView extends BasePopupView {

    /** Root view of the inflated implementation layout (null before the first show). */
    protected View bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    FrameLayout.LayoutParams containerParams() {
        // Only places the content here: there is no slide-up show animation and no drag-down to
        // dismiss, both of which XPopup's bottom popup has by default.
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    @Override
    void onImplViewCreated(View impl) {
        bottomPopupContainer = impl;
    }
}
