/*
 * Shows a promotional image from a PopupListBean and acts on a tap according to the bean's type.
 * onCreate inflates ad_dialog, loads the image with GlideEngine and sets two listeners. The image
 * listener dismisses the dialog, then either opens the url in WebViewActivity (type 1) or starts
 * the activity class named by the url in a new task (type 3). The outer layout listener only
 * dismisses. An empty url, or any other type, ends with nothing but the dismissal.
 */
package com.dorsanor.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorsanor.common.R;
import com.dorsanor.common.bean.PopupListBean;
import com.dorsanor.common.component.imageEngine.impl.GlideEngine;
import com.dorsanor.heishi.activity.WebViewActivity;

public class PopupDialog extends Dialog {

    private LinearLayout linearlayout;
    private ImageView imgPopup;
    private Activity mActivity;
    private PopupListBean popupBean;

    public PopupDialog(Activity activity, PopupListBean popupBean) {
        super(activity, R.style.x_dialog_with_alpha);
        this.mActivity = activity;
        this.popupBean = popupBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_dialog);
        linearlayout = (LinearLayout) findViewById(R.id.linearlayout);
        imgPopup = (ImageView) findViewById(R.id.imgPopup);
        // popupBean is first read here, so it must be non-null before the dialog is shown.
        GlideEngine.loadImage(imgPopup,popupBean.getImage());
        imgPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupDialog.this.dismiss();
                String result;
                String url = popupBean.getUrl();
                String title = popupBean.getTitle();
                // getType must parse as an integer. The parse happens before the empty-url check,
                // so it runs even when no navigation follows.
                int type = Integer.parseInt(popupBean.getType());
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                //1表示内部链接跳转；3表示跳转本地界面
                switch (type) {
                    case 1:
                        result = url;
                        // "?a=1" is appended only when no query is present, so "page" becomes
                        // "page?a=1" and "page?id=7" stays as it is.
                        if (!result.contains("?")) {
                            result += "?a=1";
                        }
                        WebViewActivity.open(mActivity, result, title, true);
                        break;
                    case 3:
                        Intent intent = new Intent();
                        // The class name is resolved inside the calling activity's own package, so
                        // url must name a fully qualified activity class there.
                        intent.setClassName(mActivity, url);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mActivity.startActivity(intent);
                        break;
                }
            }
        });

        linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupDialog.this.dismiss();
            }
        });

    }
}
