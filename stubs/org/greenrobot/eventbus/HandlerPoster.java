/**
 * Stand-in for EventBus's Android HandlerPoster (the eventbus AAR is not in the build): delivers
 * an event posted from another thread to a ThreadMode.MAIN subscriber on the given Looper, unless
 * the subscriber has unregistered meanwhile.
 */
package org.greenrobot.eventbus;

import android.os.Handler;
import android.os.Looper;

public class HandlerPoster implements Poster {
    private final EventBus eventBus;
    private final Handler handler;

    public HandlerPoster(EventBus eventBus, Looper looper) {
        this.eventBus = eventBus;
        this.handler = new Handler(looper);
    }

    @Override
    public void enqueue(Subscription subscription, Object event) {
        handler.post(() -> {
            if (subscription.active) {
                eventBus.invokeSubscriber(subscription, event);
            }
        });
    }
}
