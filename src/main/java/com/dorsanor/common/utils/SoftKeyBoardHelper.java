package com.dorsanor.common.utils;

import android.app.Activity;

public class SoftKeyBoardHelper {

    /**
     * Watches the activity's visible height from its next layout on and tells the listener when
     * the soft keyboard opens or closes.
     */
    public static void setListener(Activity activity, OnSoftKeyboardChangeListener listener) {
        SoftKeyBoardHelper$1 layoutListener = new SoftKeyBoardHelper$1();
        layoutListener.rootView = activity.getWindow().getDecorView();
        layoutListener.heightWrapper = new HeightWrapper();
        layoutListener.listener = listener;
        layoutListener.rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * A mutable box for the last visible height, shared with the layout listener. A value of 0
     * means it has not been measured yet.
     */
    static class HeightWrapper {
        int height;

        private HeightWrapper() {
        }
    }

    public interface OnSoftKeyboardChangeListener {
        void onSoftKeyboardClosed();

        void onSoftKeyboardOpened();
    }
}
