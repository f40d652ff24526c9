/**
 * Stand-in for UpdateAppUtils (library not served): shows a plain update dialog (the caller's
 * custom layout or a built-in text view, filled through OnInitUiListener, with the buttons the
 * UpdateConfig asks for), downloads the apk with OkHttp into the app's cache and reports through
 * the download and MD5 listeners. It does not install the file.
 */
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.xuexiang.xutil.XUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

import listener.Md5CheckResultListener;
import listener.OnInitUiListener;
import listener.UpdateDownloadListener;
import model.UiConfig;
import model.UpdateConfig;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.ByteString;

public final class UpdateAppUtils {

    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();
    private static final String CHANNEL_ID = "update_app";
    private static final int NOTIFY_ID = 0x7570;

    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkUrl;
    private UiConfig uiConfig = new UiConfig();
    private UpdateConfig updateConfig = new UpdateConfig();
    private OnInitUiListener onInitUiListener;
    private Md5CheckResultListener md5CheckResultListener;
    private UpdateDownloadListener updateDownloadListener;

    private UpdateAppUtils() {
    }

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig;
        return this;
    }

    public UpdateAppUtils setOnInitUiListener(OnInitUiListener listener) {
        this.onInitUiListener = listener;
        return this;
    }

    public UpdateAppUtils setMd5CheckResultListener(Md5CheckResultListener listener) {
        this.md5CheckResultListener = listener;
        return this;
    }

    public UpdateAppUtils setUpdateDownloadListener(UpdateDownloadListener listener) {
        this.updateDownloadListener = listener;
        return this;
    }

    /** Shows the update dialog over the current activity. */
    public void update() {
        Activity activity = XUtil.topActivity();
        if (activity == null) {
            if (updateDownloadListener != null) {
                updateDownloadListener.onError(new IllegalStateException("no activity to show the update dialog"));
            }
            return;
        }
        View view;
        if ("CUSTOM".equals(uiConfig.getUiType()) && uiConfig.getCustomLayoutId() != null) {
            view = LayoutInflater.from(activity).inflate(uiConfig.getCustomLayoutId(), null);
        } else {
            TextView text = new TextView(activity);
            int pad = Math.round(20 * activity.getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            String name = updateConfig.getServerVersionName();
            text.setText("发现新版本" + (name == null ? "" : " V" + name));
            view = text;
        }
        if (onInitUiListener != null) {
            onInitUiListener.onInitUpdateUi(view, updateConfig, uiConfig);
        }
        boolean force = updateConfig.isForce();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setView(view)
                .setCancelable(!force)
                .setPositiveButton("立即更新", (d, w) -> confirmNetwork(activity));
        if (!force) {
            builder.setNegativeButton("暂不更新", null);
        }
        builder.show();
    }

    @SuppressWarnings("deprecation")
    private void confirmNetwork(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm == null ? null : cm.getActiveNetworkInfo();
        boolean onWifi = active != null && active.isConnected() && active.getType() == ConnectivityManager.TYPE_WIFI;
        if (updateConfig.isCheckWifi() && !onWifi) {
            new AlertDialog.Builder(activity)
                    .setMessage("当前不是WiFi网络，确定下载吗？")
                    .setPositiveButton("下载", (d, w) -> startDownload(activity.getApplicationContext()))
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            startDownload(activity.getApplicationContext());
        }
    }

    private void startDownload(Context context) {
        final String url = apkUrl;
        final UpdateConfig config = updateConfig;
        final UpdateDownloadListener listener = updateDownloadListener;
        final Md5CheckResultListener md5Listener = md5CheckResultListener;
        new Thread(() -> {
            post(() -> {
                notifyProgress(context, config, 0, false);
                if (listener != null) listener.onStart();
            });
            try {
                download(context, url, config, md5Listener, listener);
                post(() -> {
                    notifyProgress(context, config, 100, true);
                    if (listener != null) listener.onFinish();
                });
            } catch (Exception e) {
                post(() -> {
                    cancelNotification(context, config);
                    if (listener != null) listener.onError(e);
                });
            }
        }, "UpdateAppUtils-download").start();
    }

    private File download(Context context, String url, UpdateConfig config,
                          Md5CheckResultListener md5Listener, UpdateDownloadListener listener) throws Exception {
        Request request = new Request.Builder().url(url).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            File dir = new File(base, "update");
            dir.mkdirs();
            String name = Uri.parse(url).getLastPathSegment();
            File file = new File(dir, name == null || name.isEmpty() ? "update.apk" : name);
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            long total = body.contentLength();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    md5.update(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            post(() -> {
                                notifyProgress(context, config, percent, false);
                                if (listener != null) listener.onDownload(percent);
                            });
                        }
                    }
                }
            }
            if (config.isNeedCheckMd5()) {
                // Compared with the server's Content-MD5 header (base64 or hex); without one the check fails.
                String expected = response.header("Content-MD5");
                ByteString digest = ByteString.of(md5.digest());
                boolean ok = expected != null && (expected.trim().equals(digest.base64())
                        || expected.trim().equalsIgnoreCase(digest.hex()));
                post(() -> {
                    if (md5Listener != null) md5Listener.onResult(ok);
                });
            }
            return file;
        }
    }

    private void notifyProgress(Context context, UpdateConfig config, int percent, boolean done) {
        if (!config.isShowNotification()) {
            return;
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "更新", NotificationManager.IMPORTANCE_LOW));
        }
        int icon = config.getNotifyImgRes() != 0 ? config.getNotifyImgRes() : android.R.drawable.stat_sys_download;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(done ? "新版本下载完成" : "正在下载新版本")
                .setOnlyAlertOnce(true);
        if (!done) {
            builder.setProgress(100, percent, false).setContentText(percent + "%");
        }
        nm.notify(NOTIFY_ID, builder.build());
    }

    private void cancelNotification(Context context, UpdateConfig config) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (config.isShowNotification() && nm != null) {
            nm.cancel(NOTIFY_ID);
        }
    }

    private void post(Runnable runnable) {
        main.post(runnable);
    }
}
