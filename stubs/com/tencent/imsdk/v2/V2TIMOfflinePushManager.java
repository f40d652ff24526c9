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

    /** The vendor token: with no push service in-process there is nothing to do with it. */
    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        V2TIMManager.succeed(callback);
    }
}
