/*
 * The static methods do the work, while the service instance keeps running and, in onDestroy,
 * clears the same static state. Calls go in order: start sets isInRoom, then showWindow and
 * hideWindow may run any number of times, and stop hides the window, clears the flag and stops the
 * service. floatView being non-null means a window is attached.
 */
package com.dorsanor.voiceroom.trtcvoiceroom.ui.floatwindow;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Runs while the user is in a voice room, so the room goes on when its screen is left. isInRoom
 * tells the rest of the app that a room is entered: only one room at a time. While the room's
 * screen is left, a small floating window with the room's title stays over the app; tapping it
 * opens the room's screen again.
 */
public class FloatWindowService extends Service {

    /** True from entering a voice room until leaving it. */
    public static boolean isInRoom = false;

    /** The floating window while it shows, else null. */
    private static View floatView;

    public static void start(Context context) {
        // Set before startService, so the flag is true at once even though the service starts
        // later.
        isInRoom = true;
        context.startService(new Intent(context, FloatWindowService.class));
    }

    public static void stop(Context context) {
        // The window is hidden first; hideWindow works from floatView alone, whatever the flag
        // says.
        hideWindow();
        isInRoom = false;
        context.stopService(new Intent(context, FloatWindowService.class));
    }

    /**
     * Shows the floating window for the room titled title; a tap opens roomScreen again. Needs the
     * permission to show over other apps; without it the room goes on with no window.
     */
    public static void showWindow(Context context, String title, Class<? extends Activity> roomScreen) {
        // The application context is used so the window and its tap handler do not depend on the
        // room screen staying alive.
        Context app = context.getApplicationContext();
        // Nothing is shown when no room is entered, when a window already shows (there is only
        // ever one), or on Android 6 and later without overlay permission.
        if (!isInRoom || floatView != null
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(app))) {
            return;
        }
        TextView view = new TextView(app);
        view.setText(title);
        view.setTextColor(0xFFFFFFFF);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        view.setBackgroundColor(0xCC2B2140);
        // 10 dp turned into pixels; for example, density 3 gives 30 px.
        int padding = Math.round(10 * app.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(v -> {
            Intent intent = new Intent(app, roomScreen);
            // Needed because the screen is started from the application context, which is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(intent);
        });
        // The overlay window type changed at Android 8: TYPE_APPLICATION_OVERLAY from then on,
        // TYPE_PHONE before.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // Pinned to the right edge, centred vertically; not focusable, so key input still goes to
        // the app underneath.
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        ((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).addView(view, params);
        floatView = view;
    }

    /** Removes the floating window, if it shows. */
    public static void hideWindow() {
        // The view is removed through its own context, the application context it was made with,
        // and floatView is cleared so showWindow can add a new one.
        if (floatView != null) {
            ((WindowManager) floatView.getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(floatView);
            floatView = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also runs when the service is stopped by other means, so the flag and window do not
        // outlive the service.
        hideWindow();
        isInRoom = false;
    }
}
