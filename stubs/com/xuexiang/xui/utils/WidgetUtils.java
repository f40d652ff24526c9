/** Stand-in for XUI's WidgetUtils (library not served): builds the mini loading dialog and sets up lists and spinners. */
package com.xuexiang.xui.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

public final class WidgetUtils {

    private WidgetUtils() {
    }

    /** A loading dialog without message. */
    public static MiniLoadingDialog getMiniLoadingDialog(Context context) {
        return new MiniLoadingDialog(context);
    }

    /** A loading dialog showing the message. */
    public static MiniLoadingDialog getMiniLoadingDialog(Context context, String message) {
        return new MiniLoadingDialog(context, message);
    }

    /** Vertical list with a divider of dividerHeight px in the given color between items. */
    public static void initRecyclerView(RecyclerView recyclerView, int dividerHeight, int dividerColor) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(),
                RecyclerView.VERTICAL, dividerHeight, dividerColor));
    }

    /** Grid of spanCount columns with gaps of spacing px in the given color between rows and columns. */
    public static void initGridRecyclerView(RecyclerView recyclerView, int spanCount, int spacing, int color) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        recyclerView.addItemDecoration(new GridDivider(spanCount, spacing, color));
    }

    /** Fills the spinner with the items (first one selected). */
    public static void initSpinnerStyle(Spinner spinner, String[] items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(),
                android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /** Opens the spinner's drop-down below the spinner instead of over it. */
    public static void setSpinnerDropDownVerticalOffset(final Spinner spinner) {
        spinner.post(() -> spinner.setDropDownVerticalOffset(spinner.getHeight()));
    }

    /** Equal-width grid gaps, painted in a color. */
    private static final class GridDivider extends RecyclerView.ItemDecoration {
        private final int spanCount;
        private final int spacing;
        private final Paint paint = new Paint();
        private final Rect decorated = new Rect();

        GridDivider(int spanCount, int spacing, int color) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            paint.setColor(color);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                outRect.setEmpty();
                return;
            }
            int column = position % spanCount;
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            outRect.top = position >= spanCount ? spacing : 0;
            outRect.bottom = 0;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (paint.getColor() == 0) {
                return;
            }
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                parent.getDecoratedBoundsWithMargins(child, decorated);
                c.drawRect(decorated.left, decorated.top, child.getLeft(), decorated.bottom, paint);
                c.drawRect(child.getRight(), decorated.top, decorated.right, decorated.bottom, paint);
                c.drawRect(child.getLeft(), decorated.top, child.getRight(), child.getTop(), paint);
            }
        }
    }
}
