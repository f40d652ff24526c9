/*
 * Shows a non-cancelable confirmation dialog with a message and up to two buttons. Callers set the
 * message, texts and listeners through the setters before the fragment creates its dialog.
 * onCreateDialog then inflates the layout and binds the message, the positive button and the
 * negative button from those fields. The fields are plain members rather than fragment arguments,
 * so a recreated fragment starts with them empty.
 */
package com.dorsanor.voiceroom.trtcvoiceroom.ui.widget;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorsanor.common.widget.SuperTextView;
import com.dorsanor.voiceroom.R;

public class ConfirmDialogFragment extends DialogFragment {
    private String message;
    private String positiveText;
    private String negativeText;
    private PositiveClickListener positiveListener;
    private NegativeClickListener negativeListener;

    /**
     * Keeps the layout's default label unless a nonempty negative text was set.
     */
    private void bindNegativeButton(Dialog dialog) {
        SuperTextView negative = dialog.findViewById(R.id.btn_negative);
        if (negativeText != null && !TextUtils.isEmpty(negativeText)) {
            negative.setText(negativeText);
        }

        // With no listener the button is hidden, so a dialog with neither listener shows only the
        // message.
        if (negativeListener == null) {
            negative.setVisibility(View.GONE);
        } else {
            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click only calls the listener and does not dismiss, so the listener or
                    // the caller must close the dialog.
                    ConfirmDialogFragment.this.negativeListener.onClick();
                }
            });
        }
    }

    /**
     * Works like the negative binding: the text is applied only when nonempty, a missing listener
     * hides the button, and a click does not dismiss.
     */
    private void bindPositiveButton(Dialog dialog) {
        SuperTextView positive = dialog.findViewById(R.id.btn_positive);
        if (positiveText != null && !TextUtils.isEmpty(positiveText)) {
            positive.setText(positiveText);
        }

        if (positiveListener == null) {
            positive.setVisibility(View.GONE);
        } else {
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConfirmDialogFragment.this.positiveListener.onClick();
                }
            });
        }
    }

    /**
     * A null message is passed straight to setText.
     */
    private void bindMessage(Dialog dialog) {
        TextView messageView = dialog.findViewById(R.id.tv_message);
        messageView.setText(message);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNegativeListener(NegativeClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public void setPositiveListener(PositiveClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.TRTCVoiceRoomDialogTheme);
        dialog.setContentView(R.layout.trtcvoiceroom_dialog_confirm);
        // Back presses and outside touches cannot close the dialog, so closing it is left to the
        // button listeners or the caller.
        dialog.setCancelable(false);

        // The binds run after setContentView because each one finds its view in the dialog's
        // content.
        bindMessage(dialog);
        bindPositiveButton(dialog);
        bindNegativeButton(dialog);

        return dialog;
    }


    public interface NegativeClickListener {
        void onClick();
    }

    public interface PositiveClickListener {
        void onClick();
    }
}
