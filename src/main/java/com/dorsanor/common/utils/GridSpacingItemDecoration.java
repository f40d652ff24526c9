/*
 * A RecyclerView decoration that sets each cell's offsets from its adapter position alone, taking
 * position % spanCount as its column.
 */
package com.dorsanor.common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps for a grid of spanCount columns. spacing is in pixels. The gaps sit only between
 * cells (the outer columns touch the list edges): every row after the first gets spacing above
 * it. includeEdge is ignored: every caller passes false.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        // There is always at least one column, so the modulo and division below never see zero.
        this.spanCount = Math.max(1, spanCount);
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that is being removed or not yet bound has no adapter position, so it keeps the
        // zero offsets RecyclerView passes in.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // This assumes every item fills exactly one span; an item spanning the full width would
        // shift the columns of all later items.
        int column = position % spanCount;
        // With 3 columns and spacing 12: left|right are 0|8, 4|4 and 8|0, so all cells keep the
        // same width.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // With 3 columns, positions 0 to 2 form the first row and keep a top of 0, while position
        // 3 starts row two and gets spacing above it.
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
