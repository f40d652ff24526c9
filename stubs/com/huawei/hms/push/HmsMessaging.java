package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

/**
 * Stand-in for Huawei HmsMessaging (library not served): HMS push is not supported here, so
 * turnOnPush() returns a task that has already failed with that reason.
 */
public class HmsMessaging {
    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging();
    }

    public Task<Void> turnOnPush() {
        return Task.failed(new UnsupportedOperationException("HMS push is not supported on this device"));
    }

    public Task<Void> turnOffPush() {
        return Task.failed(new UnsupportedOperationException("HMS push is not supported on this device"));
    }
}
