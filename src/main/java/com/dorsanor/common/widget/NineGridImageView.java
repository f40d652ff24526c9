package com.dorsanor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.dorsanor.common.bean.ImageViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a post in a grid of up to nine: one picture is shown as a square two thirds of
 * the width, four as two rows of two, any other count in rows of three. The cells come from the
 * {@link NineGridImageViewAdapter}, which also loads each picture; a tap on a cell is passed to
 * the adapter and to the {@link ItemImageClickListener}. The grid itself is {@link NineGridView}'s.
 */
public class NineGridImageView extends NineGridView {

    private final List<ImageView> imageViews = new ArrayList<>();
    private List<ImageViewInfo> imgDataList;
    private NineGridImageViewAdapter<ImageViewInfo> adapter;
    private ItemImageClickListener<ImageViewInfo> itemImageClickListener;

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
        setCellCount(count);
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

    /**
     * Told which cell was tapped, its index and the whole picture list.
     */
    public interface ItemImageClickListener<T> {
        void onItemImageClick(ImageView imageView, int index, List<T> list);
    }
}
