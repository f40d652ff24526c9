/*
 * Sets the call screen's window so it appears over the lock screen, wakes the display and keeps it
 * awake.
 */
package com.dorsanor.chat.voice.utils;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window setup for the call screen.
 */
public class DeviceUtils {

    /**
     * A call screen shows over the lock screen, turns the screen on when it opens and keeps it on
     * while the call lasts.
     */
    public static void setupWindow(Window window) {
        // A null window is ignored, and nothing is set.
        if (window == null) {
            return;
        }
        // The flags are added, not replaced, so any flags set on the window earlier stay.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // From API 27 the Activity methods take over from the window flags for showing when locked
        // and turning the screen on, so both are also set there. This only happens when the
        // window's context is the Activity itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && window.getContext() instanceof Activity) {
            Activity activity = (Activity) window.getContext();
            activity.setShowWhenLocked(true);
            activity.setTurnScreenOn(true);
        }
    }
}
