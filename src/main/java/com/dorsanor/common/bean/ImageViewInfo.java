/*
 * Implements the preview library's info interface: the URL is fixed at construction, while the
 * bounds start null and are set later.
 */
package com.dorsanor.common.bean;

import android.graphics.Rect;

import com.xuexiang.xui.widget.imageview.preview.IPreviewInfo;

/**
 * One picture of a post for the nine-grid and the full-screen preview: its address and, once
 * tapped, where its thumbnail sits on screen so the preview can grow out of it.
 */
public class ImageViewInfo implements IPreviewInfo {

    private final String url;
    /**
     * Null until setBounds is called; getBounds returns it as it is.
     */
    private Rect bounds;

    public ImageViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }
}
