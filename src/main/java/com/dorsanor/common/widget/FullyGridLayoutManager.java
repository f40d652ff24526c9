/*
 * Subclasses GridLayoutManager only to switch off scrolling; span count, orientation and reverse
 * layout pass straight to the parent constructor.
 */
package com.dorsanor.common.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid that shows all of its cells at full size instead of scrolling, for a grid placed inside
 * a scrolling page (the picked pictures of a post). With a wrap_content RecyclerView it measures
 * to the height of all rows; the grid itself never scrolls along its orientation, leaving the
 * gesture to the page.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // Both directions return false, whatever orientation the constructor was given.
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
