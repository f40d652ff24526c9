package com.dorsanor.common.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The chat page's title bar: a {@link TitleBarLayout} whose left group also carries a badge with
 * the total unread count, and which exposes all of its parts. The badge starts hidden.
 */
public class TabBarLayout extends TitleBarLayout {

    private final UnreadCountTextView unreadCountTextView;

    public TabBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        unreadCountTextView = new UnreadCountTextView(context, null);
        unreadCountTextView.setVisibility(View.GONE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = dp(4);
        leftGroup.addView(unreadCountTextView, params);
    }

    public LinearLayout getLeftGroup() {
        return leftGroup;
    }

    public ImageView getLeftIcon() {
        return leftIcon;
    }

    public TextView getLeftTitle() {
        return leftTitle;
    }

    public TextView getMiddleTitle() {
        return middleTitle;
    }

    public UnreadCountTextView getUnreadCountTextView() {
        return unreadCountTextView;
    }
}
