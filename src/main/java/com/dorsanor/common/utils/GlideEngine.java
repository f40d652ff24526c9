/*
 * Implements PictureSelector's image engine as one shared stateless object, so createGlideEngine
 * always returns the same instance. Each method first passes the context to
 * ImageLoaderUtils.assertValidRequest and does nothing when that fails. Otherwise it builds one
 * request on Glide.with(context), which ties the request to that context's lifecycle. Sizes are
 * fixed pixel values, so thumbnails keep the same pixel size at every screen density.
 */
package com.dorsanor.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.dorsanor.common.R;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * Glide image engine for PictureSelector (gallery, preview): full pictures, album covers and grid
 * cells. Every load is skipped for a screen that is already gone.
 */
public class GlideEngine implements ImageEngine {

    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    /**
     * A full picture (preview), as served.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * A picture decoded at no more than maxWidth x maxHeight pixels.
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        // override replaces the view's measured size as the target size Glide decodes to.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    /**
     * An album cover: a 180 x 180 centre-cropped thumbnail with slightly rounded corners;
     * error_picture when it cannot be read.
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        // asBitmap decodes a still image only, so an animated file shows its first frame. The 8
        // for RoundedCorners is in pixels and is applied after the crop to 180 x 180.
        Glide.with(context).asBitmap().load(url)
                .override(180, 180)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .error(R.drawable.error_picture)
                .into(imageView);
    }

    /**
     * A gallery grid cell: a 200 x 200 centre-cropped thumbnail; error_picture when it cannot be
     * read.
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url)
                .override(200, 200)
                .centerCrop()
                .error(R.drawable.error_picture)
                .into(imageView);
    }

    /**
     * Pause and resume act on every request of this context's RequestManager, not only on this
     * engine's requests, and both are skipped for a gone screen.
     */
    @Override
    public void pauseRequests(Context context) {
        if (ImageLoaderUtils.assertValidRequest(context)) {
            Glide.with(context).pauseRequests();
        }
    }

    @Override
    public void resumeRequests(Context context) {
        if (ImageLoaderUtils.assertValidRequest(context)) {
            Glide.with(context).resumeRequests();
        }
    }
}
