/**
 * Stand-in for XAOP (library not served): init(application) initialises, debug(debug) sets debug mode,
 * setOnPermissionDeniedListener(..) the listener for permissions denied to a @Permission method, setIThrowableHandler(..) the handler for
 * exceptions caught by @Safe. This build does no bytecode weaving, so the annotations have no
 * runtime effect, and all four calls do nothing (PermissionUtils works from XUtil).
 */
package com.xuexiang.xaop;

import android.app.Application;

import java.util.List;

public final class XAOP {

    /** Gets the permissions that were denied. */
    public interface OnPermissionDeniedListener {
        void a(List<String> permissionsDenied);
    }

    /** Handles an exception caught by @Safe; flag is the annotation's value. */
    public interface IThrowableHandler {
        Object a(String flag, Throwable throwable);
    }

    private XAOP() {
    }

    public static void init(Application application) {
    }

    public static void debug(boolean debug) {
    }

    public static void setOnPermissionDeniedListener(OnPermissionDeniedListener listener) {
    }

    public static void setIThrowableHandler(IThrowableHandler handler) {
    }
}
