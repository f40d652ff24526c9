/*
 * Shows an app-update prompt that the user can skip, built from an update info object. onCreate
 * fills a version label, a title and a scrollable release-notes text, then wires two controls. The
 * update button runs the download permission check from PermissionUtils and then closes the
 * dialog; the close control only closes it. The constructor stores the bean, but it is read only
 * in onCreate, so it must be non-null by the time the dialog is created.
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
import com.dorsanor.common.utils.PermissionUtils;
import com.dorsanor.common.bean.UpdateInfoBean;

public class DownLoadDialog extends Dialog {

    private Activity activity;
    private TextView txtTitle;
    private TextView txtUpdateInfo;
    private TextView txtVersion;
    private TextView txtClose;
    private Button btnUpdate;
    private UpdateInfoBean bean;

    public DownLoadDialog(Activity activity, UpdateInfoBean updateInfoBean) {
        // The style comes from the common module's R, while the layout and ids come from the main
        // module's R, which is why those are fully qualified below.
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
        // Made visible so the user can dismiss the prompt without updating.
        txtClose.setVisibility(View.VISIBLE);

        // The bean's title is used as the version string; a title of 1.4.0 shows as V1.4.0 in both
        // labels.
        String version = bean.getTitle();
        txtVersion.setText("V" + version);
        txtTitle.setText("V"+version + " 更新说明");
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog dismisses after the permission check whatever that check returns.
                PermissionUtils.checkDownloadPermission(activity);
                dismiss();
            }
        });
        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The scrolling movement method lets long release notes scroll inside the text view
        // instead of being cut off.
        txtUpdateInfo.setMovementMethod(ScrollingMovementMethod.getInstance());
        txtUpdateInfo.setText(bean.getUpdateInfo());
    }
}
