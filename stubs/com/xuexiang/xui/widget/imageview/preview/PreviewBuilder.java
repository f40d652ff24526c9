/**
 * Stand-in for XUI's PreviewBuilder (library not served): opens a full-screen, swipeable image
 * preview (ViewPager2 + Glide) in a Dialog over the activity, with position dots; it grows out of
 * the tapped thumbnail and closes on a tap.
 */
package com.xuexiang.xui.widget.imageview.preview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public final class PreviewBuilder {

    /** How the current position is shown. */
    public enum IndicatorType {
        /** A row of dots. */
        Dot
    }

    private final Activity activity;
    private final List<IPreviewInfo> images = new ArrayList<>();
    private int position;
    private int indicatorColor = Color.WHITE;
    private IndicatorType indicatorType = IndicatorType.Dot;

    private PreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static PreviewBuilder from(Activity activity) {
        return new PreviewBuilder(activity);
    }

    /** Images to preview. */
    public PreviewBuilder setImgs(List<? extends IPreviewInfo> images) {
        this.images.clear();
        this.images.addAll(images);
        return this;
    }

    /** Index of the image shown first. */
    public PreviewBuilder setCurrentIndex(int position) {
        this.position = position;
        return this;
    }

    /** Color resource of the current-position dot. */
    public PreviewBuilder setIndicatorColor(int colorRes) {
        this.indicatorColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public PreviewBuilder setType(IndicatorType type) {
        this.indicatorType = type;
        return this;
    }

    /** Opens the preview. */
    public void start() {
        if (images.isEmpty()) {
            return;
        }
        final int start = Math.max(0, Math.min(position, images.size() - 1));
        final float density = activity.getResources().getDisplayMetrics().density;
        // The preview is a Dialog over the calling activity in this stub, unlike XUI, which opens
        // it in its own preview activity.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        final FrameLayout root = new FrameLayout(activity);
        final ViewPager2 pager = new ViewPager2(activity);
        pager.setAdapter(new ImageAdapter(images, v -> dialog.dismiss()));
        root.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (indicatorType == IndicatorType.Dot && images.size() > 1) {
            final LinearLayout dots = new LinearLayout(activity);
            int size = (int) (7 * density);
            for (int i = 0; i < images.size(); i++) {
                View dot = new View(activity);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.leftMargin = lp.rightMargin = size / 2;
                dots.addView(dot, lp);
            }
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = (int) (32 * density);
            root.addView(dots, lp);
            ViewPager2.OnPageChangeCallback markDot = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int selected) {
                    for (int i = 0; i < dots.getChildCount(); i++) {
                        GradientDrawable circle = new GradientDrawable();
                        circle.setShape(GradientDrawable.OVAL);
                        circle.setColor(i == selected ? indicatorColor : 0x80FFFFFF);
                        dots.getChildAt(i).setBackground(circle);
                    }
                }
            };
            markDot.onPageSelected(start);
            pager.registerOnPageChangeCallback(markDot);
        }
        pager.setCurrentItem(start, false);

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
        root.post(() -> growFrom(images.get(start).getBounds(), root, pager));
    }

    /** Animates the pager from the thumbnail's rect to full size. */
    private static void growFrom(Rect bounds, View root, View pager) {
        if (bounds == null || bounds.isEmpty() || root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        int[] loc = new int[2];
        root.getLocationOnScreen(loc);
        pager.setPivotX(0);
        pager.setPivotY(0);
        pager.setScaleX(bounds.width() / (float) root.getWidth());
        pager.setScaleY(bounds.height() / (float) root.getHeight());
        pager.setTranslationX(bounds.left - loc[0]);
        pager.setTranslationY(bounds.top - loc[1]);
        pager.animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f).setDuration(250).start();
    }

    private static final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<IPreviewInfo> images;
        private final View.OnClickListener onTap;

        ImageAdapter(List<IPreviewInfo> images, View.OnClickListener onTap) {
            this.images = images;
            this.onTap = onTap;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // A plain ImageView cannot be pinch-zoomed in this stub, unlike the images in XUI's
            // preview, which can be zoomed.
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(onTap);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView;
            Glide.with(image).load(images.get(position).getUrl()).into(image);
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
