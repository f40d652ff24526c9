/*
 * Gives the common module's activities a shared busy spinner by forwarding to ProgressUtil; it
 * adds no lifecycle code of its own.
 */
package com.dorsanor.common.base;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.dorsanor.common.utils.ProgressUtil;

/**
 * Base of the activities in the common module. Each subclass sets its own content view and status
 * bar in onCreate, and shows the shared busy spinner while a request runs.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Shows the shared spinner over activity while a request runs.
     */
    public void showProgress(Activity activity) {
        // The activity is passed on to ProgressUtil rather than taken from this, so any activity
        // can be given.
        ProgressUtil.showProgress(activity);
    }

    /**
     * Closes the spinner; safe to call when none is up.
     */
    public void hideProgress() {
        ProgressUtil.hideProgress();
    }
}
