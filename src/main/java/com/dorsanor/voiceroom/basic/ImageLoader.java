/*
 * Two static loaders share canLoad, which drops the load before Glide is asked when the context is
 * null or is an activity that is finishing or destroyed.
 */
package com.dorsanor.voiceroom.basic;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide loads for the voice room views. A destroyed activity context loads nothing.
 */
public class ImageLoader {

    /**
     * Loads url into imageView; errorResId shows while loading, for an empty url and on failure.
     */
    public static void loadImage(Context context, ImageView imageView, String url, int errorResId) {
        if (!canLoad(context)) {
            return;
        }
        // An empty or null url shows errorResId directly, without starting a Glide request.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(errorResId);
            return;
        }
        Glide.with(context).load(url).placeholder(errorResId).error(errorResId).into(imageView);
    }

    /**
     * Uses no placeholder or error image, and loads only when canLoad passes.
     */
    public static void loadDrawable(Context context, ImageView imageView, int resId) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(resId).into(imageView);
    }

    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Glide throws on a load for a destroyed activity, so this check makes such calls do
            // nothing. A non-activity context always passes.
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
