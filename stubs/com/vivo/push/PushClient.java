package com.vivo.push;

import android.content.Context;

/**
 * Stand-in for vivo PushClient (library not served): there is no vivo push service here, so
 * initialize() is a no-op and no regId ever arrives.
 */
public class PushClient {
    private PushClient() {
    }

    public static PushClient getInstance(Context context) {
        return new PushClient();
    }

    public void initialize() {
    }

    /** There is nothing to turn off; the listener hears state 0 (done). */
    public void turnOffPush(IPushActionListener listener) {
        listener.onStateChanged(0);
    }
}
