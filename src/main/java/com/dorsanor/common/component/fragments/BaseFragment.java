package com.dorsanor.common.component.fragments;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.dorsanor.common.utils.ProgressUtil;

/**
 * Base of the fragments of the older Java screens: a plain AndroidX fragment with the shared busy
 * spinner that their requests show and hide.
 */
public class BaseFragment extends Fragment {

    /**
     * Shows the shared spinner over activity while a request runs.
     */
    public void showProgress(Activity activity) {
        ProgressUtil.showProgress(activity);
    }

    /**
     * Closes the spinner; safe to call when none is up.
     */
    public void hideProgress() {
        ProgressUtil.hideProgress();
    }
}
