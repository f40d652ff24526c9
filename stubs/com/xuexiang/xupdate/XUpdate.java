/**
 * Stand-in for XUpdate's XUpdate (library not served): the update-check settings kept in a
 * singleton, and a builder that asks a url (POST) for the update information through the configured
 * IUpdateHttpService, offers a newer version in a plain dialog and downloads it through the same
 * service. Failures go to the configured OnUpdateFailureListener as an UpdateError. The system
 * property xupdate.url, when set, is asked instead of the url the app gives.
 */
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

public final class XUpdate {

    private static final XUpdate INSTANCE = new XUpdate();

    private boolean wifiOnly;
    private final Map<String, Object> params = new TreeMap<>();
    private OnUpdateFailureListener failureListener;
    private IUpdateHttpService httpService;

    private XUpdate() {
    }

    /** The singleton that holds the settings. */
    public static XUpdate get() {
        return INSTANCE;
    }

    /** Debug logging; the app turns it off, and this stand-in does not log. */
    public XUpdate debug(boolean debug) {
        return this;
    }

    /** true: ask for the update information with GET; the app passes false, and this stand-in always asks with POST. */
    public XUpdate isGet(boolean isGet) {
        return this;
    }

    /** true: check only while the device is on Wi-Fi. */
    public XUpdate isWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    /** true: download a newer version at once, without asking; the app passes false, and this stand-in always asks in a dialog first. */
    public XUpdate isAutoMode(boolean autoMode) {
        return this;
    }

    /** Adds a parameter sent with every check. */
    public XUpdate param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /** Listener told about every failed check or download. */
    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        this.failureListener = listener;
        return this;
    }

    /**
     * Silent installation support. An app without system rights cannot install silently, so the
     * stand-in never installs by itself: the downloaded file's path is shown.
     */
    public XUpdate supportSilentInstall(boolean supportSilentInstall) {
        return this;
    }

    /** The network layer used for checks and downloads. */
    public XUpdate setIUpdateHttpService(IUpdateHttpService service) {
        this.httpService = service;
        return this;
    }

    /** Finishes the set-up with the Application. */
    public void init(Application application) {
    }

    /** A check of one update url, shown in context. */
    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private String url;

        private Builder(Context context) {
            this.context = context;
        }

        /** The url that answers with the update information. */
        public Builder updateUrl(String url) {
            this.url = url;
            return this;
        }

        /** Starts the check. */
        public void update() {
            INSTANCE.check(context, url);
        }
    }

    // ---- check ----

    @SuppressWarnings("deprecation")
    private void check(Context context, String url) {
        // The real update server cannot be had: the system property xupdate.url, when set, is
        // asked instead of the app's url (e.g. the backend stand-in).
        url = System.getProperty("xupdate.url", url);
        if (url == null || url.isEmpty()) {
            fail(UpdateError.CHECK_REQUEST_FAILED, "检查更新失败", "没有设置检查更新的地址");
            return;
        }
        if (httpService == null) {
            fail(UpdateError.CHECK_REQUEST_FAILED, "检查更新失败", "没有设置网络请求服务");
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm == null ? null : cm.getActiveNetworkInfo();
        if (active == null || !active.isConnected()) {
            fail(UpdateError.CHECK_NO_NETWORK, "没有网络，无法检查更新", null);
            return;
        }
        if (wifiOnly && active.getType() != ConnectivityManager.TYPE_WIFI) {
            fail(UpdateError.CHECK_NO_WIFI, "当前不是WiFi网络，不检查更新", null);
            return;
        }
        Map<String, Object> requestParams = new TreeMap<>(params);
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                onMain(() -> onAnswer(context, result));
            }

            @Override
            public void onError(Throwable throwable) {
                onMain(() -> fail(UpdateError.CHECK_REQUEST_FAILED, "检查更新失败",
                        throwable == null ? null : String.valueOf(throwable.getMessage())));
            }
        };
        httpService.asyncPost(url, requestParams, callback);
    }

    /**
     * Reads the update information: the answer itself, or its "data" when the answer wraps it as
     * {code, msg, data} (a non-zero code there is a failed request; no data means nothing new).
     * Fields read: code (version code), title (version name), updateInfo (text), apkUrl.
     */
    private void onAnswer(Context context, String answer) {
        JSONObject info;
        try {
            info = JSON.parseObject(answer);
            if (info != null && (info.containsKey("data") || info.containsKey("msg"))) {
                if (info.getIntValue("code") != 0) {
                    fail(UpdateError.CHECK_REQUEST_FAILED, "检查更新失败", info.getString("msg"));
                    return;
                }
                Object data = info.get("data");
                info = data instanceof JSONObject ? (JSONObject) data
                        : data instanceof String && !((String) data).isEmpty() ? JSON.parseObject((String) data) : null;
                if (info == null) {
                    fail(UpdateError.CHECK_NO_NEW_VERSION, "已经是最新版本了", null);
                    return;
                }
            }
        } catch (RuntimeException e) {
            fail(UpdateError.CHECK_PARSE_FAILED, "解析更新信息失败", e.getMessage());
            return;
        }
        if (info == null || !info.containsKey("code")) {
            fail(UpdateError.CHECK_PARSE_FAILED, "解析更新信息失败", "没有版本号");
            return;
        }
        int newCode;
        try {
            newCode = info.getIntValue("code");
        } catch (RuntimeException e) {
            fail(UpdateError.CHECK_PARSE_FAILED, "解析更新信息失败", e.getMessage());
            return;
        }
        if (newCode <= UpdateUtils.getVersionCode(context)) {
            fail(UpdateError.CHECK_NO_NEW_VERSION, "已经是最新版本了", null);
            return;
        }
        String name = info.getString("title");
        String text = info.getString("updateInfo");
        String apkUrl = info.getString("apkUrl");
        new AlertDialog.Builder(context)
                .setTitle("发现新版本" + (name == null ? "" : "：V" + name))
                .setMessage(text == null ? "" : text.replace("\\n", "\n"))
                .setPositiveButton("更新", (d, w) -> download(context, apkUrl))
                .setNegativeButton("取消", null)
                .show();
    }

    // ---- download ----

    @SuppressWarnings("deprecation")
    private void download(Context context, String apkUrl) {
        if (apkUrl == null || apkUrl.isEmpty()) {
            fail(UpdateError.DOWNLOAD_FAILED, "新版本下载失败", "没有下载地址");
            return;
        }
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "xupdate");
        dir.mkdirs();
        String fileName = Uri.parse(apkUrl).getLastPathSegment();
        if (fileName == null || fileName.isEmpty()) {
            fileName = "update.apk";
        }
        ProgressDialog progress = new ProgressDialog(context);
        progress.setTitle("正在下载新版本");
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setMax(100);
        progress.setCancelable(false);
        progress.setButton(ProgressDialog.BUTTON_NEGATIVE, "取消", (d, w) -> httpService.cancelDownload(apkUrl));
        httpService.download(apkUrl, dir.getAbsolutePath(), fileName, new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                onMain(progress::show);
            }

            @Override
            public void onProgress(float fraction, long total) {
                onMain(() -> progress.setProgress(Math.round(fraction * 100)));
            }

            @Override
            public void onSuccess(File file) {
                onMain(() -> {
                    progress.dismiss();
                    // Nothing here hands the file to the system installer, unlike XUpdate, which
                    // goes on to install the downloaded package.
                    Toast.makeText(context, "新版本已下载：" + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
                });
            }

            @Override
            public void onError(Throwable throwable) {
                onMain(() -> {
                    progress.dismiss();
                    fail(UpdateError.DOWNLOAD_FAILED, "新版本下载失败",
                            throwable == null ? null : String.valueOf(throwable.getMessage()));
                });
            }
        });
    }

    // ---- helpers ----

    private void fail(int code, String message, String detail) {
        UpdateError error = new UpdateError(code, message, detail);
        if (failureListener != null) {
            failureListener.a(error);
        }
    }

    private static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
