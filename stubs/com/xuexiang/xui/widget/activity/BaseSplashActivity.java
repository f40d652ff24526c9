/**
 * Stand-in for XUI's BaseSplashActivity (library not served): an AppCompatActivity base for a
 * splash screen. D() runs in onCreate; C(), the hand-over that loads what the app needs and moves
 * on, runs once the splash has been created and shown.
 */
package com.xuexiang.xui.widget.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseSplashActivity extends AppCompatActivity {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishSplash = this::C;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        D();
        // Posted, so the subclass's onCreate (its content view) completes first.
        handler.post(finishSplash);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(finishSplash);
        super.onDestroy();
    }

    /** Called in onCreate, after super.onCreate. */
    protected abstract void D();

    /** Called once the splash is up: continue to the next screen from here. */
    protected abstract void C();
}
