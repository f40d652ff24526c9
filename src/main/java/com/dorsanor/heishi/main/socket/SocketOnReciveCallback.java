package com.dorsanor.heishi.main.socket;

/**
 * Receives text forwarded by SocketIOManager when a group event arrives.
 */
public interface SocketOnReciveCallback {
    void onSocketOnReciveCallback(String message);
}
