/*
 * Modal two-button dialog in which each button dismisses it and then reports the choice to the
 * listener.
 */
package com.dorsanor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorsanor.common.R;

public class NoRealNameDialog extends Dialog {

    private TextView cancelView, confirmView;
    private onConfirmClickListener listener;

    /**
     * Protected, so only subclasses or classes in this package can create it; it uses the default
     * dialog theme.
     */
    protected NoRealNameDialog(Context context, onConfirmClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dilaog_no_realname);

        cancelView = (TextView) findViewById(R.id.txtCancle);
        confirmView = (TextView) findViewById(R.id.txtConfirm);
        // Back presses and outside taps are disabled, so one of the two buttons must close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onCancel();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.confirm();
            }
        });
    }

    /**
     * confirm follows the confirm button and onCancel the cancel button, each after dismiss.
     */
    public interface onConfirmClickListener {
        void confirm();

        void onCancel();
    }
}
