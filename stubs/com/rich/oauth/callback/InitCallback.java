package com.rich.oauth.callback;

/**
 * Stand-in for RichAuth's init callback (library not served): a() on success, b(message) on
 * failure. The stand-in RichAuth always answers b(..), because the sign-in service is not
 * available here.
 */
public interface InitCallback {
    void a();

    void b(String message);
}
