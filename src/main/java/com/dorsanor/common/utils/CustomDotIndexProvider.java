/*
 * Supplies the page indicator for an image viewer: initialView builds a dot row pinned to the
 * bottom centre and clears initLayout, and onPageChanged then drives it. The first page change
 * after initialView builds one dot per item in dataList. Every later call only moves the
 * highlight, so the dot count stays fixed until initialView runs again.
 */
package com.dorsanor.common.utils;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dorsanor.common.R;
import com.dorsanor.common.imgwatcher.ImageWatcher;

import java.util.List;

/**
 * @description 自定义
 */
public class CustomDotIndexProvider implements ImageWatcher.IndexProvider {

    private boolean initLayout;

    private IndicatorView indicatorView;

    @Override
    public View initialView(Context context) {
        FrameLayout.LayoutParams lpWrap = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpWrap.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        indicatorView = new IndicatorView(context);
        indicatorView.setLayoutParams(lpWrap);

        DisplayMetrics metric = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metric);
        // 50 dp in pixels, rounded by adding 0.5 before truncating: density 2.0 gives 100 px and
        // density 1.5 gives 75 px.
        int margin = (int) ((50 * metric.density) + 0.5);
        lpWrap.setMargins(0, 0, 0, margin);

        initLayout = false;
        return indicatorView;
    }

    @Override
    public void onPageChanged(ImageWatcher watcher, int position, List<Uri> dataList) {
        if (!initLayout) {
            initLayout = true;
            indicatorView.reset(dataList.size(), position, R.drawable.b_gray_dcdcdc_oval, R.drawable.b_yellow_ffb100_oval);
        } else {
            indicatorView.select(position, R.drawable.b_gray_dcdcdc_oval, R.drawable.b_yellow_ffb100_oval);
        }
    }
}
