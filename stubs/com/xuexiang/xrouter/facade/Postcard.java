/**
 * Stand-in for XRouter's Postcard (library not served): a navigation to a path with Intent extras.
 * withBoolean / withString (String) / withInt (int) / withBundle (Bundle) / withParcelable (Parcelable) add extras; navigation() starts the
 * activity mapped to the path in RouteTable (from the application context, so with
 * FLAG_ACTIVITY_NEW_TASK). An unknown path or a missing class is logged and nothing starts.
 */
package com.xuexiang.xrouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.xuexiang.xrouter.routes.RouteTable;

public final class Postcard {
    private static final String TAG = "XRouter";

    private final String path;
    private final Context context;
    private final boolean log;
    private final Bundle extras = new Bundle();

    /** Made by XRouter.build(path). */
    public Postcard(String path, Context context, boolean log) {
        this.path = path;
        this.context = context;
        this.log = log;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withBundle(String key, Bundle value) {
        extras.putBundle(key, value);
        return this;
    }

    public Postcard withParcelable(String key, Parcelable value) {
        extras.putParcelable(key, value);
        return this;
    }

    /** Starts the activity routed at this path. */
    public void navigation() {
        if (context == null) {
            throw new IllegalStateException("XRouter.init(application) has not been called");
        }
        String className = RouteTable.activity(path);
        if (className == null) {
            Log.e(TAG, "No route for path " + path);
            return;
        }
        Class<?> target;
        try {
            target = Class.forName(className);
        } catch (ClassNotFoundException e) {
            Log.e(TAG, "Route " + path + " points to missing class " + className, e);
            return;
        }
        Intent intent = new Intent(context, target);
        intent.putExtras(extras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (log) {
            Log.d(TAG, "navigate " + path + " -> " + className + " " + extras);
        }
        context.startActivity(intent);
    }
}
