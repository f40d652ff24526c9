/*
 * Maps each activity's simple class name to its full name, once, from the activities the app's
 * package declares. setDestination wraps a path in a Navigation that gathers extras, resolves the
 * path to an Intent, and starts it from a context or a fragment. routes is static and filled only
 * by init, so navigating before init finds nothing and only logs.
 */
package com.dorsanor.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the app's activities by their simple class name (the path), which init reads from the
 * activities the manifest declares.
 */
class TUIRouter {

    private static final TUIRouter router = new TUIRouter();
    private static final Map<String, String> routes = new HashMap<>();
    private static Context context;

    static TUIRouter getInstance() {
        return router;
    }

    static synchronized void init(Context appContext) {
        context = appContext.getApplicationContext();
        try {
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            if (activities != null) {
                for (ActivityInfo info : activities) {
                    // The simple name is the text after the last dot, and the whole name when
                    // there is none: a.b.ChatActivity is stored under "ChatActivity". Two
                    // activities sharing a simple name share one key, and the later one listed
                    // wins.
                    routes.put(info.name.substring(info.name.lastIndexOf('.') + 1), info.name);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Without package info, routes stays empty and every later navigation only logs.
            Log.e("TUIRouter", "no package info", e);
        }
    }

    Navigation setDestination(String path) {
        return new Navigation(path);
    }

    static class Navigation {
        private final String path;
        /**
         * Extras build up across putExtras calls, and a later bundle overwrites keys it shares
         * with an earlier one.
         */
        private final Bundle extras = new Bundle();

        Navigation(String path) {
            this.path = path;
        }

        Navigation putExtras(Bundle bundle) {
            if (bundle != null) {
                extras.putAll(bundle);
            }
            return this;
        }

        private Intent intent(Context from) {
            String name = routes.get(path);
            if (name == null) {
                Log.e("TUIRouter", "no activity for " + path);
                return null;
            }
            // setClassName with a context takes the package from that context, so only activities
            // of this app are reached.
            return new Intent().setClassName(from, name).putExtras(extras);
        }

        /**
         * A null context starts the activity from the application in a new task; a request code of
         * 0 or more asks an activity caller for a result.
         */
        void navigate(Context from, int requestCode) {
            // A null context falls back to the application context kept by init.
            Context start = from == null ? context : from;
            Intent intent = intent(start);
            if (intent == null) {
                return;
            }
            // A request code needs an Activity. From any other context the code is dropped, and
            // the activity starts in a new task, which a non-activity context requires.
            if (start instanceof Activity && requestCode >= 0) {
                ((Activity) start).startActivityForResult(intent, requestCode);
            } else {
                if (!(start instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                start.startActivity(intent);
            }
        }

        void navigateFromFragment(Fragment fragment, int requestCode) {
            // requireContext throws if the fragment is not attached, so this must run while it is
            // attached.
            Intent intent = intent(fragment.requireContext());
            if (intent == null) {
                return;
            }
            if (requestCode >= 0) {
                // Started through the fragment, so the result comes back to the fragment, not to
                // its activity.
                fragment.startActivityForResult(intent, requestCode);
            } else {
                fragment.startActivity(intent);
            }
        }
    }
}
