/**
 * Stand-in for XAOP (library not served): h(application) initialises (PermissionUtils gets the
 * application), a(debug) sets debug mode, j(..) the listener for permissions denied to a
 * @Permission method, i(..) the handler for exceptions caught by @Safe. This build does no
 * bytecode weaving, so the annotations have no runtime effect and the listener and the handler are
 * only kept, never called.
 */
package com.xuexiang.xaop;

import android.app.Application;

import com.xuexiang.xaop.util.PermissionUtils;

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

    private static boolean sDebug;
    private static OnPermissionDeniedListener sPermissionDeniedListener;
    private static IThrowableHandler sThrowableHandler;

    private XAOP() {
    }

    public static void h(Application application) {
        PermissionUtils.init(application);
    }

    public static void a(boolean debug) {
        sDebug = debug;
    }

    public static void j(OnPermissionDeniedListener listener) {
        sPermissionDeniedListener = listener;
    }

    public static void i(IThrowableHandler handler) {
        sThrowableHandler = handler;
    }
}
