/**
 * Stand-in for XAOP (library not served): h(application) initialises, a(debug) sets debug mode,
 * j(..) the listener for permissions denied to a @Permission method, i(..) the handler for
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

    public static void h(Application application) {
    }

    public static void a(boolean debug) {
    }

    public static void j(OnPermissionDeniedListener listener) {
    }

    public static void i(IThrowableHandler handler) {
    }
}
