/*
 * Horizontal row of dot ImageViews: reset rebuilds the dots and select recolours them, and the
 * caller passes the drawable ids on each call. Dot side, right margin and left padding all equal
 * size, so the gaps between dots and at both ends match.
 */
package com.dorsanor.common.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class IndicatorView extends LinearLayout {

    private final int size;
    private final List<ImageView> dotList = new ArrayList<ImageView>();

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics metric = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metric);
        // 6 dp in pixels, rounded half up, so density 3.0 gives 18 px.
        size = (int) ((6 * metric.density) + 0.5);
        setPadding(size, 0, 0, 0);
    }

    public void reset(int dotCount, int initSelectIndex, int unSelectedDrawableId, int selectedDrawableId){
        if(dotCount < 0){
            dotCount = 0;
        }
        // Clamping to dotCount rather than dotCount - 1 means an index at or past dotCount matches
        // no dot, so every dot starts unselected.
        if(initSelectIndex > dotCount){
            initSelectIndex = dotCount;
        }
        dotList.clear();
        removeAllViewsInLayout();
        // Zero or one item shows no dots and leaves dotList empty, which makes select return at
        // once.
        if(dotCount > 1){
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(0, 0, size, 0);
            for(int index=0; index<dotCount; index++){
                ImageView oval =  new ImageView(getContext());
                oval.setLayoutParams(lp);
                oval.setImageResource(index == initSelectIndex ? selectedDrawableId : unSelectedDrawableId);
                dotList.add(oval);
                addView(oval);
            }
        }
    }

    public void select(int position, int unSelectedDrawableId, int selectedDrawableId){
        if(dotList.size() == 0){
            return;
        }
        // Wraps the position, so with 5 dots position 7 highlights dot 2; a negative position
        // stays negative and highlights none.
        position %= dotList.size();
        for (int index=0; index < dotList.size(); index++){
            final ImageView oval = dotList.get(index);
            oval.setImageResource(index == position ? selectedDrawableId : unSelectedDrawableId);
        }
    }

}
