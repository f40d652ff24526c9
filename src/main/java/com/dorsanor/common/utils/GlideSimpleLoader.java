/*
 * A stateless single-method loader that feeds a Glide target supplied by the caller, so the caller
 * draws the picture itself instead of handing over an ImageView.
 */
package com.dorsanor.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

/**
 * Loads the full-size pictures of the image viewer with Glide. The picture (a remote or local
 * uri) is delivered to the target: onLoadStarted while it loads, onResourceReady with the image,
 * onLoadFailed when it cannot be read. Nothing is loaded for a screen that is already gone.
 */
public class GlideSimpleLoader {

    public void load(Context context, Uri uri, Target<Drawable> target) {
        // A null target is dropped just like a gone screen, so in either case the target gets no
        // callback at all.
        if (target == null || !ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(uri).into(target);
    }
}
