package com.rich.oauth.callback;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for RichAuth's auth-page / token callback (library not served):
 * a = login click complete, b = login click start, c = back pressed, d = agreement checkbox
 * changed, e = checkbox / login-button listener set, f = token obtained (token, carrier),
 * g = token request failed.
 */
public interface TokenCallback {
    void a(Context context, JSONObject jsonObj);

    void b(Context context, JSONObject jsonObj);

    void c();

    void d(boolean checked);

    void e(Context context, JSONObject jsonObject);

    void f(String token, String carrier);

    void g(String error);
}
