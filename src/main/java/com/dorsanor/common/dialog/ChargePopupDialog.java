/*
 * Shows a promotional image taken from a ChargeListBean and routes a tap on it by the bean's type.
 * onCreate inflates ad_dialog, loads the bean's image through GlideEngine and wires two click
 * targets. Tapping the image dismisses the dialog and then navigates; tapping the surrounding
 * layout only dismisses. For type 1 the url opens in WebViewActivity with the bean's title. For
 * type 3 the url is used as an activity class name inside the caller's package and started in a
 * new task. Any other type, or an empty url, just closes the dialog.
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
import com.dorsanor.heishi.activity.WebViewActivity;
import com.dorsanor.common.bean.ChargeListBean;
import com.dorsanor.common.component.imageEngine.impl.GlideEngine;

public class ChargePopupDialog extends Dialog {

    private LinearLayout linearlayout;
    private ImageView imgPopup;
    private Activity mActivity;
    private ChargeListBean chargeListBean;

    public ChargePopupDialog(Activity activity, ChargeListBean chargeListBean) {
        super(activity, R.style.x_dialog_with_alpha);
        this.mActivity = activity;
        this.chargeListBean = chargeListBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_dialog);
        linearlayout = (LinearLayout) findViewById(R.id.linearlayout);
        imgPopup = (ImageView) findViewById(R.id.imgPopup);
        // The bean is read here, in onCreate, not in the constructor, so it must be non-null by
        // the time the dialog is first shown.
        GlideEngine.loadImage(imgPopup,chargeListBean.getImage());
        imgPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChargePopupDialog.this.dismiss();
                String result;
                String url = chargeListBean.getUrl();
                String title = chargeListBean.getTitle();
                // getType must hold a decimal integer string, because it is parsed here, before
                // the url is checked for emptiness.
                int type = Integer.parseInt(chargeListBean.getType());
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                //1表示内部链接跳转；3表示跳转本地界面
                switch (type) {
                    case 1:
                        result = url;
                        // A url without a query string gets a dummy parameter, so "page" becomes
                        // "page?a=1", while "page?x=2" is passed on unchanged.
                        if (!result.contains("?")) {
                            result += "?a=1";
                        }
                        WebViewActivity.open(mActivity, result, title, true);
                        break;
                    case 3:
                        Intent intent = new Intent();
                        // setClassName with a Context resolves the class against that context's
                        // own package name, so url must be a fully qualified activity class in
                        // this app.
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
                ChargePopupDialog.this.dismiss();
            }
        });

    }
}
