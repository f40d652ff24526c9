/*
 * A LinearLayoutManager that catches the index errors of a single layout pass and turns off
 * predictive animations.
 */
package com.dorsanor.common.component;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager for lists whose adapter is shared and changed while a new list shows it
 * (the service picker sheet). A layout pass that meets an item count out of step with the data
 * ("Inconsistency detected") is dropped instead of crashing; the next pass lays the list out
 * again. Predictive item animations are off for the same reason.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    /**
     * Kept to 21 characters, inside the 23-character tag limit of older Android versions.
     */
    private static final String TAG = "CustomLinearLayoutMgr";

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException, the type of the inconsistency error, is caught; any
        // other exception still reaches the caller, and the children stay as the failed pass left
        // them.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.w(TAG, "onLayoutChildren: " + e.getMessage());
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
