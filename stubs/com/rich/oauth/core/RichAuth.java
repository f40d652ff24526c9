package com.rich.oauth.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for RichAuth's one-tap (carrier number) sign-in SDK (library not served). The carrier
 * sign-in service is not available here (no carrier SIM / no RichAuth service), so:
 * init (t), pre-login (v) and the auth page / token request (u) all report failure through their
 * callbacks, posted to the main thread, and the callers' fallback paths (e.g. SMS-code login) run.
 * Failure messages are JSON object texts with a "msg" field. This stand-in never makes an app key,
 * a phone number or a token, and shows no auth page.
 */
public class RichAuth {
    private static final String UNAVAILABLE =
            "本机号码一键登录不可用：没有运营商SIM卡认证服务";
    private static RichAuth instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Resource entry name last passed to w(..) (the agreement checkbox image). */
    private String checkboxImageName;

    /** The shared instance. */
    public static synchronized RichAuth r() {
        if (instance == null) {
            instance = new RichAuth();
        }
        return instance;
    }

    private static String error(String msg) {
        JSONObject json = new JSONObject();
        try {
            json.put("msg", msg);
        } catch (JSONException ignored) {
            // put with a non-null String key cannot fail
        }
        return json.toString();
    }

    /** Init with the app id: reports failure through callback.b(..), the service is not here. */
    public void t(Context context, String appId, InitCallback callback, int timeout) {
        if (callback != null) {
            mainHandler.post(() -> callback.b(error(UNAVAILABLE)));
        }
    }

    /** Pre-login (pre-fetch of the number): reports failure through callback.a(errorJson). */
    public void v(Activity activity, PreLoginCallback callback) {
        if (callback != null) {
            mainHandler.post(() -> callback.a(error(UNAVAILABLE)));
        }
    }

    /** Opens the auth page and requests the token: no page here, reports callback.g(errorJson). */
    public void u(Activity activity, TokenCallback callback, UIConfigBuild config) {
        if (callback != null) {
            mainHandler.post(() -> callback.g(error(UNAVAILABLE)));
        }
    }

    /**
     * Carrier of the SIM: "1" China Mobile, "2" China Unicom, "3" China Telecom, or null when
     * there is no SIM or another carrier. Read from the SIM operator code (MCC+MNC).
     */
    public String s(Activity activity) {
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getSimOperator();
        if (op == null) {
            return null;
        }
        switch (op) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return "1";
            case "46001":
            case "46006":
            case "46009":
                return "2";
            case "46003":
            case "46005":
            case "46011":
                return "3";
            default:
                return null;
        }
    }

    /** Closes the auth page. This stand-in never opens one, so there is nothing to close. */
    public void q() {
    }

    /** Sets the agreement checkbox image by drawable resource entry name; kept for the (absent) page. */
    public void w(String identifier) {
        checkboxImageName = identifier;
    }
}
