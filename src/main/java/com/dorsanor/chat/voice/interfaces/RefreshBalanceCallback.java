/*
 * A one-method listener that MoveWheatHelper passes the server's raw coin string to, without
 * parsing it.
 */
package com.dorsanor.chat.voice.interfaces;

/**
 * Told the user's current crystal balance (the server's "coin" value) when it has been fetched
 * again during a call.
 */
public interface RefreshBalanceCallback {
    void onRefreshBalance(String coin);
}
