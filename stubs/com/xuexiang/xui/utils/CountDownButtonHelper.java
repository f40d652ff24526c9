/** Stand-in for XUI's CountDownButtonHelper (library not served): disables a "send code" text button and counts down on it. */
package com.xuexiang.xui.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public final class CountDownButtonHelper {

    private final TextView button;
    private final int seconds;
    private CountDownTimer timer;
    private CharSequence originalText;

    /** Countdown of the given number of seconds on the button. */
    public CountDownButtonHelper(TextView button, int seconds) {
        this.button = button;
        this.seconds = seconds;
    }

    /** Starts the countdown: the button is disabled and shows the seconds left ("59s"), then gets its text back. */
    public void start() {
        if (button == null) {
            return;
        }
        cancel();
        originalText = button.getText();
        button.setEnabled(false);
        button.setText(seconds + "s");
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                restore();
            }
        };
        timer.start();
    }

    /** Stops a running countdown and gives the button back its text and enabled state. */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            restore();
        }
    }

    private void restore() {
        timer = null;
        button.setEnabled(true);
        button.setText(originalText);
    }
}
