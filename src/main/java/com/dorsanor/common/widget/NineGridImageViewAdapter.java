package com.dorsanor.common.widget;

import android.content.Context;
import android.widget.ImageView;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

/**
 * this adapter can set and click imageview.
 */

public abstract class NineGridImageViewAdapter<T> {

    /**
     * call back ,set imageview data.
     *
     * @param context
     * @param imageView
     * @param t
     */
    protected abstract void displayImage(Context context, ImageView imageView, T t);


    /**
     * this is method is callback when imageview on click,you can override it.
     *
     * @param imageView
     * @param index
     * @param list
     */
    protected void onItemClick(ImageView imageView, int index, List<T> list) {
    }

    /**
     * this is method is callback when imageview on long click,you can override it.
     *
     * @param imageView
     * @param index
     * @param list
     * @return
     */
    protected boolean onItemLongClick(ImageView imageView, int index, List<T> list) {
        // Returning false leaves the long click unconsumed.
        return false;
    }

    //create imageview method ,you can override it.
    protected ImageView createImageView(Context context) {
        // The default view has corner radius 10 and center-crop scaling. Override this method for
        // a different look.
        RadiusImageView imageView = new GridImageView(context);
        imageView.setCornerRadius(10);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
