package com.rich.oauth.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for RichAuth's one-tap (carrier number) sign-in SDK (library not served). The carrier
 * service itself cannot be had, so the stand-in answers from the device: pre-login (v) succeeds only
 * when a carrier SIM is present (s), and the auth page (u) is a plain full-screen dialog with the
 * app's own content view and a login button; the button hands the callback an opaque one-off token
 * of this stand-in with the carrier, "other way"/return close the page (q). Init (t) reports that
 * the service is not available. Callbacks run on the main thread; failure messages are JSON texts
 * with a "msg" field. No app key and no phone number are made.
 */
public class RichAuth {
    private static final String UNAVAILABLE =
            "本机号码一键登录不可用：没有运营商SIM卡认证服务";
    private static RichAuth instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Dialog authPage;

    /** The shared instance. */
    public static synchronized RichAuth getInstance() {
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

    /** Pre-login (pre-fetch of the number): b() with a carrier SIM, else a(errorJson). */
    public void v(Activity activity, PreLoginCallback callback) {
        boolean carrier = s(activity) != null;
        mainHandler.post(() -> {
            if (carrier) {
                callback.b();
            } else {
                callback.a(error(UNAVAILABLE));
            }
        });
    }

    /** Opens the auth page: the config's content view over a login button. */
    public void u(Activity activity, TokenCallback callback, UIConfigBuild config) {
        String carrier = s(activity);
        if (carrier == null) {
            mainHandler.post(() -> callback.g(error(UNAVAILABLE)));
            return;
        }
        FrameLayout page = new FrameLayout(activity);
        if (config.authContentView != null) {
            page.addView(config.authContentView);
        }
        Button login = new Button(activity);
        Object[] text = config.settings.get("m0");
        login.setText(text == null ? "一键登录" : String.valueOf(text[0]));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        page.addView(login, lp);
        authPage = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        authPage.setContentView(page);
        authPage.setOnCancelListener(d -> callback.c());
        login.setOnClickListener(v -> {
            callback.b(activity, new JSONObject());
            callback.f("standin-" + UUID.randomUUID(), carrier);
            callback.a(activity, new JSONObject());
            q();
        });
        authPage.show();
        callback.e(activity, new JSONObject());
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

    /** Closes the auth page. */
    public void q() {
        if (authPage != null) {
            authPage.dismiss();
            authPage = null;
        }
    }

    /** Sets the agreement checkbox image by drawable resource entry name (the plain auth page has no checkbox). */
    public void w(String identifier) {
    }
}
