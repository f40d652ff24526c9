/*
 * Shows a two-button confirmation dialog with a title and a message, styled by
 * x_dialog_with_alpha. onCreate inflates dialog_btns and looks up the four text views. The public
 * setters write into those views, so they can only be called after onCreate has run, which
 * normally means after show(). Each button click first reports to the OnDialogClickListener given
 * at construction and then dismisses the dialog.
 */
package com.dorsanor.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorsanor.common.R;
import com.dorsanor.common.widget.SuperTextView;

public class BtnsDialog extends Dialog {

    private Activity activity;
    /**
     * Receives both button callbacks. It is called without a null check, so a listener must be
     * supplied.
     */
    private OnDialogClickListener listener;
    private TextView mMessage, mTitle;
    private SuperTextView mLeftTitle, mRightTitle;

    public BtnsDialog(Activity activity, OnDialogClickListener listener) {
        super(activity, R.style.x_dialog_with_alpha);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_btns);
        mTitle = findViewById(R.id.itv_title);
        mMessage = findViewById(R.id.itv_message);
        mLeftTitle = findViewById(R.id.i_stv_left_title);
        mRightTitle = findViewById(R.id.i_stv_right_title);
        mLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss(), so the listener still sees the dialog as
                // showing and can read or change its views.
                listener.leftBtnClick();
                dismiss();
            }
        });

        mRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.rightBtnClick();
                dismiss();
            }
        });
    }

    public void setMidTitle(String title){
        mTitle.setText(title);
    }
    /**
     * Like the other setters, this needs the view lookups done in onCreate; calling it earlier
     * finds the field still null.
     */
    public void setLeftTitle(String title){
        mLeftTitle.setText(title);
    }
    public void setContent(String content){
        mMessage.setText(content);
    }
    public void setRightTitle(String title){
        mRightTitle.setText(title);
    }

    public interface OnDialogClickListener {
        void leftBtnClick();
        void rightBtnClick();
    }
}
