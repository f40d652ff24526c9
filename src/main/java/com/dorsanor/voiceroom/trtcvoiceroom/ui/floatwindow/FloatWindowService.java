package com.dorsanor.voiceroom.trtcvoiceroom.ui.floatwindow;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Runs while the user is in a voice room, so the room goes on when its screen is left in the
 * background. isInRoom tells the rest of the app that a room is entered: only one room at a time.
 */
public class FloatWindowService extends Service {

    /** True from entering a voice room until leaving it. */
    public static boolean isInRoom = false;

    public static void start(Context context) {
        isInRoom = true;
        context.startService(new Intent(context, FloatWindowService.class));
    }

    public static void stop(Context context) {
        isInRoom = false;
        context.stopService(new Intent(context, FloatWindowService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isInRoom = false;
    }
}
