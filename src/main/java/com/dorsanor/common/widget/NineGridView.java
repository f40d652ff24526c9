package com.dorsanor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * A grid of up to nine pictures filled by an {@link Adapter}: one picture is a square two thirds
 * of the width, four sit in two rows of two, other counts in rows of three. Cells are reused when
 * a new adapter is set. {@link #getImageViews()} hands the cells to the image viewer so it can
 * open from, and close back into, the tapped cell. {@link NineGridImageView} fills the same grid
 * its own way.
 */
public class NineGridView extends ViewGroup {

    protected static final int MAX_SIZE = 9;

    private final int gap;
    private final SparseArray<ImageView> imageViews = new SparseArray<>();
    private Adapter adapter;
    private OnImageClickListener onImageClickListener;
    private int columnCount;
    private int rowCount;
    private int gridSize;

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = Math.round(4 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : Math.min(adapter.getCount(), MAX_SIZE);
        setCellCount(count);
        SparseArray<ImageView> old = imageViews.clone();
        imageViews.clear();
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View view = adapter.getView(i, old.get(i));
            if (view instanceof ImageView) {
                imageViews.put(i, (ImageView) view);
            }
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onImageClickListener != null) {
                        onImageClickListener.onImageClick(position, v);
                    }
                }
            });
            addView(view, generateDefaultLayoutParams());
        }
        requestLayout();
    }

    /**
     * Lays the grid out for this many cells: four in two rows of two, other counts in rows of
     * three.
     */
    protected void setCellCount(int count) {
        if (count == 4) {
            columnCount = 2;
            rowCount = 2;
        } else {
            columnCount = Math.max(1, Math.min(count, 3));
            rowCount = (count + 2) / 3;
        }
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    /**
     * The picture cells by position.
     */
    public SparseArray<ImageView> getImageViews() {
        return imageViews;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int height = 0;
        if (count > 0 && contentWidth > 0) {
            gridSize = count == 1 ? contentWidth * 2 / 3 : (contentWidth - gap * 2) / 3;
            height = gridSize * rowCount + gap * (rowCount - 1);
            int cellSpec = MeasureSpec.makeMeasureSpec(gridSize, MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(cellSpec, cellSpec);
            }
        }
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (gridSize + gap) * (i % columnCount);
            int top = getPaddingTop() + (gridSize + gap) * (i / columnCount);
            getChildAt(i).layout(left, top, left + gridSize, top + gridSize);
        }
    }

    /**
     * Told the position and the cell of a tapped picture.
     */
    public interface OnImageClickListener {
        void onImageClick(int position, View view);
    }

    /**
     * Supplies the pictures: how many there are, and the cell for one of them (reusing the given
     * cell of the previous adapter when it is not null).
     */
    public abstract static class Adapter {
        public abstract int getCount();

        public abstract View getView(int position, View convertView);
    }
}
