/**
 * Stand-in for XRouter (library not served): init(application) initialises; build(path) makes a
 * Postcard for an activity route; navigation(ServiceInterface.class) returns the app's service
 * found in RouteTable (created once, then init(context) is called). openLog() turns on navigation
 * logging, openDebug() debug mode (here: the same logging).
 */
package com.xuexiang.xrouter.launcher;

import android.app.Application;
import android.util.Log;

import com.xuexiang.xrouter.facade.Postcard;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.routes.RouteTable;

import java.util.HashMap;
import java.util.Map;

public final class XRouter {
    private static final String TAG = "XRouter";
    private static final XRouter INSTANCE = new XRouter();

    private static volatile Application sApplication;
    private static volatile boolean sLog;

    private final Map<Class<?>, Object> services = new HashMap<>();

    private XRouter() {
    }

    public static XRouter getInstance() {
        return INSTANCE;
    }

    /** Opens navigation logging. */
    public static void openLog() {
        sLog = true;
    }

    /** Opens debug mode; in this stand-in it turns on the navigation logging. */
    public static void openDebug() {
        sLog = true;
    }

    /** Initialises the router with the application. */
    public static void init(Application application) {
        sApplication = application;
    }

    public Postcard build(String path) {
        return new Postcard(path, sApplication, sLog);
    }

    /** The app's implementation of the service interface, or null when none is routed. */
    public synchronized <T> T navigation(Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            String className = RouteTable.service(service.getName());
            if (className == null) {
                Log.e(TAG, "No service routed for " + service.getName());
                return null;
            }
            try {
                instance = Class.forName(className).newInstance();
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "Cannot create service " + className, e);
                return null;
            }
            // Only a SerializationService gets init here, while XRouter calls init on every
            // IProvider it creates.
            if (instance instanceof SerializationService) {
                ((SerializationService) instance).init(sApplication);
            }
            services.put(service, instance);
        }
        return service.cast(instance);
    }
}
