package com.dorsanor.common.utils;

public class SoftKeyBoardHelper {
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
