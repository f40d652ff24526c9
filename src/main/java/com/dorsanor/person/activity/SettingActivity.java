/*
 * Settings screen that shows the app version and the size of local storage, and lets the user open
 * account and contact screens, clear storage, check for an update, or log out. At creation,
 * initData measures four app directories into fileSizeString and reads the version name, and only
 * then does initView build the layout and print both values. Clearing runs on a worker thread and
 * reports back through the handler, which measures again and refreshes the size label. The update
 * check asks the server for this channel's latest config and compares its code with the installed
 * version code. When the server build is newer and permission is granted, it hands the download to
 * UpdateAppUtils with a custom dialog layout.
 */
package com.dorsanor.person.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dorsanor.common.R;
import com.dorsanor.common.utils.ActivityManager;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.ConfigBean;
import com.dorsanor.common.bean.DeviceInfo;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.dialog.TUIKitDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.LogUtil;
import com.dorsanor.common.utils.PermissionUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.common.utils.Utils;
import com.dorsanor.heishi.activity.MainActivity;
import com.dorsanor.common.bean.UpdateInfoBean;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Objects;

import listener.Md5CheckResultListener;
import listener.OnInitUiListener;
import listener.UpdateDownloadListener;

import model.UiConfig;
import model.UpdateConfig;

import update.UpdateAppUtils;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "SettingActivity";

    private TitleBarLayout settingTitleBar;
    private LinearLayout mBtnSafe, mBtnCache, mBtnUpdate, mBtnContact, mBtnQuit;
    private TextView mVersion, mVersionV, mCache;
    private MainActivity mainActivity;
    private String phone;
    private DeviceInfo mDeviceInfo;
    private UserInfo mUserInfo;
    private Context context;
    private String appId = "YOUR_UNI_APP_ID";
    /**
     * filesDir and cacheDir are assigned by getAppCache and reused by clearAppCache, so
     * getAppCache must run before clearing; initData makes sure of that at creation.
     */
    private File filesDir;
    private File cacheDir;
    /**
     * Readable storage size written by getAppCache or formatFileSize and shown in the cache label;
     * it starts as 0KB until the first measurement.
     */
    private String fileSizeString = "0KB";
    private String token;
    private String userId;
    private String channelName;
    private int channelCode;
    private int status;
    private int version;
    private TextView txtVersion, txtTitle, txtUpdateInfo;
    private String wgtPath;
    /**
     * Latest update info from the server, assigned in getLastChannelConfig and read later by
     * downloadApkResource and its dialog listener.
     */
    private UpdateInfoBean updateInfoBean;
    private int updatedApk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as this activity so the dialog callbacks and the handler can cast it back to
        // Activity.
        context = this;
        mUserInfo = UserInfo.getInstance();
        mDeviceInfo = DeviceInfo.getInstance();
        mainActivity = new MainActivity();
        // initData must come first because initView prints fileSizeString and versionName, which
        // initData fills in.
        initData();
        initView();
    }
    private String versionName;

    private void initData() {
        getAppCache(this);
        versionName = mDeviceInfo.getVersionName();
    }

    private void initView() {
        StatusBarUtil.setStatusBarColor(SettingActivity.this, R.color.white);
        StatusBarUtil.setStatusBarMode(SettingActivity.this,true,true);
        setContentView(com.dorsanor.person.R.layout.activity_setting);

        settingTitleBar = findViewById(com.dorsanor.person.R.id.setting_title_bar);
        mVersion = findViewById(com.dorsanor.person.R.id.version_textview);
        mVersionV = findViewById(com.dorsanor.person.R.id.version_textview_v);
        mCache = findViewById(com.dorsanor.person.R.id.cache);
        mBtnSafe = findViewById(com.dorsanor.person.R.id.btn_safe);
        mBtnCache = findViewById(com.dorsanor.person.R.id.btn_cache);
        mBtnUpdate = findViewById(com.dorsanor.person.R.id.btn_update);
        mBtnContact = findViewById(com.dorsanor.person.R.id.btn_contact);
        mBtnQuit = findViewById(com.dorsanor.person.R.id.btn_quit);

        settingTitleBar.setTitle("设置", ITitleBarLayout.Position.MIDDLE);
        settingTitleBar.setRightIcon(0);
        settingTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Shows the size measured in initData; the label changes again only after the handler
        // handles a clearing result.
        mCache.setText(fileSizeString);
        mVersion.setText("V" + versionName);
        mVersionV.setText("V" + versionName);

        mBtnSafe.setOnClickListener(this);
        mBtnCache.setOnClickListener(this);
        mBtnUpdate.setOnClickListener(this);
        mBtnContact.setOnClickListener(this);
        mBtnQuit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.dorsanor.person.R.id.btn_safe) {
            ARouter.getInstance().build("/person/AccountSettingActivity").navigation();
        } else if (v.getId() == com.dorsanor.person.R.id.btn_cache) {
            new TUIKitDialog(context)
                    .build()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setTitle("确定清理缓存吗？")
                    .setWidthRatio(0.75f)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The cast holds because context was set to this activity in onCreate.
                            Activity activity = (Activity) context;
                            clearAppCache(activity);
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .show();
        } else if (v.getId() == com.dorsanor.person.R.id.btn_update) {
            getLastChannelConfig();
        } else if (v.getId() == com.dorsanor.person.R.id.btn_contact) {
            ARouter.getInstance().build("/person/ContactUsActivity").navigation();
        } else if (v.getId() == com.dorsanor.person.R.id.btn_quit) {
            new TUIKitDialog(context)
                    .build()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setTitle("确定退出账号吗？")
                    .setWidthRatio(0.75f)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The cached user data is cleared before logout runs, so nothing
                            // started by the logout route sees the old account.
                            UserInfo.getInstance().setUserInfoNull();
                            logout();
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .show();
        }
    }

    /**
     * Finds the channel name and the installed version code, then asks the server for that
     * channel's latest config. For example, with server status 0, isPreview 0, server code 120 and
     * installed code 118, the download starts if permission allows. With a server code of 118 or
     * lower, with a preview build, or with a nonzero status, the user only sees the up-to-date
     * toast.
     */
    public void getLastChannelConfig() {
        // A channel read from the bundled assets takes priority; the manifest meta-data value
        // WJ_Channel is used only when the assets give none.
        ConfigBean assetsChannel = Utils.getAssetsChannel(this);
        if (assetsChannel != null) {
            channelName = assetsChannel.getChannel();
        } else {
            channelName = com.dorsanor.common.utils.Utils.getAppMeta(this, "WJ_Channel");
        }
        // Installed version code, compared against the server's code field below.
        channelCode = com.dorsanor.common.utils.Utils.getVersionCode(getApplication());
        NewHttpUtils.getLastChannelConfig(channelName, new NewHttpCallBack() {

            @Override
            public void onSuccess(int code, String msg, Object data) {
                // A nonzero response code ends the check silently, with no toast.
                if (code == 0) {
                    if (data != null && !TextUtils.isEmpty(data.toString())) {
                        // updateInfoBean is assigned before the permission check, so a later run
                        // of downloadApkResource from the permission callback still finds it set.
                        updateInfoBean = new Gson().fromJson(data.toString(), UpdateInfoBean.class);
                        version = updateInfoBean.getCode();
                        updatedApk = updateInfoBean.getUpdatedApk();
                        status = updateInfoBean.getStatus();
                        int isPreview = updateInfoBean.getIsPreview();
                        if (status == 0) {
                            if (version > channelCode && isPreview == 0) {
                                // If the check reports no permission, the user is told the update
                                // was cancelled; the download can still start later from
                                // onRequestPermissionsResult.
                                if (PermissionUtils.checkDownloadPermission(SettingActivity.this)) {
                                    downloadApkResource();
                                } else {
                                    ToastUtil.toastLongMessage("更新被取消！");
                                }
                            } else {
                                ToastUtil.toastLongMessage("已经是最新版本了！");
                            }
                        } else {
                            ToastUtil.toastLongMessage("已经是最新版本了！");
                        }
                    } else {
                        ToastUtil.toastLongMessage("已经是最新版本了！");
                    }
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 768:
                // For request code 768, empty or denied results return quietly; only a granted
                // first result starts the download.
                if (grantResults.length == 0) {
                    return;
                }
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // 允许了存储权限请求
                downloadApkResource();
                break;
            default:
                // Every other request code goes to the base class unchanged.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    /**
     * Builds the download settings from updateInfoBean, which must already hold a response from
     * getLastChannelConfig, then starts UpdateAppUtils. Progress, MD5 result and errors are only
     * logged.
     */
    public void downloadApkResource() {
        UpdateConfig updateConfig = new UpdateConfig();
        // The update is not forced. It checks Wi-Fi, verifies the MD5 and shows a notification
        // that uses the white logo.
        updateConfig.setForce(false);
        updateConfig.setCheckWifi(true);
        updateConfig.setNeedCheckMd5(true);
        updateConfig.setShowNotification(true);
        updateConfig.setNotifyImgRes(com.dorsanor.login.R.drawable.ic_logo_white);
        updateConfig.setDownloadBy(258);
        updateConfig.setServerVersionCode(updateInfoBean.getCode());
        updateConfig.setServerVersionName(updateInfoBean.getTitle());
        UiConfig uiConfig = new UiConfig();
        // With the CUSTOM type, the library inflates dialog_download_info, and onInitUpdateUi
        // fills its text views.
        uiConfig.setUiType("CUSTOM");
        uiConfig.setCustomLayoutId(com.dorsanor.heishi.main.R.layout.dialog_download_info);
        UpdateAppUtils
                .getInstance()
                .apkUrl(updateInfoBean.getApkUrl())
                .uiConfig(uiConfig)
                .updateConfig(updateConfig)
                .setOnInitUiListener(new OnInitUiListener() {
                    @Override
                    public void onInitUpdateUi(View view, UpdateConfig updateConfig, UiConfig uiConfig) {
                        txtVersion = view.findViewById(com.dorsanor.heishi.main.R.id.tv_version);
                        txtTitle = view.findViewById(com.dorsanor.heishi.main.R.id.tv_update_title);
                        txtUpdateInfo = view.findViewById(com.dorsanor.heishi.main.R.id.tv_update_content);
                        txtVersion.setText("V" + updateInfoBean.getTitle());
                        txtTitle.setText("V" + updateInfoBean.getTitle() + " 更新说明");
                        txtUpdateInfo.setMovementMethod(ScrollingMovementMethod.getInstance());
                        txtUpdateInfo.setText(updateInfoBean.getUpdateInfo());
                    }
                })
                .setMd5CheckResultListener(new Md5CheckResultListener() {
                    @Override
                    public void onResult(boolean result) {
                        LogUtil.d("Md5CheckResultListener result=" + result);
                    }
                })
                .setUpdateDownloadListener(new UpdateDownloadListener() {
                    @Override
                    public void onStart() {
                        LogUtil.d("UpdateDownloadListener onStart");
                    }

                    @Override
                    public void onDownload(int progress) {
                        LogUtil.d("UpdateDownloadListener onDownload progress=" + progress);
                    }

                    @Override
                    public void onFinish() {
                        LogUtil.d("UpdateDownloadListener onFinish");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("UpdateDownloadListener onError e=" + e.getMessage());
                    }
                }).update();
    }

    /**
     * This handler is created together with the activity on the UI thread, so the clearing thread
     * can post to it and the views are updated on the UI thread. A what of 1 measures the
     * directories again and refreshes the label; any other value shows the failure toast.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                ToastUtil.toastShortMessage("缓存清除完毕");
                Activity activity = (Activity) context;
                getAppCache(activity);
                mCache.setText(fileSizeString);
            } else {
                ToastUtil.toastShortMessage("缓存清除失败");
            }
        }
    };

    //获取缓存目录
    public void getAppCache(Activity activity) {
        long appCacheSize = 0;
        filesDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        cacheDir = activity.getExternalCacheDir();

        appCacheSize += getDirSize(activity.getFilesDir());
        appCacheSize += getDirSize(activity.getCacheDir());
        appCacheSize += getDirSize(filesDir);
        appCacheSize += getDirSize(cacheDir);

        // A total of zero gets 0KB directly, because formatFileSize would produce 0.00B.
        if (appCacheSize == 0) {
            fileSizeString = "0KB";
        } else {
            formatFileSize(appCacheSize);
        }
    }

    //递归获取当前目录文件大小
    public long getDirSize(File dir) {
        // Null or non-directory input counts as 0. Each file adds its own length; each
        // subdirectory adds its own entry length plus its contents, found by recursion.
        if (dir == null) {
            return 0L;
        } else if (!dir.isDirectory()) {
            return 0L;
        } else {
            long dirSize = 0L;
            File[] files = dir.listFiles();
            File[] arr$ = files;
            int len$ = files.length;
            for (int i$ = 0; i$ < len$; ++i$) {
                File file = arr$[i$];
                if (file.isFile()) {
                    dirSize += file.length();
                } else if (file.isDirectory()) {
                    dirSize += file.length();
                    dirSize += this.getDirSize(file);
                }
            }
            return dirSize;
        }
    }


    //格式化文件大小
    public void formatFileSize(long fileS) {
        // Each unit step is 1024. For example, 1536 bytes gives 1.50KB, 5242880 gives 5.00MB, and
        // 500 gives 500.00B.
        DecimalFormat df = new DecimalFormat("#0.00");
        if (fileS < 1024L) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 0x100000L) {
            fileSizeString = df.format((double) fileS / 1024.0D) + "KB";
        } else if (fileS < 0x40000000L) {
            fileSizeString = df.format((double) fileS / 1048576.0D) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1.073741824E9D) + "G";
        }
    }

    //清除缓存目录
    public void clearAppCache(Activity activity) {
        // Deletion runs off the UI thread, and the result comes back through the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                android.os.Message message = new Message();
                try {
                    // Each call passes the current time as the cutoff, so files last modified
                    // before that moment are deleted.
                    clearCacheFolder(activity.getFilesDir(), System.currentTimeMillis());
                    clearCacheFolder(activity.getCacheDir(), System.currentTimeMillis());
                    clearCacheFolder(filesDir, System.currentTimeMillis());
                    clearCacheFolder(cacheDir, System.currentTimeMillis());
                    //清除成功
                    message.what = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                    //清除失败
                    message.what = -1;
                }
                // The message goes to the handler in both the success and the failure case.
                handler.sendMessage(message);
            }
        }).start();
    }

    //递归删除目录及其子目录中早于指定时间的文件
    public int clearCacheFolder(File dir, long numDays) {
        int deletedFiles = 0;
        if (dir != null && dir.isDirectory()) {
            try {
                File[] arr$ = dir.listFiles();
                // If the listing fails, the exception is caught below and the count reached so far
                // is returned.
                Objects.requireNonNull(arr$);
                File[] arr$1 = arr$;
                int len$ = arr$.length;

                for (int i$ = 0; i$ < len$; ++i$) {
                    File child = arr$1[i$];
                    // Emptying the subdirectory first lets its own delete further down succeed,
                    // because File.delete removes only empty directories.
                    if (child.isDirectory()) {
                        deletedFiles += clearCacheFolder(child, numDays);
                    }

                    if (child.lastModified() < numDays && child.delete()) {
                        ++deletedFiles;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deletedFiles;
    }

    public void logout() {
        // Starts the logout route and then asks ActivityManager to finish all activities it
        // tracks.
        RouterUtil.navigateToLogout();
        ActivityManager.getInstance().finishAll();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 finishes the screen, and the event is still passed on to the base class.
        if (keyCode == 4) {
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
