/*
 * Extends BaseRatingBar with a Handler that posts runnables at an absolute uptime, each tagged
 * with one token per instance.
 */
package com.dorsanor.person.widget.ratingbar;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;

import java.util.UUID;

public class AnimationRatingBar extends BaseRatingBar{

    /**
     * Each instance gets a random token, so every runnable this bar posts carries the same token
     * object.
     */
    protected String mRunnableToken = UUID.randomUUID().toString();

    protected Handler mHandler;
    protected Runnable mRunnable;

    protected AnimationRatingBar(Context context) {
        super(context);
        init();
    }

    protected AnimationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    protected AnimationRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // new Handler() binds to the Looper of the thread that builds the view.
        mHandler = new Handler();
    }

    protected void postRunnable(Runnable runnable, long delayMillis) {
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // Turns a relative delay into an absolute uptime for postAtTime: a delay of 15 at uptime
        // 1000 posts for 1015.
        long uptimeMillis = SystemClock.uptimeMillis() + delayMillis;
        mHandler.postAtTime(runnable, mRunnableToken, uptimeMillis);
    }

}
