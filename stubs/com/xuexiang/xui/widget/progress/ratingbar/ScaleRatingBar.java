/** Stand-in for XUI's ScaleRatingBar (library not served): the RatingBar as it is (its stars do not pop when they fill). */
package com.xuexiang.xui.widget.progress.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends RatingBar {

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
