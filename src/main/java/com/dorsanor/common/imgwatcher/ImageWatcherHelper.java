/*
 * Collects viewer settings through chained setters and keeps them until one of the show methods
 * first needs a viewer. Then watcher() builds the ImageWatcher once, copies every stored setting
 * onto it and attaches it full size to the activity's content frame. Settings made after that
 * first show stay in the fields and are not copied again, because watcher() only copies them while
 * imageWatcher is still null. handleBackPressed only reaches the viewer once it exists.
 */
package com.dorsanor.common.imgwatcher;

import android.app.Activity;
import android.net.Uri;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorsanor.common.utils.GlideSimpleLoader;

import java.util.List;

/**
 * Sets up an {@link ImageWatcher} for an activity. The viewer is created on the first show and laid
 * over the activity's whole content; the settings made here are passed on to it.
 */
public class ImageWatcherHelper {

    /**
     * Used by watcher() both to build the viewer and to find the content frame it is added to.
     */
    private final Activity activity;
    private final GlideSimpleLoader loader;
    /**
     * Null until the first show call; from then on watcher() returns this same instance.
     */
    private ImageWatcher imageWatcher;
    private int translucentStatus;
    private int errorImageRes;
    private ImageWatcher.OnPictureLongPressListener onPictureLongPressListener;
    private ImageWatcher.OnStateChangedListener onStateChangedListener;
    private ImageWatcher.IndexProvider indexProvider;
    private ImageWatcher.LoadingUIProvider loadingUIProvider;

    private ImageWatcherHelper(Activity activity, GlideSimpleLoader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, GlideSimpleLoader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /**
     * The height of a translucent status bar, so the pictures stay below it.
     */
    public ImageWatcherHelper setTranslucentStatus(int translucentStatus) {
        this.translucentStatus = translucentStatus;
        return this;
    }

    /**
     * The image shown for a picture that fails to load.
     */
    public ImageWatcherHelper setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
        return this;
    }

    public ImageWatcherHelper setOnPictureLongPressListener(ImageWatcher.OnPictureLongPressListener listener) {
        this.onPictureLongPressListener = listener;
        return this;
    }

    public ImageWatcherHelper setOnStateChangedListener(ImageWatcher.OnStateChangedListener listener) {
        this.onStateChangedListener = listener;
        return this;
    }

    public ImageWatcherHelper setIndexProvider(ImageWatcher.IndexProvider indexProvider) {
        this.indexProvider = indexProvider;
        return this;
    }

    public ImageWatcherHelper setLoadingUIProvider(ImageWatcher.LoadingUIProvider loadingUIProvider) {
        this.loadingUIProvider = loadingUIProvider;
        return this;
    }

    /**
     * Opens the pictures at the position.
     */
    public void show(List<Uri> urlList, int initPos) {
        watcher().show(urlList, initPos);
    }

    /**
     * Opens the pictures from the tapped thumbnail; imageGroupList holds the thumbnails by position.
     */
    public void show(ImageView clicked, SparseArray<ImageView> imageGroupList, List<Uri> urlList) {
        watcher().show(clicked, imageGroupList, urlList);
    }

    /**
     * Closes the viewer if it is open; true when the back press was used for that.
     */
    public boolean handleBackPressed() {
        // Before any show there is no viewer, so this returns false and the back press is left to
        // the caller.
        return imageWatcher != null && imageWatcher.handleBackPressed();
    }

    private ImageWatcher watcher() {
        if (imageWatcher == null) {
            // The viewer is built in code with no XML attributes, so everything it needs comes
            // from the setters below.
            imageWatcher = new ImageWatcher(activity, null);
            imageWatcher.setLoader(loader);
            imageWatcher.setTranslucentStatus(translucentStatus);
            imageWatcher.setErrorImageRes(errorImageRes);
            imageWatcher.setOnPictureLongPressListener(onPictureLongPressListener);
            // This is an add call rather than a set call, but it runs only once because this block
            // runs only once.
            imageWatcher.addOnStateChangedListener(onStateChangedListener);
            imageWatcher.setIndexProvider(indexProvider);
            imageWatcher.setLoadingUIProvider(loadingUIProvider);
            // android.R.id.content is the frame that holds the activity's layout; a child added
            // last is drawn above the layout's views.
            ViewGroup root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            // MATCH_PARENT in both directions makes the viewer cover the whole content area it
            // opens over.
            root.addView(imageWatcher, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return imageWatcher;
    }
}
