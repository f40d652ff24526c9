/*
 * Shows an avatar image with an optional skin image layered over it in the same FrameLayout, both
 * loaded from URLs through GlideImageUtil. Each constructor inflates the layout and looks up the
 * two child views. Each public setter then loads the avatar, uses the skin URL to decide whether
 * the skin is shown, and rewrites the avatar's margins to match. The three setters differ in the
 * margin used when there is no skin, in which skin loader they call, and in whether a border is
 * applied.
 */
package com.dorsanor.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsanor.common.R;
import com.dorsanor.common.utils.GlideImageUtil;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.resource.ResUtils;

public class AvatarImageView extends FrameLayout {
    /**
     * Used by the image loader and the dp conversions; each constructor assigns it before
     * initView, because inflation reads it.
     */
    private Context context;
    private RadiusImageView avatarImage;
    private ImageView skinImage;
    public AvatarImageView(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }
    public AvatarImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }
    /**
     * Inflates avatar_image_view with this view as its parent, so the avatar and skin views become
     * children of this FrameLayout and can be found right away; every setter relies on both
     * lookups.
     */
    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.avatar_image_view ,this);
        avatarImage = findViewById(R.id.ivAvatarImage);
        skinImage = findViewById(R.id.ivSkinImage);

    }

    /**
     * Loads only the avatar; skin visibility and avatar margins keep whatever an earlier setter
     * left.
     */
    public void loadAvatar(String url, @Nullable String placeholderUrl){
        GlideImageUtil.loadAvatar(context,url,placeholderUrl,avatarImage);
    }

    public void setAvatarWithSkin(String avatar,
                                  @Nullable String placeholderUrl,
                                  @Nullable String skinUrl,float setAvatarMargin) {
        GlideImageUtil.loadAvatar(context,avatar,placeholderUrl,avatarImage);
        // A null or empty skin URL takes the else branch, which hides the skin and clears the
        // avatar margins.
        if(skinUrl != null && !TextUtils.isEmpty(skinUrl)){
            GlideImageUtil.loadSkin(context,skinUrl,skinImage);
            skinImage.setVisibility(VISIBLE);
            // A new params object is built from the avatar's current size and given the same
            // margin on all four sides, so the avatar shrinks inside the skin; the margin is in
            // dp, so 4f becomes about 12px on a density-3 screen.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(avatarImage.getLayoutParams());
            layoutParams.setMargins(DensityUtils.dp2px(context, setAvatarMargin),
                    DensityUtils.dp2px(context, setAvatarMargin),
                    DensityUtils.dp2px(context, setAvatarMargin),
                    DensityUtils.dp2px(context, setAvatarMargin));
            avatarImage.setLayoutParams(layoutParams);
        }else{
            // Hiding the skin matters when the view is reused, since a skin loaded by an earlier
            // call would otherwise stay on top.
            skinImage.setVisibility(GONE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(avatarImage.getLayoutParams());
            layoutParams.setMargins(0,
                    0,
                    0,
                    0);
            avatarImage.setLayoutParams(layoutParams);
        }
    }

    /**
     * Follows the same flow as setAvatarWithSkin, but without a skin the avatar keeps defMargin dp
     * on each side instead of zero.
     */
    public void setAvatarWithSkinMargins(String avatar,
                                         @Nullable String placeholderUrl,
                                         @Nullable String skinUrl,
                                         float setMargin, float defMargin) {
        GlideImageUtil.loadAvatar(context,avatar,placeholderUrl,avatarImage);
        if(skinUrl != null && !TextUtils.isEmpty(skinUrl)){
            GlideImageUtil.loadSkinImage(context,skinUrl,skinImage);
            skinImage.setVisibility(VISIBLE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(avatarImage.getLayoutParams());
            layoutParams.setMargins(DensityUtils.dp2px(context, setMargin),
                    DensityUtils.dp2px(context, setMargin),
                    DensityUtils.dp2px(context, setMargin),
                    DensityUtils.dp2px(context, setMargin));
            avatarImage.setLayoutParams(layoutParams);
        }else{
            skinImage.setVisibility(GONE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(avatarImage.getLayoutParams());
            layoutParams.setMargins(DensityUtils.dp2px(context, defMargin),
                    DensityUtils.dp2px(context, defMargin),
                    DensityUtils.dp2px(context, defMargin),
                    DensityUtils.dp2px(context, defMargin));
            avatarImage.setLayoutParams(layoutParams);
        }
    }

    /**
     * Like setAvatarWithSkin, but the border is set before the skin check, so it applies whether
     * or not a skin is shown; borderColor is a color resource id resolved through ResUtils, not a
     * color value.
     */
    public void setAvatarWithBorder(String avatar,
                                    @Nullable String placeholderUrl,
                                    @Nullable String skinUrl,float setAvatarMargin,
                                    int borderWidth, int borderColor) {
        GlideImageUtil.loadAvatar(context,avatar,placeholderUrl,avatarImage);
        avatarImage.setBorderWidth(borderWidth);
        avatarImage.setBorderColor(ResUtils.getColor(borderColor));
        if(skinUrl != null && !TextUtils.isEmpty(skinUrl)){
            GlideImageUtil.loadSkinImage(context,skinUrl,skinImage);
            skinImage.setVisibility(VISIBLE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(avatarImage.getLayoutParams());
            layoutParams.setMargins(DensityUtils.dp2px(context, setAvatarMargin),
                    DensityUtils.dp2px(context, setAvatarMargin),
                    DensityUtils.dp2px(context, setAvatarMargin),
                    DensityUtils.dp2px(context, setAvatarMargin));
            avatarImage.setLayoutParams(layoutParams);
        }else{
            skinImage.setVisibility(GONE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(avatarImage.getLayoutParams());
            layoutParams.setMargins(0,
                    0,
                    0,
                    0);
            avatarImage.setLayoutParams(layoutParams);
        }
    }
}
