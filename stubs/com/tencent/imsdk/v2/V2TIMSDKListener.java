/**
 * Stand-in for the Tencent IM SDK's V2TIMSDKListener (SDK not served): connection and account
 * events, all optional. There is no server or second device in-process, so nobody kicks this
 * client offline and signatures do not expire: these stay silent.
 */
package com.tencent.imsdk.v2;

/**
 * The SDK's listener also has onConnecting, onConnectSuccess and onConnectFailed, which this stub
 * lacks.
 */
public abstract class V2TIMSDKListener {
    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
