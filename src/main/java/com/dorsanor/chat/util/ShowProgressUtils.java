package com.dorsanor.chat.util;

import android.content.Context;

import com.dorsanor.common.dialog.MProgressDialog;

/**
 * One shared "加载中…" dialog for chat actions that wait on the server. show opens it over
 * context (closing one still open); dismiss closes it, and does nothing when none is open.
 */
public class ShowProgressUtils {

    private static MProgressDialog dialog;

    public static void show(Context context) {
        dismiss();
        dialog = new MProgressDialog(context);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
