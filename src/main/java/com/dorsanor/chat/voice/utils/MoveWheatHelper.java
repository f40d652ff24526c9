/*
 * A singleton that holds one running order for the call screen. startOrder records the order and
 * starts balanceTask on a main-looper Handler; the task fetches the balance at once and then every
 * minute until release removes it. getTimeText derives the elapsed time on each call, from either
 * the server creation time or the device's elapsed-real-time clock. The callback is a single slot,
 * so setting a new one replaces the previous one.
 */
package com.dorsanor.chat.voice.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorsanor.chat.voice.interfaces.RefreshBalanceCallback;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.DateTimeUtil;

/**
 * Keeps the state of the current 心动连麦 (paid voice call) order for the call screen: which order
 * runs and since when, the text of its running time, and, while it runs, the user's balance
 * fetched again every minute and told to the registered RefreshBalanceCallback. Everything runs on
 * the main thread.
 */
public class MoveWheatHelper {
    /**
     * 60 000 ms between balance fetches, counted from when each request is sent, not from when it
     * is answered.
     */
    private static final long BALANCE_REFRESH_MILLIS = 60 * 1000;
    private static MoveWheatHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RefreshBalanceCallback refreshBalanceCallback;
    /**
     * With the automatic time zone off, the device clock cannot be compared with the server's
     * createTime, so the running time is then counted from the moment startOrder was called.
     */
    private boolean autoTimeZone = true;
    /** 0 while no order runs. */
    private int orderId;
    private long orderCreateTime;
    private long orderStartElapsed;

    /**
     * The task reposts itself after each fetch. A single chain runs only because every start
     * removes pending copies first, as startOrder and resume do.
     */
    private final Runnable balanceTask = new Runnable() {
        @Override
        public void run() {
            refreshBalance();
            handler.postDelayed(this, BALANCE_REFRESH_MILLIS);
        }
    };

    public static synchronized MoveWheatHelper getInstance() {
        if (instance == null) {
            instance = new MoveWheatHelper();
        }
        return instance;
    }

    public void setAutoTimeZone(boolean autoTimeZone) {
        this.autoTimeZone = autoTimeZone;
    }

    public void setRefreshBalanceCallback(RefreshBalanceCallback callback) {
        this.refreshBalanceCallback = callback;
    }

    /**
     * Marks order orderId, created at createTime (server milliseconds), as running. The same order
     * reported again keeps its first start.
     */
    public void startOrder(int orderId, long createTime) {
        // The same id again keeps the first start. Passing 0 while no order runs also returns here
        // and starts nothing, since 0 means idle.
        if (this.orderId == orderId) {
            return;
        }
        this.orderId = orderId;
        this.orderCreateTime = createTime;
        // elapsedRealtime keeps counting through sleep and ignores changes to the wall clock,
        // which makes it the fallback base for getTimeText.
        this.orderStartElapsed = SystemClock.elapsedRealtime();
        // Removing pending copies first keeps one repeating chain when a new order replaces
        // another.
        handler.removeCallbacks(balanceTask);
        handler.post(balanceTask);
    }

    /**
     * The call screen is shown again (for example after a recharge): the balance is fetched at
     * once while an order runs.
     */
    public void resume() {
        // With no order running nothing is scheduled, so resuming an idle screen sends no request.
        if (orderId != 0) {
            handler.removeCallbacks(balanceTask);
            handler.post(balanceTask);
        }
    }

    /**
     * The running time of the current order, e.g. "订单时长  05:12", or "" while no order runs.
     */
    public String getTimeText() {
        if (orderId == 0) {
            return "";
        }
        long millis;
        // A createTime of 0 or less also falls back to the local count. For example, created at 1
        // 000 000 ms with now at 1 312 000 ms gives 312 000 ms, and 312 s are passed to
        // formatSeconds.
        if (autoTimeZone && orderCreateTime > 0) {
            millis = System.currentTimeMillis() - orderCreateTime;
        } else {
            millis = SystemClock.elapsedRealtime() - orderStartElapsed;
        }
        // Math.max turns a negative difference, such as a device clock behind the server, into 0.
        // The int cast is of seconds, which holds about 68 years.
        return "订单时长  " + DateTimeUtil.formatSeconds((int) Math.max(0, millis / 1000));
    }

    /**
     * Ends the order state and drops the callback (on logout).
     */
    public void release() {
        // Removing the task stops further fetches. A request already sent still answers, but it
        // then finds the callback null and does nothing.
        handler.removeCallbacks(balanceTask);
        orderId = 0;
        orderCreateTime = 0;
        orderStartElapsed = 0;
        refreshBalanceCallback = null;
    }

    /**
     * With no uid no request is made, but balanceTask still reschedules itself.
     */
    private void refreshBalance() {
        String uid = UserInfo.getInstance().getId();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        NewHttpUtils.getBalance(uid, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                if (code == 0 && data != null && refreshBalanceCallback != null) {
                    JSONObject object = JSON.parseObject(data.toString());
                    String coin = object.getString("coin");
                    // A missing coin sends nothing. Otherwise the server's string, such as
                    // "120.5", is passed on as it is.
                    if (coin != null) {
                        refreshBalanceCallback.onRefreshBalance(coin);
                    }
                }
            }
        });
    }
}
