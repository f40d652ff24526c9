// UCropImageEngine: stand-in for the uCrop fork (com.yalantis.ucrop), which is not served here.
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Stand-in for the uCrop fork's UCropImageEngine (library not served): the app's image loader.
 * UCrop uses the bitmap loader for sources it cannot decode itself (http URLs) or when
 * UCrop.Options.isUseCustomLoaderBitmap(true) is set.
 */
public interface UCropImageEngine {

    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
