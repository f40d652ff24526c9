/**
 * Stand-in for XUI's BaseImageBanner (library not served): the base of an image banner view.
 * Subclasses name the item layout and its ImageView and load a BannerItem's image into it; the
 * item width defaults to the banner's width. No caller hands a banner any items, so this stand-in
 * has no item source or pager: it only defines these hooks.
 */
package com.xuexiang.xui.widget.banner.widget.banner.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

public abstract class BaseImageBanner<T extends BaseImageBanner<T>> extends FrameLayout {

    public BaseImageBanner(Context context) {
        super(context);
    }

    public BaseImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Id of the ImageView inside the item layout. */
    protected abstract int getImageViewId();

    /** Layout of one banner item. */
    protected abstract int getItemLayoutId();

    /** Loads the item's image into the view. */
    protected abstract void loadingImageView(ImageView imageView, BannerItem item);

    /** Width of one item: the banner's width once laid out, the screen width before. */
    public int getItemWidth() {
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }
}
