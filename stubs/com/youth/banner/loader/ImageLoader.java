// ImageLoader: stand-in for Banner (com.youth.banner), which is not served here.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for Banner's ImageLoader (library not served): loads one banner image (path as given to setImages) into its ImageView. */
public interface ImageLoader {
    void displayImage(Context context, Object path, ImageView imageView);
}
