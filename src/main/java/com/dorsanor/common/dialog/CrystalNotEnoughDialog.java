/*
 * Two-button dialog in which cancel only closes it, while the buy button closes it and then calls
 * listener.onGoBuy().
 */
package com.dorsanor.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsanor.common.R;

public class CrystalNotEnoughDialog extends Dialog {

    private TextView cancelView, goBuyView;
    private goBuyListener listener;

    /**
     * Requires an Activity context; only the buy button invokes the listener.
     */
    public CrystalNotEnoughDialog(@NonNull Activity context, goBuyListener listener) {
        super(context,R.style.x_dialog_with_alpha);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_crystal_not_enough);

        cancelView = (TextView) findViewById(R.id.txtCancle);
        goBuyView = (TextView) findViewById(R.id.txtGoBuy);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        goBuyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first means the dialog is already closing when the listener runs.
                dismiss();
                listener.onGoBuy();
            }
        });
    }

    /**
     * Implemented by callers to react to the buy choice; cancel never reaches it.
     */
    public interface goBuyListener {
        void onGoBuy();
    }
}
