package com.dorsanor.common.component.interfaces;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A page title bar: a back button on the left, a title, and an optional button (text and/or icon)
 * on the right.
 */
public interface ITitleBarLayout {

    /**
     * Handles taps on the left (back) group.
     */
    void setOnLeftClickListener(View.OnClickListener listener);

    /**
     * Handles taps on the right group.
     */
    void setOnRightClickListener(View.OnClickListener listener);

    /**
     * Shows the text in the title slot at the given position.
     */
    void setTitle(String title, Position position);

    LinearLayout getRightGroup();

    ImageView getRightIcon();

    /**
     * Where a title is shown: beside the back icon, in the centre, or in the right group.
     */
    enum Position {
        LEFT,
        MIDDLE,
        RIGHT
    }
}
