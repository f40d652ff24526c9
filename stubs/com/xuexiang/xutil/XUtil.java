/** Stand-in for XUtil's XUtil (library not served): keeps the Application, tracks started activities, exits the app. */
package com.xuexiang.xutil;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.xuexiang.xutil.common.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public final class XUtil {

    private static Application sApp;
    /** Activities of the current application created and not yet destroyed, oldest first. */
    private static final List<Activity> sActivities = new ArrayList<>();

    private XUtil() {
    }

    /** Initialises the utilities with the Application and starts tracking its activities (forgetting an earlier one's). */
    public static void init(Application application) {
        if (sApp == application) {
            return;
        }
        sApp = application;
        sActivities.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { sActivities.add(a); }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) {
                // keep the resumed activity last, so it counts as the top one
                sActivities.remove(a);
                sActivities.add(a);
            }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { sActivities.remove(a); }
        });
    }

    /** Debug switch: turns the utilities' logging on or off. */
    public static void debug(boolean debug) {
        Logger.debug(debug);
    }

    /** Exits the app: finishes every activity that is still open, newest first. */
    public static void exitApp() {
        for (int i = sActivities.size() - 1; i >= 0; i--) {
            Activity activity = sActivities.get(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** The application context given to {@link #init}. */
    public static Context getContext() {
        if (sApp == null) {
            throw new IllegalStateException("XUtil.init(application) has not been called");
        }
        return sApp;
    }

    /** For the update and permission stand-ins in this project: the activity resumed last and not finishing, or null. */
    public static Activity topActivity() {
        for (int i = sActivities.size() - 1; i >= 0; i--) {
            Activity activity = sActivities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }
}
