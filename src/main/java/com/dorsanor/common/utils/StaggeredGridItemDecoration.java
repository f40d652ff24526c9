/*
 * Item decoration for staggered grids. It puts spacing below every item and half spacing between
 * adjacent columns, and gives the outer sides full spacing when includeEdge is set.
 */
package com.dorsanor.common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredGridItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public StaggeredGridItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (includeEdge) {
            outRect.left = spacing;
            outRect.right = spacing;
        }
        if (spanCount != 1) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            // col counts from the right, so span index 0 gives col == spanCount. Example with 2
            // spans and spacing 20: the left column gets right=10 and the right column gets
            // left=10; middle columns get 10 on both sides.
            int col = spanCount - layoutParams.getSpanIndex();
            if (col == spanCount) {
                outRect.right = spacing / 2;
            } else if (col == 1) {
                outRect.left = spacing / 2;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
        }
        outRect.bottom = spacing;
    }

}
