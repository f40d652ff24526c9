/*
 * Global layout listener that compares the root view's visible height with a stored baseline to
 * report the soft keyboard opening and closing. SoftKeyBoardHelper.setListener fills its fields
 * before registering it.
 */
package com.dorsanor.common.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

class SoftKeyBoardHelper$1 implements ViewTreeObserver.OnGlobalLayoutListener {
    SoftKeyBoardHelper.HeightWrapper heightWrapper;
    SoftKeyBoardHelper.OnSoftKeyboardChangeListener listener;

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        int visibleHeight = rect.height();

        if (heightWrapper.height == 0) {
            heightWrapper.height = visibleHeight;
        } else {
            // 可见高度变化超过200像素视为软键盘弹出或收起
            int softKeyboardDistance = heightWrapper.height - visibleHeight;
            // For example, with a baseline of 2000 and visible 1200, the distance 800 reports
            // opened and the baseline becomes 1200; going back to 2000 gives -800, reported as
            // closed. Changes within 200 px leave the baseline unchanged.
            if (softKeyboardDistance > 200) {
                if (listener != null) {
                    listener.onSoftKeyboardOpened();
                }
                heightWrapper.height = visibleHeight;
            } else if (softKeyboardDistance < -200) {
                if (listener != null) {
                    listener.onSoftKeyboardClosed();
                }
                heightWrapper.height = visibleHeight;
            }
        }
    }

    View rootView;
}
