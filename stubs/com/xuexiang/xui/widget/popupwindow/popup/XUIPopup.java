/**
 * Stand-in for XUI's XUIPopup (library not served): a PopupWindow on a white rounded card, placed
 * above an anchor view (below when there is no room above; centred on it) and grown in from its
 * centre with a scale animation.
 */
package com.xuexiang.xui.widget.popupwindow.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class XUIPopup {

    private final Context context;
    private final PopupWindow window;
    private final FrameLayout card;

    public XUIPopup(Context context) {
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
        // Only the card is drawn, with no arrow pointing at the anchor, unlike XUI's popup, which
        // shows one on the side facing it.
        card = new FrameLayout(context);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        card.setBackground(bg);
        card.setElevation(6 * density);
        // Room around the card for its shadow.
        int margin = (int) (8 * density);
        FrameLayout root = new FrameLayout(context);
        root.setPadding(margin, margin, margin, margin);
        root.addView(card);
        window = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
    }

    /** Where the popup grows from when shown; the only caller passes 3 (its centre), the only way here. */
    public void setAnimStyle(int animStyle) {
    }

    /** Preferred side of the anchor; the only caller passes 0 (above), the only way here. */
    public void setPreferredDirection(int direction) {
    }

    /** The context the popup was made with (to inflate its content). */
    public Context getContext() {
        return context;
    }

    /** Content of the popup. */
    public void setContentView(View content) {
        card.removeAllViews();
        card.addView(content);
    }

    /** Shows the popup at the anchor. */
    public void show(View anchor) {
        View root = window.getContentView();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST));
        int w = root.getMeasuredWidth();
        int h = root.getMeasuredHeight();
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);

        int x = loc[0] + (anchor.getWidth() - w) / 2;
        x = Math.max(0, Math.min(x, dm.widthPixels - w));
        int above = loc[1] - h;
        int below = loc[1] + anchor.getHeight();
        boolean roomAbove = above >= 0;
        boolean roomBelow = below + h <= dm.heightPixels;
        boolean showAbove = roomAbove || !roomBelow;
        int y = showAbove ? above : below;

        window.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);

        card.setPivotX(card.getMeasuredWidth() / 2f);
        card.setPivotY(showAbove ? card.getMeasuredHeight() : 0);
        card.setScaleX(0.6f);
        card.setScaleY(0.6f);
        card.setAlpha(0f);
        card.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(180).start();
    }

    /** Closes the popup. */
    public void dismiss() {
        window.dismiss();
    }
}
