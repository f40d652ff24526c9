/*
 * Keeps the one progress Dialog in a static field that showProgress sets and hideProgress clears,
 * so the two are meant to be called in pairs around a request.
 */
package com.dorsanor.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * One shared "busy" spinner shown over the current screen while a request runs. Showing again
 * while one is up keeps the one that is up.
 */
public final class ProgressUtil {

    private static Dialog dialog;

    private ProgressUtil() {
    }

    /**
     * A non-cancelable spinner over activity; nothing for a finishing activity.
     */
    public static void showProgress(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // A remembered dialog that is no longer showing is replaced by a new one.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        Dialog progress = new Dialog(activity);
        // Must come before setContentView, which fixes the window's features.
        progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progress.setContentView(new ProgressBar(activity));
        progress.setCancelable(false);
        Window window = progress.getWindow();
        if (window != null) {
            // A transparent window background leaves only the spinner visible over the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        progress.show();
        dialog = progress;
    }

    /**
     * Closes the spinner if one is up; safe to call when none is.
     */
    public static void hideProgress() {
        Dialog current = dialog;
        // The field is cleared before dismissing, so even a failed dismiss leaves no stale dialog
        // for the next show.
        dialog = null;
        if (current != null && current.isShowing()) {
            try {
                current.dismiss();
            } catch (IllegalArgumentException e) {
                // The screen's window is already gone, and the spinner with it.
            }
        }
    }
}
