/*
 * Static wrappers around Glide, all bound to the shared UserInfo.context rather than a caller's
 * context. getBitmap, loadUrl and loadImageWithPlaceholder fall back to the default user icon on
 * error. loadCornerImage instead center-crops, rounds the corners through CornerTransform and
 * reports to the caller's listener, while getBitmap fetches a square bitmap synchronously.
 */
package com.dorsanor.common.component.imageEngine.impl;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.dorsanor.common.R;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.imageEngine.ImageEngine;

import java.util.concurrent.ExecutionException;

public class GlideEngine implements ImageEngine {

    public GlideEngine() {
    }

    public static void clear(ImageView imageView) {
        Glide.with(UserInfo.context).clear(imageView);
    }

    /**
     * Blocks the calling thread until Glide delivers a size x size bitmap, so call it off the main
     * thread. A null source returns null without starting a request.
     */
    public static Bitmap getBitmap(Object object, int size) throws InterruptedException, ExecutionException {
        if (object == null) {
            return null;
        }
        Bitmap bitmap = Glide.with(UserInfo.context)
                .asBitmap()
                .load(object)
                .apply(new RequestOptions().error(R.drawable.default_user_icon))
                .submit(size, size)
                .get();
        return bitmap;
    }

    public static void loadCornerImage(ImageView imageView, String url, RequestListener listener, float radius) {
        CornerTransform transformation = new CornerTransform(UserInfo.context, radius);
        RequestOptions options = new RequestOptions().centerCrop().transform(transformation);
        Glide.with(UserInfo.context).load(url).apply(options).listener(listener).into(imageView);
    }

    public static void loadUrl(ImageView imageView, String url) {
        Glide.with(UserInfo.context).load(url).apply(new RequestOptions().error(R.drawable.default_user_icon)).into(imageView);
    }

    public static void loadImage(ImageView imageView, Object object) {
        // Passing 0 leaves the placeholder unset, since 0 is Glide's default meaning no resource
        // id.
        loadImageWithPlaceholder(imageView, object, 0);
    }

    public static void loadImageWithPlaceholder(ImageView imageView, Object object, int placeholder) {
        Glide.with(UserInfo.context).load(object).placeholder(placeholder).apply(new RequestOptions().centerCrop().error(R.drawable.default_user_icon)).into(imageView);

    }


}
