/**
 * Internal part of the XPage stand-in (not called by the app): starts the container activity for
 * a page shown in a new activity, and logs page switches when PageConfig.debug(true) was set.
 */
package com.xuexiang.xpage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.CoreSwitchBean;

public final class PageSwitcher {
    /** Intent extra: class name of the page the container activity shows. */
    public static final String KEY_PAGE = "com.xuexiang.xpage.PAGE_CLASS";
    /** Intent extra: the page's arguments. */
    public static final String KEY_ARGS = "com.xuexiang.xpage.PAGE_ARGS";

    private static final String TAG = "XPage";

    private PageSwitcher() {
    }

    /**
     * Starts the container activity (PageConfig.setContainActivityClazz's class) showing the page. With a request code
     * the opener (fragment, else activity) gets the result in its onActivityResult. Without an
     * activity context the start uses FLAG_ACTIVITY_NEW_TASK.
     */
    public static void launch(Context context, Fragment opener, CoreSwitchBean bean) {
        PageConfig config = PageConfig.getInstance();
        Context ctx = context != null ? context : config.application;
        if (ctx == null) {
            throw new IllegalStateException("No context to open " + bean.getPageClass().getName()
                    + ": call PageConfig.getInstance().g(application) first");
        }
        Class<? extends XPageActivity> container = config.containerClass;
        Intent intent = new Intent(ctx, container);
        intent.putExtra(KEY_PAGE, bean.getPageClass().getName());
        intent.putExtra(KEY_ARGS, new Bundle(bean.getBundle()));
        int requestCode = bean.getRequestCode();
        log("open " + bean.getPageClass().getName() + " in " + container.getName());
        if (requestCode >= 0 && opener != null && opener.isAdded()) {
            opener.startActivityForResult(intent, requestCode);
        } else if (requestCode >= 0 && ctx instanceof Activity) {
            ((Activity) ctx).startActivityForResult(intent, requestCode);
        } else {
            if (!(ctx instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ctx.startActivity(intent);
        }
    }

    /** Logs a page switch when debug logging is on. */
    public static void log(String message) {
        if (PageConfig.getInstance().debug) {
            Log.d(TAG, message);
        }
    }
}
