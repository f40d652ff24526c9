/*
 * Timer step that eases a WheelView across a fixed distance. Each run moves totalScrollY by a
 * tenth of what remains, at least one pixel, and posts 1000 to the wheel's handler. When one pixel
 * or less remains, or when a non-looping wheel would reach an end, it cancels the future and posts
 * 3000.
 */
package com.dorsanor.common.picker;

import java.util.TimerTask;

final class SmoothScrollTimerTask extends TimerTask {

    int remainingDistance;
    int step;
    int distance;
    final WheelView wheelView;

    SmoothScrollTimerTask(WheelView wheelView, int realDistance) {
        super();
        this.wheelView = wheelView;
        this.distance = realDistance;
        // MAX_VALUE marks that the first run must still load the distance.
        this.remainingDistance = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public final void run() {

        if (remainingDistance == Integer.MAX_VALUE) {
            remainingDistance = distance;
        }

        // The step is a tenth of the remainder and never less than ±1: a remainder of 25 gives 2,
        // while 7 gives 0 and so becomes 1.
        step = (int) ((float) remainingDistance * 0.1F);

        if (step == 0) {
            if (remainingDistance < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }

        if (Math.abs(remainingDistance) <= 1) {
            wheelView.cancelFuture();
            wheelView.handler.sendEmptyMessage(3000);
            return;
        }

        wheelView.totalScrollY = wheelView.totalScrollY + step;

        if (!wheelView.isLoop) {

            float itemHeight = wheelView.itemHeight;
            float top = (-wheelView.initPosition) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.initPosition) * itemHeight;

            // The step that reached an end is undone, so totalScrollY stays strictly inside the
            // item range.
            if (wheelView.totalScrollY <= top || wheelView.totalScrollY >= bottom) {
                wheelView.totalScrollY = wheelView.totalScrollY - step;
                wheelView.cancelFuture();
                wheelView.handler.sendEmptyMessage(3000);
                return;
            }
        }
        wheelView.handler.sendEmptyMessage(1000);
        // The remainder shrinks only after a step is applied, so a remainder of 25 becomes 23.
        remainingDistance = remainingDistance - step;
    }
}
