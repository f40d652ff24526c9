package com.dorsanor.common.component;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsanor.common.R;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;

/**
 * The page title bar, 48dp high: on the left a back icon and a text, a centred title, and on the
 * right a text and an icon. Tapping the left group finishes the hosting activity until another
 * listener is set. The right icon is empty until {@link #setRightIcon(int)} gives it a background.
 */
public class TitleBarLayout extends RelativeLayout implements ITitleBarLayout {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    protected final LinearLayout leftGroup;
    protected final LinearLayout rightGroup;
    protected final ImageView leftIcon;
    protected final ImageView rightIcon;
    protected final TextView leftTitle;
    protected final TextView middleTitle;
    protected final TextView rightTitle;

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "background") == null) {
            setBackgroundColor(getResources().getColor(R.color.demo_title_bar_bg));
        }
        int side = dp(12);

        leftGroup = new LinearLayout(context);
        leftGroup.setId(View.generateViewId());
        leftGroup.setOrientation(LinearLayout.HORIZONTAL);
        leftGroup.setGravity(Gravity.CENTER_VERTICAL);
        leftGroup.setPadding(side, 0, side, 0);
        leftIcon = new ImageView(context);
        leftIcon.setImageResource(R.drawable.ic_back);
        leftGroup.addView(leftIcon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        leftTitle = newTitle(context, 15);
        LinearLayout.LayoutParams leftTitleParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftTitleParams.leftMargin = dp(4);
        leftGroup.addView(leftTitle, leftTitleParams);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_START);
        addView(leftGroup, leftParams);

        rightGroup = new LinearLayout(context);
        rightGroup.setId(View.generateViewId());
        rightGroup.setOrientation(LinearLayout.HORIZONTAL);
        rightGroup.setGravity(Gravity.CENTER_VERTICAL);
        rightGroup.setPadding(side, 0, side, 0);
        rightTitle = newTitle(context, 15);
        rightGroup.addView(rightTitle, new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        rightIcon = new ImageView(context);
        LinearLayout.LayoutParams rightIconParams = new LinearLayout.LayoutParams(dp(24), dp(24));
        rightIconParams.leftMargin = dp(4);
        rightGroup.addView(rightIcon, rightIconParams);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_END);
        addView(rightGroup, rightParams);

        middleTitle = newTitle(context, 17);
        middleTitle.setGravity(Gravity.CENTER);
        middleTitle.setMaxWidth(getResources().getDisplayMetrics().widthPixels / 2);
        LayoutParams middleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        middleParams.addRule(CENTER_IN_PARENT);
        addView(middleTitle, middleParams);

        leftGroup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A wrap_content bar is 48dp high.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(48), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setOnLeftClickListener(OnClickListener listener) {
        leftGroup.setOnClickListener(listener);
    }

    @Override
    public void setOnRightClickListener(OnClickListener listener) {
        rightGroup.setOnClickListener(listener);
    }

    @Override
    public void setTitle(String title, Position position) {
        switch (position) {
            case LEFT:
                leftTitle.setText(title);
                break;
            case RIGHT:
                rightTitle.setText(title);
                break;
            case MIDDLE:
            default:
                middleTitle.setText(title);
                break;
        }
    }

    @Override
    public LinearLayout getRightGroup() {
        return rightGroup;
    }

    @Override
    public ImageView getRightIcon() {
        return rightIcon;
    }

    public TextView getRightTitle() {
        return rightTitle;
    }

    /**
     * Sets the back icon's background; 0 removes it.
     */
    public void setLeftIcon(int resId) {
        leftIcon.setImageDrawable(null);
        leftIcon.setBackgroundResource(resId);
    }

    /**
     * Sets the right icon's background (a drawable or colour resource); 0 removes it.
     */
    public void setRightIcon(int resId) {
        rightIcon.setBackgroundResource(resId);
    }

    private TextView newTitle(Context context, int sp) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }

    protected int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
