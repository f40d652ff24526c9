/*
 * Shows a two-button confirmation dialog from the dialog_recharge_crystal layout. Cancel only
 * dismisses the dialog. Confirm first calls the listener given to the constructor, then dismisses.
 * The listener is called once per confirm tap and is never called on cancel.
 */
package com.dorsanor.heishi.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.dorsanor.common.R;
import com.dorsanor.common.widget.SuperTextView;

public class RechargeCrystalDialog extends Dialog {

    private Activity activity;
    private SuperTextView stvCancel, stvConfirm;
    private OnDialogClickListener listener;
    public RechargeCrystalDialog(Activity activity, OnDialogClickListener listener) {
        super(activity, R.style.x_dialog_with_alpha);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorsanor.heishi.main.R.layout.dialog_recharge_crystal);

        stvCancel = (SuperTextView) findViewById(com.dorsanor.heishi.main.R.id.stvCancel);
        stvConfirm = (SuperTextView) findViewById(com.dorsanor.heishi.main.R.id.stvConfirm);

        stvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        stvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, while the dialog is still showing; the
                // listener passed in must be non-null.
                listener.confirm();
                dismiss();
            }
        });
    }

    /**
     * Callback for the confirm button only; cancelling the dialog invokes nothing, so callers get
     * no signal for a cancel.
     */
    public interface OnDialogClickListener{
        void confirm();
    }
}
