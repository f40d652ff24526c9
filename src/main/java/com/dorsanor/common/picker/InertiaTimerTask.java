/*
 * Timer step that drives a fling on a WheelView. Each run moves totalScrollY by an amount scaled
 * from the current velocity, moves the velocity 20 toward zero and posts 1000 to the wheel's
 * handler. Once the speed is 20 or less, it cancels the wheel's future and posts 2000 instead. On
 * a non-looping wheel it pins the position at either end of the item range.
 */
package com.dorsanor.common.picker;

import java.util.TimerTask;

final class InertiaTimerTask extends TimerTask {

    float currentVelocity;
    final float initialVelocity;
    final WheelView wheelView;

    InertiaTimerTask(WheelView wheelView, float velocityY) {
        super();
        this.wheelView = wheelView;
        this.initialVelocity = velocityY;
        // Integer.MAX_VALUE is a sentinel meaning the first run has not yet loaded the initial
        // velocity.
        this.currentVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (currentVelocity == Integer.MAX_VALUE) {
            // The first run caps the speed at ±2000, so an initial velocity of -3500 starts at
            // -2000.
            if (Math.abs(initialVelocity) > 2000F) {
                if (initialVelocity > 0.0F) {
                    currentVelocity = 2000F;
                } else {
                    currentVelocity = -2000F;
                }
            } else {
                currentVelocity = initialVelocity;
            }
        }
        if (Math.abs(currentVelocity) >= 0.0F && Math.abs(currentVelocity) <= 20F) {
            wheelView.cancelFuture();
            wheelView.handler.sendEmptyMessage(2000);
            return;
        }
        // Pixels for this tick are 10 * velocity / 1000: a velocity of 2000 gives 20, which is
        // subtracted from totalScrollY.
        int i = (int) (((float) 10 * currentVelocity) / 1000F);

        wheelView.totalScrollY = wheelView.totalScrollY - i;

        if (!wheelView.isLoop) {

            float itemHeight = wheelView.itemHeight;
            float top = (-wheelView.initPosition) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.initPosition) * itemHeight;
            double fricton = ((double) itemHeight) * 0.3D;

            // Within 0.3 item heights of an edge, that limit becomes the position before this
            // tick's step, so the clamp below holds the wheel there.
            if (wheelView.totalScrollY - fricton < top) {
                top = wheelView.totalScrollY + i;
            } else if (wheelView.totalScrollY + fricton > bottom) {
                bottom = wheelView.totalScrollY + i;
            }

            // At an edge the position is pinned and the velocity set to ±40, which the decay below
            // cuts to ±20, so the next run ends the fling.
            if (wheelView.totalScrollY <= top) {
                currentVelocity = 40F;
                wheelView.totalScrollY = (int) top;
            } else if (wheelView.totalScrollY >= bottom) {
                wheelView.totalScrollY = (int) bottom;
                currentVelocity = -40F;
            }
        }

        if (currentVelocity < 0.0F) {
            currentVelocity = currentVelocity + 20F;
        } else {
            currentVelocity = currentVelocity - 20F;
        }

        wheelView.handler.sendEmptyMessage(1000);
    }

}
