/*
 * All five public methods pass a length constant to showOnMain, which filters out an unusable
 * message and then posts Toast creation through BackgroundTasks.runOnUiThread. The methods differ
 * only in the duration they pass.
 */
package com.dorsanor.common.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.dorsanor.common.CommonAppContext;

/**
 * Shows toasts through the application context (CommonAppContext.instance), so a toast can be
 * raised from any screen or callback. Calls from a worker thread are posted to the main thread.
 * An empty message or a missing application shows nothing.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void toastShortMessage(String message) {
        showOnMain(message, Toast.LENGTH_SHORT);
    }

    public static void toastLongMessage(String message) {
        showOnMain(message, Toast.LENGTH_LONG);
    }

    /**
     * Short toast; same as toastShortMessage.
     */
    public static void show(String message) {
        showOnMain(message, Toast.LENGTH_SHORT);
    }

    /**
     * Short toast; same as toastShortMessage.
     */
    public static void showToast(String message) {
        showOnMain(message, Toast.LENGTH_SHORT);
    }

    /**
     * Short toast ("toast short message"); same as toastShortMessage.
     */
    public static void tsm(String message) {
        showOnMain(message, Toast.LENGTH_SHORT);
    }

    private static void showOnMain(final String message, final int duration) {
        // Both checks run on the caller's thread before anything is posted, so a null or empty
        // message never queues work.
        if (TextUtils.isEmpty(message) || CommonAppContext.instance == null) {
            return;
        }
        BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // CommonAppContext.instance is read again here when the runnable runs, not reused
                // from the check above; message and duration are captured as finals for the
                // anonymous runnable.
                Toast.makeText(CommonAppContext.instance, message, duration).show();
            }
        });
    }
}
