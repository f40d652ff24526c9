/*
 * A centered XPopup text-entry dialog for a passphrase that passes the trimmed text to a listener.
 * The close icon dismisses without calling the listener. Confirm rejects empty input with a toast
 * and keeps the popup open; otherwise it calls confirm(content) and then dismisses. getMaxWidth
 * limits the width to 80% of the app width.
 */
package com.dorsanor.common.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dorsanor.common.R;
import com.dorsanor.common.widget.SuperTextView;
import com.xuexiang.xui.utils.XToastUtils;

public class RoomKeyDialog extends CenterPopupView {

    private AppCompatEditText contentEdit;
    private ImageView closeButton;
    private SuperTextView confirmButton;
    private Context context;
    private OnDialogClickListener listener;

    /**
     * Only ever called with non-empty, trimmed text.
     */
    public interface OnDialogClickListener {
        void confirm(String content);
    }

    public RoomKeyDialog(@NonNull Context context, OnDialogClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate() {
        contentEdit = findViewById(R.id.editContent);
        closeButton = findViewById(R.id.ivClose);
        confirmButton = findViewById(R.id.tvConfirm);

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input such as "   " count as empty, and the
                // listener never sees leading or trailing spaces.
                String content = contentEdit.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    XToastUtils.toast("口令不能为空!");
                    return;
                }
                // dismiss() runs only after a successful submission, so after an empty attempt the
                // user can correct the text in place.
                listener.confirm(content);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_room_key;
    }

    @Override
    protected int getMaxWidth() {
        // 80% of XPopupUtils.getAppWidth(context), for example 1080 becomes 864.
        return (int) (XPopupUtils.getAppWidth(context) * 0.8f);
    }
}
