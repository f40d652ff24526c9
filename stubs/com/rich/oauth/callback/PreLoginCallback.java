package com.rich.oauth.callback;

/**
 * Stand-in for RichAuth's pre-login callback (library not served): b() when the number was
 * pre-fetched, a(errorJson) on failure, where errorJson is a JSON object text with a "msg" field.
 */
public interface PreLoginCallback {
    void a(String errorMsg);

    void b();
}
