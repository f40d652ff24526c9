/*
 * Checks, before an image load starts, whether the context it is tied to can still show anything,
 * by unwrapping it to the underlying activity when there is one.
 */
package com.dorsanor.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Guards image loads against a screen that is already gone: Glide refuses to start a request for
 * a destroyed activity.
 */
public final class ImageLoaderUtils {

    private ImageLoaderUtils() {
    }

    /**
     * False for a null context and for an activity (possibly wrapped) that is finishing or
     * destroyed; true otherwise, e.g. for the application context.
     */
    public static boolean assertValidRequest(Context context) {
        if (context == null) {
            return false;
        }
        Context current = context;
        // Walks down the wrapper chain, so a ContextThemeWrapper around an activity reaches that
        // activity; a chain that ends in a non-activity context reports true.
        while (current instanceof ContextWrapper && !(current instanceof Activity)) {
            Context base = ((ContextWrapper) current).getBaseContext();
            // Stops on a null or self-referencing base, which would otherwise loop forever.
            if (base == null || base == current) {
                break;
            }
            current = base;
        }
        if (current instanceof Activity) {
            Activity activity = (Activity) current;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
