/*
 * Shows a centred animated image while an image loads: initialView creates the ImageView, start
 * makes it visible and starts its animation, and stop halts the animation and hides the view with
 * GONE. start and stop cast the view's drawable to AnimationDrawable, so they need the view
 * returned by initialView with its animation resource still set.
 */
package com.dorsanor.common.utils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorsanor.common.R;
import com.dorsanor.common.imgwatcher.ImageWatcher;

/**
 * @description 自定义 的 LoadingProvider
 */
public class CustomLoadingUIProvider implements ImageWatcher.LoadingUIProvider {

    /**
     * This one params object is shared by every view this provider creates.
     */
    private final FrameLayout.LayoutParams lpCenterInParent = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    @Override
    public View initialView(Context context) {
        ImageView imageview = new ImageView(context);
        lpCenterInParent.gravity = Gravity.CENTER;
        imageview.setLayoutParams(lpCenterInParent);
        imageview.setImageResource(R.drawable.animate);
        return imageview;
    }

    @Override
    public void start(View startView) {
        startView.setVisibility(View.VISIBLE);
        ((AnimationDrawable) ((ImageView)startView).getDrawable()).start();
    }

    @Override
    public void stop(View stopView) {
        ((AnimationDrawable) ((ImageView)stopView).getDrawable()).stop();
        stopView.setVisibility(View.GONE);
    }
}
