/*
 * A fixed-text alert. The button's empty listener relies on AlertDialog dismissing itself after a
 * button click.
 */
package com.dorsanor.chat.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Told during a paid voice call when the server reports that the call is about to be hung up
 * (the balance no longer covers it). A single button closes it.
 */
public class HangupDialog extends AlertDialog {

    public HangupDialog(Activity activity) {
        super(activity);
        setMessage("余额不足，通话即将挂断");
        setButton(BUTTON_POSITIVE, "我知道了", (d, w) -> {
        });
        // Outside taps do not close it; the button or Back does.
        setCanceledOnTouchOutside(false);
    }
}
