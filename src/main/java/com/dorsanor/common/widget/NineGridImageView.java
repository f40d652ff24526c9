package com.dorsanor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorsanor.common.bean.ImageViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a post in a grid of up to nine: one picture is shown as a square two thirds of
 * the width, four as two rows of two, any other count in rows of three. The cells come from the
 * {@link NineGridImageViewAdapter}, which also loads each picture; a tap on a cell is passed to
 * the adapter and to the {@link ItemImageClickListener}.
 */
public class NineGridImageView extends ViewGroup {

    private static final int MAX_SIZE = 9;

    private final int gap;
    private final List<ImageView> imageViews = new ArrayList<>();
    private List<ImageViewInfo> imgDataList;
    private NineGridImageViewAdapter<ImageViewInfo> adapter;
    private ItemImageClickListener<ImageViewInfo> itemImageClickListener;
    private int columnCount;
    private int rowCount;
    private int gridSize;

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = Math.round(4 * getResources().getDisplayMetrics().density);
    }

    public NineGridImageViewAdapter<ImageViewInfo> getAdapter() {
        return adapter;
    }

    public void setAdapter(NineGridImageViewAdapter<ImageViewInfo> adapter) {
        if (this.adapter != adapter) {
            // Cells made by the previous adapter are dropped so the new one makes its own.
            removeAllViews();
            imageViews.clear();
        }
        this.adapter = adapter;
        if (imgDataList != null) {
            setImagesData(imgDataList);
        }
    }

    public void setItemImageClickListener(ItemImageClickListener<ImageViewInfo> itemImageClickListener) {
        this.itemImageClickListener = itemImageClickListener;
    }

    /**
     * Shows the pictures (the first nine); an empty or null list hides the grid.
     */
    public void setImagesData(List<ImageViewInfo> list) {
        if (list == null || list.isEmpty()) {
            imgDataList = list;
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        imgDataList = list;
        if (adapter == null) {
            return;
        }
        int count = Math.min(list.size(), MAX_SIZE);
        if (count == 4) {
            columnCount = 2;
            rowCount = 2;
        } else {
            columnCount = Math.min(count, 3);
            rowCount = (count + 2) / 3;
        }
        while (imageViews.size() < count) {
            imageViews.add(createCell(imageViews.size()));
        }
        removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView imageView = imageViews.get(i);
            addView(imageView, generateDefaultLayoutParams());
            adapter.displayImage(getContext(), imageView, list.get(i));
        }
        requestLayout();
    }

    private ImageView createCell(final int position) {
        final ImageView imageView = adapter.createImageView(getContext());
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null) {
                    adapter.onItemClick(imageView, position, imgDataList);
                }
                if (itemImageClickListener != null) {
                    itemImageClickListener.onItemImageClick(imageView, position, imgDataList);
                }
            }
        });
        imageView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return adapter != null && adapter.onItemLongClick(imageView, position, imgDataList);
            }
        });
        return imageView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int height = 0;
        if (count > 0 && contentWidth > 0) {
            if (count == 1) {
                gridSize = contentWidth * 2 / 3;
            } else {
                gridSize = (contentWidth - gap * 2) / 3;
            }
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
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            int row = i / columnCount;
            int column = i % columnCount;
            int left = getPaddingLeft() + (gridSize + gap) * column;
            int top = getPaddingTop() + (gridSize + gap) * row;
            getChildAt(i).layout(left, top, left + gridSize, top + gridSize);
        }
    }

    /**
     * Told which cell was tapped, its index and the whole picture list.
     */
    public interface ItemImageClickListener<T> {
        void onItemImageClick(ImageView imageView, int index, List<T> list);
    }
}
