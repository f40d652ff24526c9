/*
 * Gesture listener that passes each fling's vertical velocity to its WheelView's scrollBy and
 * reports the fling as consumed; the horizontal velocity is ignored.
 */
package com.dorsanor.common.picker;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class LoopViewGestureListener extends GestureDetector.SimpleOnGestureListener {

    final WheelView wheelView;

    LoopViewGestureListener(WheelView wheelView) {
        super();
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheelView.scrollBy(velocityY);
        return true;
    }
}
