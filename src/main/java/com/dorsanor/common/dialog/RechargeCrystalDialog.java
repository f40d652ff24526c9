/*
 * A centered XPopup confirmation with cancel and confirm buttons, inflated from
 * dialog_recharge_crystal. Cancel only dismisses. Confirm calls the listener's confirm() first and
 * then dismisses, so the callback runs while the popup is still showing. getMaxWidth limits the
 * popup to a fraction of the app width.
 */
package com.dorsanor.common.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dorsanor.common.R;
import com.dorsanor.common.widget.SuperTextView;

public class RechargeCrystalDialog extends CenterPopupView {

    private SuperTextView cancelButton;
    private SuperTextView confirmButton;
    private Context context;
    private OnDialogClickListener listener;

    /**
     * Fired only from the confirm button. Cancel and other dismissals give the caller no signal.
     */
    public interface OnDialogClickListener {
        void confirm();
    }

    public RechargeCrystalDialog(@NonNull Context context, OnDialogClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate() {
        cancelButton = findViewById(R.id.stvCancel);
        confirmButton = findViewById(R.id.stvConfirm);
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss(), so work started in confirm() begins while
                // the popup is still on screen.
                listener.confirm();
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_recharge_crystal;
    }

    @Override
    protected int getMaxWidth() {
        // Capped at 90% of XPopupUtils.getAppWidth(context), for example 1080 becomes 972.
        return (int) (XPopupUtils.getAppWidth(context) * 0.9f);
    }
}
