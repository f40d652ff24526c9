/*
 * Shows an update prompt that has no close control of its own: the cancel control is hidden, and
 * the only button starts the download. On a click, the button checks download permission. When the
 * check returns true, it shows a toast and builds an UpdateService download of the bean's apk URL
 * into a store directory named heisi, with both the success and error notification flags set to
 * -1. The dialog closes after every click, whether or not a download started. The bean type here
 * comes from the main module's bean package.
 */
package com.dorsanor.heishi.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorsanor.common.R;
import com.dorsanor.common.service.UpdateService;
import com.dorsanor.common.utils.PermissionUtils;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.heishi.main.bean.UpdateInfoBean;

public class ForceDownLoadDialog extends Dialog {

    private Activity activity;
    private TextView txtTitle;
    private TextView txtUpdateInfo;
    private TextView txtVersion;
    private TextView txtClose;
    private Button btnUpdate;
    private UpdateInfoBean bean;

    public ForceDownLoadDialog(Activity activity, UpdateInfoBean updateInfoBean) {
        super(activity, R.style.x_dialog_with_alpha);
        this.activity = activity;
        this.bean = updateInfoBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorsanor.heishi.main.R.layout.dialog_download_info);
        btnUpdate = findViewById(com.dorsanor.heishi.main.R.id.btn_update_sure);
        txtVersion = findViewById(com.dorsanor.heishi.main.R.id.tv_version);
        txtTitle = findViewById(com.dorsanor.heishi.main.R.id.tv_update_title);
        txtUpdateInfo = findViewById(com.dorsanor.heishi.main.R.id.tv_update_content);
        txtClose = findViewById(com.dorsanor.heishi.main.R.id.btn_update_cancel);
        // GONE rather than INVISIBLE, so the hidden control takes no space in the layout.
        txtClose.setVisibility(View.GONE);

        // The bean's title supplies the version; a title of 2.0 yields V2.0 in both labels.
        String version = bean.getTitle();
        txtVersion.setText("V" + version);
        txtTitle.setText("V"+version + " 更新说明");
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download is built only when the check returns true; otherwise the click just
                // dismisses the dialog without starting anything.
                if (PermissionUtils.checkDownloadPermission(activity)){
                    ToastUtil.toastShortMessage("正在后台更新");
                    UpdateService.Builder.create(bean.getApkUrl()).setStoreDir("heisi").setDownloadSuccessNotificationFlag(-1).setDownloadErrorNotificationFlag(-1).build(activity);
                }
                dismiss();
            }
        });

        txtUpdateInfo.setMovementMethod(ScrollingMovementMethod.getInstance());
        txtUpdateInfo.setText(bean.getUpdateInfo());
    }
}
