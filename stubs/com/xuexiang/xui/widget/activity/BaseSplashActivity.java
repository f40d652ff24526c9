/**
 * Stand-in for XUI's BaseSplashActivity (library not served): an AppCompatActivity base for a
 * splash screen. onCreateActivity() runs in onCreate; onSplashFinished(), the hand-over that loads what the app needs and moves
 * on, runs once the splash has been created and shown.
 */
package com.xuexiang.xui.widget.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseSplashActivity extends AppCompatActivity {

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * onSplashFinished runs on the next main-thread turn in this stub, with no splash duration,
     * unlike XUI's BaseSplashActivity, which keeps the splash up for a set time first.
     */
    private final Runnable finishSplash = this::onSplashFinished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateActivity();
        // Posted, so the subclass's onCreate (its content view) completes first.
        handler.post(finishSplash);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(finishSplash);
        super.onDestroy();
    }

    /** Called in onCreate, after super.onCreate. */
    protected abstract void onCreateActivity();

    /** Called once the splash is up: continue to the next screen from here. */
    protected abstract void onSplashFinished();
}
