/*
 * A process-wide singleton whose Handler is bound to the main looper when the class loads, so
 * every queued task runs on the UI thread in posting order.
 */
package com.dorsanor.common.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands work to the main (UI) thread from chat callbacks that may arrive on other threads.
 */
public final class BackgroundTasks {

    private static final BackgroundTasks INSTANCE = new BackgroundTasks();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private BackgroundTasks() {
    }

    public static BackgroundTasks getInstance() {
        return INSTANCE;
    }

    /**
     * Runs at once when already on the main thread, otherwise queues it there.
     */
    public void runOnUiThread(Runnable runnable) {
        // On the main thread the task runs synchronously, before this method returns; from any
        // other thread it is only queued, so the caller must not expect its effects yet.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    /**
     * Always queues to the main thread, so it runs after the current work (e.g. after a list has
     * laid out its new row). False when the looper is quitting.
     */
    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
