/*
 * A centered XPopup that shows a notice text in either editable or read-only mode. In editable
 * mode the cursor is placed at the end, and the confirm button is made visible once the text
 * starts changing. In read-only mode the field loses its cursor and focus, so it cannot be edited.
 * Confirm checks for trimmed non-empty content, passes it to the listener, hides the button and
 * dismisses.
 */
package com.dorsanor.common.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dorsanor.common.R;
import com.dorsanor.common.widget.SuperTextView;
import com.xuexiang.xui.utils.XToastUtils;

public class RoomNoticeDialog extends CenterPopupView {

    private AppCompatEditText contentEdit;
    private ImageView closeButton;
    private SuperTextView confirmButton;
    private Context context;
    private boolean editable;
    private String notice;
    private OnDialogClickListener listener;

    public interface OnDialogClickListener {
        void confirm(String content);
    }

    /**
     * editable chooses the mode, and notice is the starting text. notice must be non-null when
     * editable is true, because its length is used to place the cursor.
     */
    public RoomNoticeDialog(@NonNull Context context, boolean editable, String notice, OnDialogClickListener listener) {
        super(context);
        this.context = context;
        this.editable = editable;
        this.notice = notice;
        this.listener = listener;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate() {
        contentEdit = findViewById(R.id.editContent);
        closeButton = findViewById(R.id.ivClose);
        confirmButton = findViewById(R.id.tvModify);
        contentEdit.setText(notice);
        if (editable) {
            // Places the cursor after the existing text; for example, a 12-character notice puts
            // the selection at index 12.
            contentEdit.setSelection(notice.length());
            contentEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Any edit reveals the button, even one that leaves the text unchanged
                    // overall. The button's initial visibility comes from the layout.
                    confirmButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else {
            // Clearing focusability in both normal and touch mode stops taps from focusing the
            // field or opening the keyboard.
            contentEdit.setCursorVisible(false);
            contentEdit.setFocusable(false);
            contentEdit.setFocusableInTouchMode(false);
        }

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = contentEdit.getText().toString().trim();
                // Trimmed empty content, including whitespace-only text, shows a toast and keeps
                // the popup open.
                if (TextUtils.isEmpty(content)) {
                    XToastUtils.toast("公告内容不能为空!");
                    return;
                }
                listener.confirm(content);
                // The button is hidden before dismissing, so it stays hidden until the text
                // watcher fires again.
                confirmButton.setVisibility(View.GONE);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_room_notice;
    }

    @Override
    protected int getMaxWidth() {
        // 90% of the app width; for example, 1080 becomes 972.
        return (int) (XPopupUtils.getAppWidth(context) * 0.9f);
    }

    /**
     * Only the stored string changes. onCreate reads it when the views are set up, so calling this
     * afterwards does not change the displayed text.
     */
    public void setNotice(String notice) {
        this.notice = notice;
    }
}
