/**
 * Stand-in for the Tencent IM SDK's offline push manager (SDK not served). The app reports going
 * to foreground and to background (with its unread badge count); with no push service in-process
 * there is nobody to tell, so both simply succeed on the main thread.
 */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {

    V2TIMOfflinePushManager() {
    }

    public void doForeground(V2TIMCallback callback) {
        V2TIMManager.succeed(callback);
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        V2TIMManager.succeed(callback);
    }

    /** Keeps the vendor token; with no push service in-process there is nothing else to do. */
    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        this.config = config;
        V2TIMManager.succeed(callback);
    }

    private V2TIMOfflinePushConfig config;
}
