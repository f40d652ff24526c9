package com.dorsanor.common.imgwatcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorsanor.common.utils.GlideSimpleLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A full-screen picture viewer laid over the page: the pictures on black, one per page, swiped
 * sideways. Opened from a thumbnail it grows out of that thumbnail, and it shrinks back into the
 * thumbnail of the picture on screen when closed (a tap on the picture or back); without a
 * thumbnail it fades. Each picture is loaded through the {@link GlideSimpleLoader}, with the
 * {@link LoadingUIProvider}'s view shown meanwhile and the error image when it fails. The
 * {@link IndexProvider}'s view follows the pages.
 */
public class ImageWatcher extends FrameLayout {

    /**
     * The viewer has finished opening.
     */
    public static final int STATE_ENTER_DISPLAYING = 3;
    /**
     * The viewer has finished closing.
     */
    public static final int STATE_EXIT_HIDING = 4;

    private static final long ANIM_DURATION = 300;

    private final ViewPager viewPager;
    private final SparseArray<Page> pages = new SparseArray<>();
    private final List<OnStateChangedListener> stateListeners = new ArrayList<>();
    private GlideSimpleLoader loader;
    private int errorImageRes;
    private OnPictureLongPressListener onPictureLongPressListener;
    private IndexProvider indexProvider;
    private LoadingUIProvider loadingUIProvider;
    private View indexView;
    private List<Uri> urls = new ArrayList<>();
    private SparseArray<ImageView> thumbnails = new SparseArray<>();
    private ImageView clicked;
    private boolean showing;
    private ValueAnimator animator;

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        viewPager = new ViewPager(context);
        viewPager.setOffscreenPageLimit(1);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                notifyIndex(position);
            }
        });
        // The viewer takes every touch while it is shown.
        setClickable(true);
    }

    public void setLoader(GlideSimpleLoader loader) {
        this.loader = loader;
    }

    /**
     * The height of a translucent status bar over the top of the screen; the viewer keeps its
     * content below it.
     */
    public void setTranslucentStatus(int statusBarHeight) {
        setPadding(0, Math.max(0, statusBarHeight), 0, 0);
    }

    public void setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
    }

    public void setOnPictureLongPressListener(OnPictureLongPressListener listener) {
        this.onPictureLongPressListener = listener;
    }

    public void addOnStateChangedListener(OnStateChangedListener listener) {
        if (listener != null && !stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public void setIndexProvider(IndexProvider indexProvider) {
        this.indexProvider = indexProvider;
    }

    public void setLoadingUIProvider(LoadingUIProvider loadingUIProvider) {
        this.loadingUIProvider = loadingUIProvider;
    }

    /**
     * Opens the pictures at the tapped thumbnail; thumbnails holds the thumbnail of each picture by
     * position and may be null or incomplete.
     */
    public void show(ImageView clicked, SparseArray<ImageView> thumbnails, List<Uri> urls) {
        int position = 0;
        if (thumbnails != null) {
            for (int i = 0; i < thumbnails.size(); i++) {
                if (thumbnails.valueAt(i) == clicked) {
                    position = thumbnails.keyAt(i);
                    break;
                }
            }
        }
        open(clicked, thumbnails, urls, position);
    }

    /**
     * Opens the pictures at the position, fading in.
     */
    public void show(List<Uri> urls, int position) {
        open(null, null, urls, position);
    }

    /**
     * Closes the viewer if it is shown; true when it was.
     */
    public boolean handleBackPressed() {
        if (!showing) {
            return false;
        }
        exit();
        return true;
    }

    private void open(ImageView clicked, SparseArray<ImageView> thumbnails, List<Uri> urls, int position) {
        if (urls == null || urls.isEmpty()) {
            return;
        }
        this.urls = new ArrayList<>(urls);
        this.thumbnails = thumbnails == null ? new SparseArray<ImageView>() : thumbnails;
        this.clicked = clicked;
        position = Math.max(0, Math.min(position, this.urls.size() - 1));
        pages.clear();
        viewPager.setAdapter(new PicturePagerAdapter());
        viewPager.setCurrentItem(position, false);
        ensureIndexView();
        notifyIndex(position);
        showing = true;
        setVisibility(VISIBLE);
        bringToFront();
        final int startPosition = position;
        // The opening animation starts once the first page has been laid out, before it is drawn.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getViewTreeObserver().removeOnPreDrawListener(this);
                animate(true, startPosition);
                return true;
            }
        });
    }

    private void exit() {
        if (!showing) {
            return;
        }
        showing = false;
        animate(false, viewPager.getCurrentItem());
    }

    private void animate(final boolean enter, final int position) {
        if (animator != null) {
            animator.cancel();
        }
        Page page = pages.get(position);
        final ImageView target = page == null ? null : page.imageView;
        ImageView thumbnail = thumbnails.get(position);
        final Rect from = thumbnail != null && thumbnail.isShown() ? rectOf(thumbnail) : null;
        final ImageView reported = enter ? clicked : thumbnail;
        final Uri uri = position < urls.size() ? urls.get(position) : null;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                float shown = enter ? value : 1f - value;
                getBackground().setAlpha(Math.round(255 * shown));
                if (target != null && from != null && target.getWidth() > 0) {
                    float scaleX = from.width() / (float) target.getWidth();
                    float scaleY = from.height() / (float) target.getHeight();
                    float dx = from.centerX() - (target.getLeft() + target.getWidth() / 2f);
                    float dy = from.centerY() - (getPaddingTop() + target.getTop() + target.getHeight() / 2f);
                    target.setScaleX(scaleX + (1f - scaleX) * shown);
                    target.setScaleY(scaleY + (1f - scaleY) * shown);
                    target.setTranslationX(dx * (1f - shown));
                    target.setTranslationY(dy * (1f - shown));
                    viewPager.setAlpha(1f);
                } else {
                    viewPager.setAlpha(shown);
                }
                if (indexView != null) {
                    indexView.setAlpha(shown);
                }
                for (OnStateChangedListener listener : new ArrayList<>(stateListeners)) {
                    listener.onStateChangeUpdate(ImageWatcher.this, reported, position, uri, value,
                            enter ? STATE_ENTER_DISPLAYING : STATE_EXIT_HIDING);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                if (target != null) {
                    target.setScaleX(1f);
                    target.setScaleY(1f);
                    target.setTranslationX(0f);
                    target.setTranslationY(0f);
                }
                if (!enter) {
                    setVisibility(GONE);
                    viewPager.setAdapter(null);
                    pages.clear();
                }
                for (OnStateChangedListener listener : new ArrayList<>(stateListeners)) {
                    listener.onStateChanged(ImageWatcher.this, position, uri,
                            enter ? STATE_ENTER_DISPLAYING : STATE_EXIT_HIDING);
                }
            }
        });
        animator.start();
    }

    /**
     * The view's bounds in this viewer's content coordinates.
     */
    private Rect rectOf(View view) {
        int[] viewLocation = new int[2];
        int[] ownLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        getLocationOnScreen(ownLocation);
        int left = viewLocation[0] - ownLocation[0];
        int top = viewLocation[1] - ownLocation[1];
        return new Rect(left, top, left + view.getWidth(), top + view.getHeight());
    }

    private void ensureIndexView() {
        if (indexView != null) {
            return;
        }
        if (indexProvider != null) {
            indexView = indexProvider.initialView(getContext());
        }
        if (indexView != null) {
            addView(indexView);
        }
    }

    private void notifyIndex(int position) {
        if (indexProvider != null) {
            indexProvider.onPageChanged(this, position, urls);
        }
    }

    private void load(final Page page, int position) {
        if (loader == null) {
            return;
        }
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        page.target = new CustomTarget<Drawable>(width, height) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                if (page.loadingView != null) {
                    loadingUIProvider.start(page.loadingView);
                }
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                stopLoading(page);
                page.imageView.setImageDrawable(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                stopLoading(page);
                if (errorImageRes != 0) {
                    page.imageView.setImageResource(errorImageRes);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                stopLoading(page);
            }
        };
        loader.load(getContext(), urls.get(position), page.target);
    }

    private void stopLoading(Page page) {
        if (page.loadingView != null && loadingUIProvider != null) {
            loadingUIProvider.stop(page.loadingView);
        }
    }

    private static final class Page {
        final FrameLayout root;
        final ImageView imageView;
        View loadingView;
        CustomTarget<Drawable> target;

        Page(FrameLayout root, ImageView imageView) {
            this.root = root;
            this.imageView = imageView;
        }
    }

    private class PicturePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return object instanceof Page && ((Page) object).root == view;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            FrameLayout root = new FrameLayout(container.getContext());
            final ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageView thumbnail = thumbnails.get(position);
            if (thumbnail != null && thumbnail.getDrawable() != null) {
                // The thumbnail stands in until the full picture arrives.
                imageView.setImageDrawable(thumbnail.getDrawable().getConstantState() != null
                        ? thumbnail.getDrawable().getConstantState().newDrawable() : thumbnail.getDrawable());
            }
            root.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            final Page page = new Page(root, imageView);
            if (loadingUIProvider != null) {
                page.loadingView = loadingUIProvider.initialView(container.getContext());
                if (page.loadingView != null) {
                    root.addView(page.loadingView);
                }
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    exit();
                }
            });
            imageView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onPictureLongPressListener != null) {
                        onPictureLongPressListener.onPictureLongPress(imageView, urls.get(position), position);
                        return true;
                    }
                    return false;
                }
            });
            container.addView(root);
            pages.put(position, page);
            load(page, position);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            Page page = (Page) object;
            if (page.target != null) {
                Glide.with(getContext()).clear(page.target);
            }
            stopLoading(page);
            container.removeView(page.root);
            if (pages.get(position) == page) {
                pages.remove(position);
            }
        }
    }

    /**
     * Told of a long press on a picture: its view, address and position.
     */
    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, Uri uri, int pos);
    }

    /**
     * Told of the opening and closing animation: each frame with its progress (0 to 1), and the
     * end with {@link #STATE_ENTER_DISPLAYING} or {@link #STATE_EXIT_HIDING}.
     */
    public interface OnStateChangedListener {
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri,
                                 float animatedValue, int actionTag);

        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }

    /**
     * Supplies the page indicator: its view (laid over the viewer with its own layout params) and
     * how it follows the pages.
     */
    public interface IndexProvider {
        View initialView(Context context);

        void onPageChanged(ImageWatcher imageWatcher, int position, List<Uri> dataList);
    }

    /**
     * Supplies the view shown on a page while its picture loads (laid over the page with its own
     * layout params), and starts / stops it.
     */
    public interface LoadingUIProvider {
        View initialView(Context context);

        void start(View loadView);

        void stop(View loadView);
    }
}
