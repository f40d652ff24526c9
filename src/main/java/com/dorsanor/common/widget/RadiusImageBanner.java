/*
 * Image banner whose items use a rounded-image layout; the base banner finds the image view in
 * each item by getImageViewId. Images load through the shared Glide helper with the application
 * context, and the item width is reduced so items sit inset.
 */
package com.dorsanor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dorsanor.common.CommonAppContext;
import com.dorsanor.common.R;
import com.dorsanor.common.utils.GlideImageUtil;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseImageBanner;

public class RadiusImageBanner extends BaseImageBanner<RadiusImageBanner> {

    public RadiusImageBanner(Context context) {
        super(context);
    }

    public RadiusImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getImageViewId() {
        return R.id.riv;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.xui_adapter_radius_image;
    }

    @Override
    protected void loadingImageView(ImageView imageView, BannerItem item) {
        GlideImageUtil.loadImage(CommonAppContext.instance.getInstance(), item.imgUrl, imageView);
    }

    /**
     * 获取item宽
     *
     * @return item宽
     */
    @Override
    public int getItemWidth() {
        // Example: on a 1080 px base width at density 3, 32 dp is 96 px, so each item is 984 px
        // wide.
        return super.getItemWidth() - DensityUtils.dp2px(getContext(), 32);
    }
}
