// CenterPopupView: stand-in for XPopup (com.lxj.xpopup), which is not served here.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for XPopup's CenterPopupView (library not served): the implementation layout is shown
 * in the middle of the screen, no wider than getMaxWidth().
 */
public abstract class CenterPopupView extends BasePopupView {

    /** Root view of the inflated implementation layout (null before the first show). */
    protected View contentView;

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    void onImplViewCreated(View impl) {
        contentView = impl;
    }
}
