package com.dorsanor.common.utils;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal gap in dp before every item except the first. A negative value makes the items
 * overlap, e.g. -13 stacks a row of liker avatars 13dp over each other.
 */
public class RecycleItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacePx;

    public RecycleItemDecoration(int spaceDp) {
        this.spacePx = Math.round(spaceDp * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = spacePx;
        }
    }
}
