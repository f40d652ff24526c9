/** Stand-in for XUI's ScaleRatingBar (library not served): the RatingBar whose stars pop (scale up and back) when they fill. */
package com.xuexiang.xui.widget.progress.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ScaleRatingBar extends RatingBar {

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onStarChanged(final View star, boolean grew) {
        if (!grew || !isAttachedToWindow()) {
            return;
        }
        star.animate().cancel();
        star.setScaleX(1.2f);
        star.setScaleY(1.2f);
        star.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
    }
}
