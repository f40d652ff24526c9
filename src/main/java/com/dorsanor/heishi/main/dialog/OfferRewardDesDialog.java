/*
 * Shows a description dialog from the dialog_publis_o_reward_des layout. It closes when its root
 * layout is tapped, and it has a title text that callers can set.
 */
package com.dorsanor.heishi.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsanor.common.R;

public class OfferRewardDesDialog extends Dialog {

    private Activity activity;
    private LinearLayout mRoot;
    private TextView mTipTitle;

    public OfferRewardDesDialog(Activity activity) {
        super(activity, R.style.x_dialog_with_alpha);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorsanor.heishi.main.R.layout.dialog_publis_o_reward_des);

        mRoot = findViewById(com.dorsanor.heishi.main.R.id.ifl_root);
        mTipTitle = findViewById(com.dorsanor.heishi.main.R.id.itv_offer_tip_title);

        // The listener sits on the root, so a tap anywhere in the content that no child consumes
        // closes the dialog.
        mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * mTipTitle is assigned in onCreate, so call this only after the dialog has been created, for
     * example after show().
     */
    public void setTipTitle(String tipTitle) {
        this.mTipTitle.setText(tipTitle);
    }

}
