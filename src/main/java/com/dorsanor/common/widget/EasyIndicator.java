/*
 * Builds a tab strip: a row of equally weighted text tabs with optional vertical separators
 * between them, an optional sliding line under the row and a bottom line, all stacked vertically
 * in this layout. The constructor reads the screen metrics and then the XML attributes, which
 * creates the tab row. setTabTitles must run next, because it fills the tabViews array that
 * clicks, page callbacks and setTypeface all use. If a ViewPager2 was attached with setViewPager2,
 * a tab click changes the page, and the page callbacks then restyle the tabs and move the slider
 * by its start margin. With no pager, the click restyles the tabs and animates the slider
 * directly.
 */
package com.dorsanor.common.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StyleableRes;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.xuexiang.xui.R;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.ThemeUtils;

import io.github.inflationx.calligraphy3.HasTypeface;

/**
 * 描述：滑动线条，底部线条，分隔线
 */
public class EasyIndicator extends LinearLayout implements View.OnClickListener, HasTypeface {


    /**
     * One entry per title, in title order; each entry's index is also stored as its view tag so
     * onClick can read it back.
     */
    private TextView[] tabViews;
    /**
     * Display width in pixels; it is read before the attributes so that indicatorWidth can be
     * capped by it.
     */
    public int screenWidth;
    private int indicatorHeight = 45;//高
    private int indicatorWidth = ViewGroup.LayoutParams.MATCH_PARENT;//宽
    private LinearLayout tabContent;//底
    private boolean lineShow = true;//是否显示滑动线
    private int lineHeight = 3;//滑动线高
    private int lineWidth = -1;//滑动宽
    private Drawable lineDrawable;//滑动图片
    private int lineColor;//滑动线颜色
    private int bottomLineHeight = 0;//底部线高
    private int bottomLineColor;//底部线颜色
    private int verticalLineWidth = 0;//竖着的分隔线宽
    private int verticalLineColor;//竖着的分隔线颜色
    private int verticalLineHeight = 0;//竖着的分隔线高
    private LinearLayout slider;

    /*---文字---*/
    private float textSize = 14;//其他的字号
    private int normalColor;//其他字号的颜色

    private float selectedTextSize = 14;//选中的字号
    private int selectedColor;//选中字号的颜色

    private ViewPager2 viewPager;
    /**
     * The page last reported by onPageSelected; onPageScrolled compares it with the scrolled
     * position to tell the drag direction.
     */
    private int currentPosition;//当前页码


    public EasyIndicator(Context context) {
        this(context, null);
    }

    public EasyIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.EasyIndicatorStyle);
    }

    /**
     * initScreenMetrics has to run before initAttributes, which reads screenWidth to cap the
     * indicator width.
     */
    public EasyIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LinearLayout.VERTICAL);
        initScreenMetrics();
        initAttributes(context, attrs, defStyle);
    }

    /**
     * 创建滑动的动画
     *
     * @param v 被选中的View 主要是要X 以及宽
     */
    private AnimatorSet createSlideAnimation(TextView v) {
        //比如说已经选中了1 那么1的x就不为0了
        float distance = tabContent.getX();
        float navigationX = slider.getX();
        // A tab's x is relative to tabContent, so adding tabContent's own x gives the tab's
        // position in this layout, where the slider lives; a row at x 40 and a tab at 300 send the
        // slider to 340.
        ObjectAnimator xSlide = ObjectAnimator.ofFloat(slider, "X", navigationX, v.getX() + distance);
        AnimatorSet animationSet = new AnimatorSet();
        final ViewGroup.LayoutParams sliderParams = slider.getLayoutParams();
        // The width animates from the slider's current layout width to the tab's measured width,
        // and each update writes it back through setLayoutParams so the slider is laid out again
        // on every frame.
        ValueAnimator widthAnim = ValueAnimator.ofInt(sliderParams.width, v.getMeasuredWidth());
        widthAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                sliderParams.width = (Integer) animation.getAnimatedValue();
                slider.setLayoutParams(sliderParams);
            }
        });
        animationSet.setInterpolator(new FastOutSlowInInterpolator());
        // The move and the resize run together under one interpolator, so the line slides and
        // resizes in step.
        animationSet.playTogether(xSlide, widthAnim);
        return animationSet;
    }

    /**
     * 从TypedArray中获取尺寸
     *
     * @param array 属性
     * @param index 下标
     * @param def   默认值
     */
    private float getDimensionFromAttr(TypedArray array, @StyleableRes int index, int def) {
        //优先取资源 再取像素值
        int resId = array.getResourceId(index, 0);
        // A dimension resource reference takes priority. Otherwise the raw dimension is used, and
        // if the attribute is absent the default is treated as sp and scaled, so a default of 45
        // gives 135px when scaledDensity is 3.
        return resId > 0 ? array.getResources().getDimensionPixelSize(resId)
                : array.getDimensionPixelSize(index, (int) spToPx(def));
    }

    private float spToPx(int sp) {
        // scaledDensity includes the user's font scale, so the defaults grow with the system text
        // size as well as with screen density.
        final float scale = getResources().getDisplayMetrics().scaledDensity;
        float value = sp * scale;
        return value;
    }

    /**
     * 从xml配置文件中获取属性值
     *
     * @param defStyle 默认主题
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.EasyIndicator,
                defStyle, 0);

        indicatorWidth = (int) getDimensionFromAttr(array, R.styleable.EasyIndicator_indicator_width, indicatorWidth);
        indicatorHeight = (int) getDimensionFromAttr(array, R.styleable.EasyIndicator_indicator_height, indicatorHeight);
        Drawable backgroundDrawable = ResUtils.getDrawableAttrRes(context, array, R.styleable.EasyIndicator_indicator_background);

        //滑动线
        lineShow = array.getBoolean(R.styleable.EasyIndicator_indicator_line_show, lineShow);
        lineWidth = (int) getDimensionFromAttr(array, R.styleable.EasyIndicator_indicator_line_width, lineWidth);
        lineHeight = (int) getDimensionFromAttr(array, R.styleable.EasyIndicator_indicator_line_height, lineHeight);
        lineColor = array.getColor(R.styleable.EasyIndicator_indicator_line_color, ThemeUtils.getMainThemeColor(context));
        lineDrawable = ResUtils.getDrawableAttrRes(context, array, R.styleable.EasyIndicator_indicator_line_res);

        //底部线
        bottomLineHeight = (int) getDimensionFromAttr(array, R.styleable.EasyIndicator_indicator_bottom_line_height, bottomLineHeight);
        bottomLineColor = array.getColor(R.styleable.EasyIndicator_indicator_bottom_line_color, ThemeUtils.resolveColor(context, R.attr.xui_config_color_separator_dark));

        //底部文字
        selectedColor = array.getColor(R.styleable.EasyIndicator_indicator_selected_color, ThemeUtils.getMainThemeColor(context));
        normalColor = array.getColor(R.styleable.EasyIndicator_indicator_normal_color, ResUtils.getColor(context, R.color.xui_config_color_black));
        textSize = getDimensionFromAttr(array, R.styleable.EasyIndicator_indicator_textSize, (int) textSize);

        //竖着的分隔线
        verticalLineWidth = (int) getDimensionFromAttr(array, R.styleable.EasyIndicator_indicator_vertical_line_w, verticalLineWidth);
        verticalLineColor = array.getColor(R.styleable.EasyIndicator_indicator_vertical_line_color, ThemeUtils.resolveColor(context, R.attr.xui_config_color_separator_dark));
        verticalLineHeight = (int) getDimensionFromAttr(array, R.styleable.EasyIndicator_indicator_vertical_line_h, verticalLineHeight);


        // The selected size falls back to a fixed 14 sp, not to the textSize value read above.
        selectedTextSize = getDimensionFromAttr(array, R.styleable.EasyIndicator_indicator_select_textSize, 14);
        array.recycle();
        // The width is capped at the screen width, and MATCH_PARENT (-1) passes through unchanged;
        // a width of 0, which would give the row no width, becomes MATCH_PARENT.
        indicatorWidth = Math.min(indicatorWidth, screenWidth);
        if (indicatorWidth == 0) {
            indicatorWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // tabContent is only created here; setTabTitles adds it to this layout later.
        tabContent = new LinearLayout(getContext());
        LayoutParams params = new LayoutParams(indicatorWidth, LayoutParams.WRAP_CONTENT);
        if (backgroundDrawable != null) {
            tabContent.setBackground(backgroundDrawable);
        } else {
            tabContent.setBackgroundColor(Color.WHITE);
        }
        params.gravity = Gravity.CENTER;
        tabContent.setLayoutParams(params);
        tabContent.setGravity(Gravity.CENTER);
    }

    private void initScreenMetrics() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
    }

    /**
     * Sets every tab to the normal color and size, then styles only v as selected, so exactly one
     * tab looks selected afterwards; tabViews must already be filled.
     */
    private void setSelectorColor(TextView v) {
        for (TextView tabView : tabViews) {
            tabView.setTextColor(normalColor);
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        v.setTextColor(selectedColor);
        v.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
    }

    public LinearLayout getTabContent() {
        return tabContent;
    }

    @Override
    public void onClick(View v) {
        TextView tv = (TextView) v;
        int position = (Integer) v.getTag();
        if (viewPager != null) {
            // With a pager, this only changes the page; the tab styling and the slider follow from
            // the page callbacks.
            viewPager.setCurrentItem(position);
        } else {
            setSelectorColor(tv);
            if (lineShow) createSlideAnimation(tv).start();
        }
        // The listener is told after the selection change, and receives the tab's text and index.
        if (tabClickListener != null) {
            tabClickListener.onTabClick(tv.getText().toString(), position);
        }
    }

    public interface OnTabClickListener {
        void onTabClick(String title, int position);
    }

    public OnTabClickListener tabClickListener;

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.tabClickListener = listener;
    }

    /**
     * Rebuilds the whole strip on each call, because the old tabs and children are removed first,
     * so a second call replaces the titles rather than adding to them; the first tab starts out
     * selected.
     */
    public void setTabTitles(String[] tabTitles) {
        tabViews = new TextView[tabTitles.length];
        tabContent.removeAllViews();
        for (int i = 0, size = tabTitles.length; i < size; i++) {
            TextView tv = new TextView(getContext());
            tv.setTag(i);
            tv.setText(tabTitles[i]);
            tv.setTypeface(XUI.getDefaultTypeface());
            tv.setGravity(Gravity.CENTER);
            // A width of 0 with weight 1 shares the row space left after the separators equally
            // among the tabs.
            tv.setLayoutParams(new LayoutParams(0, indicatorHeight, 1));
            if (i == 0) {
                tv.setTextColor(selectedColor);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
            } else {
                tv.setTextColor(normalColor);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            tv.setOnClickListener(this);
            tabViews[i] = tv;
            tabContent.addView(tv);
            // Separators go only between tabs, so n titles get n-1 separators.
            if (i != tabTitles.length - 1) {
                View line = new View(getContext());
                line.setBackgroundColor(verticalLineColor);
                line.setLayoutParams(new LinearLayoutCompat.LayoutParams(verticalLineWidth, verticalLineHeight));
                tabContent.addView(line);
            }
        }
        // The children are added in this order: tab row, slider, bottom line, which stacks them
        // top to bottom in the vertical layout.
        removeAllViews();
        addView(tabContent);
        if (lineShow) {
            slider = new LinearLayout(getContext());
            slider.setGravity(Gravity.CENTER);
            // The slider starts as one tab's share of the indicator width, or of the screen width
            // when indicatorWidth is not positive; 1080 with 4 tabs gives 270. The titles must not
            // be empty, because integer division by a zero tab count throws.
            int sliderWidth = indicatorWidth > 0 ? indicatorWidth / tabViews.length : screenWidth / tabViews.length;
            slider.setLayoutParams(new LinearLayoutCompat.LayoutParams(sliderWidth, lineHeight));
            View view = new View(getContext());
            // The inner line uses lineWidth when that is positive and is centred by the slider's
            // gravity; otherwise it fills the slider.
            view.setLayoutParams(new LinearLayoutCompat.LayoutParams(lineWidth > 0 ? lineWidth : LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (lineDrawable != null) {
                view.setBackground(lineDrawable);
            } else {
                view.setBackgroundColor(lineColor);
            }
            slider.addView(view);
            addView(slider);
        }
        View view = new View(getContext());
        // With the default height of 0, the bottom line takes no space.
        view.setLayoutParams(new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, bottomLineHeight));
        view.setBackgroundColor(bottomLineColor);
        addView(view);
    }

    @Override
    public void setTypeface(Typeface typeface) {
        // Tabs exist only after setTabTitles, and a typeface passed in before then is not stored.
        if (tabViews != null) {
            for (TextView textView : tabViews) {
                textView.setTypeface(typeface);
            }
        }
    }

    /**
     * The callback is registered after the first page is set, so currentPosition keeps its initial
     * 0, which matches that page.
     */
    public void setViewPager2(ViewPager2 pager, RecyclerView.Adapter adapter) {
        viewPager = pager;
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            currentPosition = position;
            // position indexes tabViews directly, so the adapter must not have more pages than
            // there are titles.
            setSelectorColor(tabViews[position]);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            // 未显示滑动线时没有 slider
            if (slider == null) {
                return;
            }
            LinearLayout.LayoutParams layoutParams = (LayoutParams) slider.getLayoutParams();
            // Both branches put the slider at (position + positionOffset) slider widths. Dragging
            // forward keeps position equal to currentPosition: with width 360, page 1 and offset
            // 0.5, the margin is 540. Dragging back reports the previous page: current 2, position
            // 1 and offset 0.25 give 720 - 270 = 450. In any other case the margin is left
            // unchanged.
            if (currentPosition == position) {
                layoutParams.setMarginStart((int)(currentPosition * slider.getMeasuredWidth() +
                        positionOffset * slider.getMeasuredWidth()));
            } else if (currentPosition > position) {
                layoutParams.setMarginStart((int)(currentPosition * slider.getMeasuredWidth() -
                        (1 - positionOffset) * slider.getMeasuredWidth()));
            }
            slider.setLayoutParams(layoutParams);
        }
    };
}
