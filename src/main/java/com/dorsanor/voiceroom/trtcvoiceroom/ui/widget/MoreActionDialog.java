/*
 * A bottom sheet holding the voice room and the action button. The ear monitor click handler reads
 * and toggles both through the dialog's protected, package-visible fields.
 */
package com.dorsanor.voiceroom.trtcvoiceroom.ui.widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dorsanor.voiceroom.trtcvoiceroom.model.TRTCVoiceRoom;

public class MoreActionDialog extends BottomSheetDialog {
    protected TRTCVoiceRoom room;
    protected AppCompatImageButton actionButton;

    protected MoreActionDialog(Context context) {
        super(context);
    }
}
