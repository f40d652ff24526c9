/*
 * Shows one broadcast notice pinned to the bottom of this layout and slides it out after a time
 * limit. setData stores the content and its timestamp, animates away any notices still shown, and
 * calls start. From there a Handler drives the steps: START adds the notice view, CHECK polls once
 * a second, and END animates the views out. The views list and itemHeight are shared between
 * adding and removing, and containerHeight comes from onLayout.
 */
package com.dorsanor.common.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsanor.common.R;
import com.dorsanor.common.bean.BarrageViewBean;
import com.dorsanor.common.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class NoticeView extends FrameLayout {

    /**
     * 消息展示的动画时长
     */
    private long animDuration = 3000;
    /**
     * 高度
     */
    private int containerHeight;
    /**
     * 插值器
     */
    private LinearInterpolator interpolator;

    /**
     * 数据
     */
    private BarrageViewBean data;
    /**
     * 设置数据时的时间戳
     */
    private long dataTimestamp = 0;
    /**
     * 消息的最大展示时长
     */
    private long maxDisplayTime = 60 * 1000;

    /**
     * 保存 view 的集合
     */
    private List<View> views = new ArrayList<>();
    /**
     * 是否在循环
     */
    private boolean running;

    /**
     * view的高度
     */
    private int itemHeight;

    /**
     * view的回调
     */
    private Callback callback;


    /**
     * Message-driven loop on the thread that created the view. START always queues CHECK, and
     * CHECK re-posts itself until it hands over to END.
     */
    @SuppressLint("HandlerLeak")

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CODE_START:
                    addNotice();

                    handler.sendEmptyMessage(CODE_CHECK);
                    LogUtil.logInfo("CODE_START");
                    break;
                case CODE_CHECK:
                    // 是否继续循环展示
                    if (running && System.currentTimeMillis() - dataTimestamp < maxDisplayTime) {
                        handler.sendEmptyMessageDelayed(CODE_CHECK, 1000);
                    } else {
                        handler.sendEmptyMessage(CODE_END);
                    }
                    break;
                case CODE_END:
                    running = false;
                    // 结束本轮的循环
                    if (views.size() > 0) {
                        removeNotices();
                    }
                    break;
            }
        }
    };
    private static final int CODE_START = 1000;// 开始
    private static final int CODE_CHECK = 1001;// 检查
    private static final int CODE_END = 1002;  // 结束


    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * 绘制广播消息
     */
    private void addNotice() {
        if (data != null) {
            // A height of zero means onLayout has not run yet. Re-posting START repeats the
            // attempt until a height is known.
            if (containerHeight != 0) {
                final View view = LayoutInflater.from(getContext()).inflate(R.layout.item_notice, null);

                AvatarImageView ivAvatar = view.findViewById(R.id.ivAvatar);
                TextView tvContent = (MarqueeTextView) view.findViewById(R.id.tvContent);
                ivAvatar.loadAvatar(data.getAvatar(), null);
                tvContent.setText(data.getContent());
                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                addView(view);

                // 测量才能获取宽高
                view.measure(0, 0);
                // Measure specs of 0 are UNSPECIFIED, so the item reports its natural height.
                // Example: a container of 200 and an item of 48 place the item at y 152, flush
                // with the bottom.
                itemHeight = view.getMeasuredHeight();
                view.setY(containerHeight - itemHeight);


                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the data field when the click happens, not when the view was
                        // built.
                        if (callback != null && data != null) {
                            callback.onUserClick(data.getUserId());
                        }
                    }
                });
                views.add(view);
            } else {
                handler.sendEmptyMessage(CODE_START);
            }
        } else {
            handler.sendEmptyMessage(CODE_END);
        }
    }

    private void removeNotices() {
        if (interpolator == null) {
            interpolator = new LinearInterpolator();
        }
        for (final View view : views) {
            ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.5f, 0.1f);
            // Each view fades from 0.5 to 0.1 alpha while translationY runs from its current value
            // to minus the most recently measured itemHeight, over animDuration.
            ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", -itemHeight);

            alpha.setDuration(animDuration);
            alpha.setInterpolator(interpolator);
            translationY.setDuration(animDuration);
            translationY.setInterpolator(interpolator);
            final AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(alpha, translationY);
            animatorSet.setDuration(animDuration);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Once the animation ends, the view leaves both the layout and the views list.
                    animatorSet.cancel();
                    view.clearAnimation();
                    removeView(view);
                    views.remove(view);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animatorSet.start();
        }
    }


    public void start() {
        running = true;
        handler.sendEmptyMessage(CODE_START);
    }

    public void setRepeat(boolean isRepeat) {

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        getWidth();
        // Kept up to date on every layout pass so that addNotice can place the item at the bottom.
        containerHeight = getHeight();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }


    /**
     * 用于设置要展示的内容
     *
     * @param data
     */
    public void setData(BarrageViewBean data) {
        // Old notices are animated out before the new data is stored. The timestamp restarts the
        // display window.
        if (views.size() > 0) {
            removeNotices();
        }
        this.data = data;
        this.dataTimestamp = System.currentTimeMillis();
        start();
    }

    public interface Callback {
        void onUserClick(int userId);
    }

}
