/*
 * Static Glide helpers that all start with canLoad, which needs a non-null view and a passing
 * ImageLoaderUtils.assertValidRequest. Each then builds one request with the full disk cache,
 * which stores both the source and the transformed result. The avatar and skin methods are thin
 * wrappers: loadAvatar and loadAvatarImage go through the placeholder overload, loadSkin goes
 * through the plain load, and loadRoundedImage goes through the radius overload. Corner radii are
 * converted from dp using the system display density.
 */
package com.dorsanor.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.dorsanor.common.R;

/**
 * Image loading through Glide for lists, avatars and skins. Every method does nothing when the
 * image view is null or the context belongs to a screen that is already gone, so callers can pass
 * views of a page that is closing. A null or empty url clears the view to its placeholder.
 */
public final class GlideImageUtil {

    private GlideImageUtil() {
    }

    /**
     * Plain load, cached on disk.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Load for a face: default_user_icon while loading and on failure. When placeholderUrl is an
     * image address it is shown first and is used if url fails; null means the default icon only.
     */
    public static void loadImage(Context context, String url, String placeholderUrl, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        // The default icon is set as both placeholder and error first, so a face always has
        // something to show when no fallback address is given.
        RequestBuilder<Drawable> request = Glide.with(context).load(url)
                .placeholder(R.drawable.default_user_icon)
                .error(R.drawable.default_user_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        if (isImageAddress(placeholderUrl)) {
            // thumbnail loads the fallback alongside url and shows it until url is ready. If url
            // fails, Glide starts a separate request for the fallback address, which in turn shows
            // default_user_icon if it also fails.
            request = request
                    .thumbnail(Glide.with(context).load(placeholderUrl))
                    .error(Glide.with(context).load(placeholderUrl).error(R.drawable.default_user_icon));
        }
        request.into(imageView);
    }

    /**
     * Centre-cropped with rounded corners of radiusDp (dp), e.g. 10 for picked photos.
     */
    public static void loadImage(Context context, String url, ImageView imageView, int radiusDp) {
        if (!canLoad(context, imageView)) {
            return;
        }
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped frame.
        // max(1, …) keeps the radius positive: 0 dp becomes 1 px, and 10 dp at density 3 becomes
        // 30 px.
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, dpToPx(radiusDp))))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Same as loadImage(context, url, imageView, radiusDp): centre-cropped, corners of radiusDp.
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView, int radiusDp) {
        loadImage(context, url, imageView, radiusDp);
    }

    /**
     * Centre-cropped with a cross-fade; a failed load shows error_picture. Used for grid and feed
     * pictures.
     */
    public static void displayImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        // No placeholder is set, so error_picture appears only after a failed load, and nothing is
        // drawn from this request while it loads.
        Glide.with(context).load(url)
                .centerCrop()
                .error(R.drawable.error_picture)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * Centre-cropped, showing a quarter-size version first so small thumbnails appear quickly.
     */
    public static void loadThumbnail(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        // thumbnail(0.25f) runs a second request for the same url at a quarter of the target size.
        // Its picture shows until the full-size result replaces it.
        Glide.with(context).load(url)
                .thumbnail(0.25f)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * An avatar. The third argument is either a placeholder image address or the user's sex code
     * ("0", "1", "2"); a sex code (or null) keeps the default avatar as placeholder.
     */
    public static void loadAvatar(Context context, String avatar, String placeholderOrSex, ImageView imageView) {
        loadImage(context, avatar, placeholderOrSex, imageView);
    }

    /**
     * An avatar for a user of the given sex code; default_user_icon while loading and on failure.
     */
    public static void loadAvatarImage(Context context, String avatar, String sex, ImageView imageView) {
        loadImage(context, avatar, null, imageView);
    }

    /**
     * An avatar frame (skin) drawn over the avatar, as served: an animated skin keeps playing.
     * No placeholder, so nothing shows until it has loaded.
     */
    public static void loadSkin(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    /**
     * An avatar frame (skin) as a still image: an animated skin shows its first frame.
     */
    public static void loadSkinImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        // Unlike loadSkin, which goes through the plain Drawable load, asBitmap here decodes a
        // single still frame. With no placeholder, the view shows nothing from this request until
        // it loads.
        Glide.with(context).asBitmap().load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    private static boolean canLoad(Context context, ImageView imageView) {
        return imageView != null && ImageLoaderUtils.assertValidRequest(context);
    }

    private static boolean isImageAddress(String value) {
        return !TextUtils.isEmpty(value) && (value.contains("://") || value.startsWith("/"));
    }

    private static int dpToPx(int dp) {
        // This uses the system display density, not the context's; e.g. 4 dp at density 2.75 is
        // round(11.0) = 11 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
