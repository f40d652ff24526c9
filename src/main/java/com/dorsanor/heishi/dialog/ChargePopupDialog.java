/*
 * Shows a charge popup image in a dialog; tapping the image dismisses the dialog and, depending on
 * the bean's type, opens the bean's url in WebViewActivity or starts the activity class the url
 * names. Tapping the surrounding layout only dismisses. chargeData is read in onCreate and on
 * click, so it must be non-null when the dialog is shown.
 */
package com.dorsanor.heishi.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorsanor.common.bean.ChargeListBean;
import com.dorsanor.common.component.imageEngine.impl.GlideEngine;
import com.dorsanor.heishi.R;
import com.dorsanor.heishi.activity.WebViewActivity;

public class ChargePopupDialog extends Dialog {

    /**
     * The activity is kept so that the click handler can start WebViewActivity or another activity
     * from it after the dialog is dismissed.
     */
    private Activity activity;
    private LinearLayout linearLayout;
    private ImageView imagePopup;
    private ChargeListBean chargeData;

    public ChargePopupDialog(@NonNull Activity context, ChargeListBean chargeData)
    {
        super(context, R.style.x_dialog_with_alpha);
        this.activity = context;
        this.chargeData = chargeData;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.change_dialog);

        linearLayout = findViewById(R.id.linearlayout);
        imagePopup = findViewById(R.id.imgPopup);
        // The image is loaded asynchronously from the bean's image url while the dialog is being
        // created.
        GlideEngine.loadUrl(imagePopup, chargeData.getImage());

        imagePopup.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The dialog is dismissed before anything else, so it closes even when the url
                // turns out to be empty and nothing is opened.
                dismiss();
                String url = chargeData.getUrl();
                String title = chargeData.getTitle();
                // Integer.parseInt throws NumberFormatException if the type is null or not
                // numeric.
                int type = Integer.parseInt(chargeData.getType());
                if (TextUtils.isEmpty(url))
                {
                    return;
                }
                // Types other than 1 and 3 fall through the switch, so the tap only dismisses the
                // dialog.
                switch (type)
                {
                    // 1: open the url in the in-app web view
                    case 1:
                    {
                        if (!url.contains("?"))
                        {
                            url += "?a=1";
                        }
                        WebViewActivity.open(activity, url, title, true);
                        break;
                    }
                    // 3: the url names an activity class to start
                    case 3:
                    {
                        Intent intent = new Intent();
                        // Here the url is used as a fully qualified class name within this app's
                        // package, not as a web address.
                        intent.setClassName(activity, url);
                        // FLAG_ACTIVITY_NEW_TASK starts the target activity as a new task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                        break;
                    }

                }

            }
        });


        // The outer layout covers the area around the image, so tapping there closes the dialog
        // without opening anything.
        linearLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });

    }
}
