package com.dorsanor.chat.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsanor.chat.R;

/**
 * Told during a paid voice call when the server reports that the call is about to be hung up
 * (the balance no longer covers it). A single button closes it.
 */
public class HangupDialog extends Dialog {

    public HangupDialog(Activity activity) {
        super(activity, R.style.x_dialog_with_alpha);
        float density = activity.getResources().getDisplayMetrics().density;

        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = Math.round(20 * density);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth(Math.round(260 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * density);
        box.setBackground(background);

        TextView message = new TextView(activity);
        message.setText("余额不足，通话即将挂断");
        message.setTextColor(activity.getResources().getColor(R.color.color_333333));
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        box.addView(message);

        TextView okButton = new TextView(activity);
        okButton.setText("我知道了");
        okButton.setTextColor(activity.getResources().getColor(R.color.color_9147F5));
        okButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        okButton.setPadding(0, Math.round(16 * density), 0, 0);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        box.addView(okButton);

        setContentView(box);
        setCanceledOnTouchOutside(false);
    }
}
