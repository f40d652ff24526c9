/*
 * Plays a gift banner. showGift fills the names, avatars, gift name and count inside a layout
 * found under the given parent view, loads the images, then starts four animations at once. The
 * whole banner fades in over five seconds and is hidden when that fade ends. Meanwhile the gift
 * image grows and shrinks back, the gift background spins, and the lower image slides up into
 * place.
 */
package com.dorsanor.common.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsanor.common.R;
import com.dorsanor.common.widget.SuperTextView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class AnimManager {

    /**
     * Used only to load the avatar and gift images.
     */
    private Context context;

    //礼物动画布局
    private RelativeLayout layoutGift;
    //左端用户头像
    private RadiusImageView avatarLeft;
    //右端用户头像
    private RadiusImageView avatarRight;
    //左端用户昵称
    private SuperTextView nameLeft;
    //右端用户昵称
    private SuperTextView nameRight;
    //礼物名称
    private TextView giftName;
    //礼物数量
    private TextView number;
    //礼物图片
    private ImageView giftImage;
    //礼物背景
    private ImageView giftBg;
    private ImageView giftBelow;

    /**
     * The parent must contain every view ID looked up here, because findViewById returns null for
     * a missing ID and the later setText or startAnimation call on it would throw.
     */
    public AnimManager(Context context, View parent) {
        this.context = context;
        layoutGift = parent.findViewById(R.id.layoutGift);
        avatarLeft = parent.findViewById(R.id.iv_avatar_left);
        avatarRight = parent.findViewById(R.id.iv_avatar_right);
        nameLeft = parent.findViewById(R.id.stv_name_left);
        nameRight = parent.findViewById(R.id.stv_name_right);
        giftName = parent.findViewById(R.id.tv_gift_name);
        number = parent.findViewById(R.id.tv_number);
        giftImage = parent.findViewById(R.id.iv_gift);
        giftBg = parent.findViewById(R.id.iv_gift_bg);
        giftBelow = parent.findViewById(R.id.iv_gift_below);
        layoutGift = parent.findViewById(R.id.layoutGift);
    }


    private void startAnimations() {

        // Alpha from 0.9 to 1.0 is barely visible, so this animation works mainly as a five-second
        // timer. Its listener shows the layout at start and sets it INVISIBLE at end, so the
        // banner keeps its space but cannot be seen.
        AlphaAnimation a1 = new AlphaAnimation(0.9f, 1.0f);
        a1.setDuration(5000);
        a1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // 【开始】动画
                layoutGift.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 【结束】动画
                layoutGift.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // 【重复】动画
            }
        });//构造一个动画效果对象，参数依次是起始值,结束值

        /** 缩放动画*/
        ScaleAnimation scaleAnim = new ScaleAnimation(0.5f,//起始X缩小程度
                1.0f,//目标缩小程度X轴
                0.5f,//起始Y缩小程度
                1.0f,//目标缩小程度Y轴
                Animation.RELATIVE_TO_SELF,//相对于控件自身缩放（X轴）
                0.5f,//缩放中心位置的X坐标（相对自己的方向）
                Animation.RELATIVE_TO_SELF,//相对于控件自身缩放（Y轴）
                0.5f);//缩放中心位置的Y坐标（相对自己方向）
        scaleAnim.setDuration(2500);
        // One reverse repeat gives 2.5 s growing from half size to full, then 2.5 s back to half,
        // five seconds in all to match the fade on the layout.
        scaleAnim.setRepeatCount(1);
        scaleAnim.setRepeatMode(Animation.REVERSE);

        /** 旋转动画 */
        RotateAnimation rotateAnim = new RotateAnimation(0,//开始角度
                360,//结束角度
                Animation.RELATIVE_TO_SELF,//相对于控件自身旋转（x轴方向）
                0.5f,//旋转圆心的x坐标（相对自己方向）
                Animation.RELATIVE_TO_SELF,//相对于控件自身旋转（y轴方向）
                0.5f);//旋转圆心的y坐标（相对自己方向）
        rotateAnim.setDuration(5000);
        rotateAnim.setRepeatMode(Animation.RESTART);
        // Repeats without end at one full turn per five seconds; LinearInterpolator keeps the
        // speed constant instead of easing at the ends.
        rotateAnim.setRepeatCount(Animation.INFINITE);
        rotateAnim.setInterpolator(new LinearInterpolator());

        /* 平移动画 */
        TranslateAnimation translateAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, //相对于自身X轴方向平移
                0.0f, //起始点X坐标
                Animation.RELATIVE_TO_SELF, //相对于自身X轴方向平移
                0.0f, //结束点X坐标
                Animation.RELATIVE_TO_SELF, //相对于自身Y轴方向平移
                1.0f, //起始点Y坐标
                Animation.RELATIVE_TO_SELF, //相对于自身Y轴方向平移
                0.0f); // 结束点Y坐标
        // Starts one full own height below its place and moves up to it over one second.
        translateAnim.setDuration(1000);

        giftImage.startAnimation(scaleAnim);
        giftBg.startAnimation(rotateAnim);
        giftBelow.startAnimation(translateAnim);
        layoutGift.startAnimation(a1);
    }


    public void showGift(String leftName, String rightName, String leftAvatar, String rightAvatar, String imgUrl, String giftNameString, String giftNumber) {
        nameLeft.setText(leftName);
        nameRight.setText(rightName);
        giftName.setText(giftNameString);
        // The count is shown with an x prefix, so giftNumber "3" shows as x3.
        number.setText("x" + giftNumber);
        GlideImageUtil.loadImage(context, leftAvatar, null, avatarLeft);
        GlideImageUtil.loadImage(context, rightAvatar, null, avatarRight);
        GlideImageUtil.displayImage(context, imgUrl, giftImage);
        // Called last, once every view has its new text and image request.
        startAnimations();
    }
}
