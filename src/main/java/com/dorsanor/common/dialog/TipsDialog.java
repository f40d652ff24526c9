/*
 * A two-button confirmation dialog whose title, message and confirm label can be changed after
 * creation. The class is its own click listener and dispatches on view id: cancel only dismisses,
 * while confirm dismisses and then calls listener.confirm(). The text setters write straight to
 * views bound in onCreate, so they work only once onCreate has run; before that the fields are
 * null.
 */
package com.dorsanor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsanor.common.R;

public class TipsDialog extends Dialog implements View.OnClickListener {

    private TextView titleView;
    private TextView messageView;
    private TextView cancelButton;
    private TextView confirmButton;
    /**
     * The listener is public, so callers can swap it after construction. The confirm click uses
     * whatever listener is set at click time.
     */
    public onTipsDialogListener listener;

    public interface onTipsDialogListener {
        void confirm();
    }

    public TipsDialog(@NonNull Context context, onTipsDialogListener listener) {
        super(context, R.style.x_dialog_with_alpha);
        this.listener = listener;
    }

    /**
     * Precondition: onCreate has run, since messageView is bound there. The same applies to the
     * title and confirm setters below.
     */
    public void setMessageText(String message) {
        messageView.setText(message);
    }

    public void setTitleText(String message) {
        titleView.setText(message);
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.itv_cancle) {
            dismiss();
        } else if (v.getId() == R.id.itv_confirm) {
            // dismiss() is called before the callback, so confirm() runs with the dialog already
            // closing.
            dismiss();
            listener.confirm();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips);
        titleView = findViewById(R.id.itv_title);
        messageView = findViewById(R.id.itv_message);
        cancelButton = findViewById(R.id.itv_cancle);
        confirmButton = findViewById(R.id.itv_confirm);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }
}
