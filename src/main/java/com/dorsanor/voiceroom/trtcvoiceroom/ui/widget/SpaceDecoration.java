package com.dorsanor.voiceroom.trtcvoiceroom.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing for a list or grid of columnCount columns: space between items and around the
 * edges, split so every column keeps the same width.
 */
public class SpaceDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int columnCount;

    public SpaceDecoration(int space, int columnCount) {
        this.space = space;
        this.columnCount = Math.max(1, columnCount);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % columnCount;
        outRect.left = space - column * space / columnCount;
        outRect.right = (column + 1) * space / columnCount;
        if (position < columnCount) {
            outRect.top = space;
        }
        outRect.bottom = space;
    }
}
