/**
 * Stand-in for Tencent TUICallEngine (the call media service cannot be had): one audio call at a
 * time, no sound. call() rings the callee and succeeds; the callee's answer comes only through the
 * test hook acceptForTest, which tells the observers onCallBegin; hangup() ends the call on this
 * side and tells them onCallEnd. Every callback and observer runs on the main thread.
 *
 * Program code never calls acceptForTest.
 */
package com.tencent.qcloud.tuikit.tuicallengine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUICallEngine {

    /** Told the outcome of call() and hangup(). */
    public interface Callback {
        void onSuccess();

        void onError(int errCode, String errMsg);
    }

    private static final TUICallEngine INSTANCE = new TUICallEngine();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<TUICallObserver> observers = new CopyOnWriteArrayList<>();
    /** The callee while a call rings or runs, else null. */
    private String peer;
    private boolean begun;

    public static TUICallEngine createInstance(Context context) {
        return INSTANCE;
    }

    public void addObserver(TUICallObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    /** Rings userId; refused while another call rings or runs. */
    public synchronized void call(String userId, TUICallDefine.MediaType mediaType, Callback callback) {
        if (userId == null || userId.isEmpty()) {
            handler.post(() -> callback.onError(-1001, "userId is empty"));
            return;
        }
        if (peer != null) {
            handler.post(() -> callback.onError(-1002, "already in a call"));
            return;
        }
        peer = userId;
        begun = false;
        // The call succeeds without init or login in this stub, whereas the SDK's engine must
        // first be initialized with an account and signature.
        handler.post(callback::onSuccess);
    }

    /** Ends the ringing or running call; the observers hear onCallEnd. */
    public synchronized void hangup(Callback callback) {
        String userId = peer;
        peer = null;
        begun = false;
        handler.post(() -> {
            if (userId != null) {
                for (TUICallObserver o : observers) o.onCallEnd(userId);
            }
            if (callback != null) callback.onSuccess();
        });
    }

    /**
     * TEST HOOK, called by no program code: plays the callee accepting the ringing call; the
     * observers hear onCallBegin. Throws when no call rings.
     */
    public synchronized void acceptForTest() {
        if (peer == null || begun) {
            throw new IllegalStateException("no call is ringing");
        }
        begun = true;
        String userId = peer;
        handler.post(() -> {
            for (TUICallObserver o : observers) o.onCallBegin(userId);
        });
    }
}
