/** Stand-in for XUI's preview item type (library not served): an image to preview and where its thumbnail is on screen. */
package com.xuexiang.xui.widget.imageview.preview;

import android.graphics.Rect;

public interface IPreviewInfo {

    /** Image URL (or path) to show. */
    String getUrl();

    /** Screen rect of the thumbnail the preview opens from, or null. */
    Rect getBounds();
}
