/*
 * Centered popup (CenterPopupView) for entering broadcast text, closed by its icon or by a
 * successful confirm.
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
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.XToastUtils;

public class NoticeDialog extends CenterPopupView {

    private Context context;
    private OnDialogClickListener listener;
    private AppCompatEditText contentEdit;
    private ImageView closeView;
    private SuperTextView confirmView;

    /**
     * Keeps the context for the width calculation in getMaxWidth.
     */
    public NoticeDialog(@NonNull Context context, OnDialogClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate() {
        // XPopup calls onCreate after inflating the layout from getImplLayoutId, so these lookups
        // find the views.
        contentEdit = findViewById(R.id.editContent);
        closeView = (ImageView) findViewById(R.id.ivClose);
        confirmView = (SuperTextView) findViewById(R.id.tvConfirm);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed text must be non-empty; otherwise a toast shows and the popup stays
                // open.
                String content = contentEdit.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    XToastUtils.toast("广播内容不能为空!");
                    return;
                }
                // The listener gets the trimmed text before the keyboard is hidden and the popup
                // dismissed.
                listener.confirm(content);
                KeyboardUtils.hideSoftInput(NoticeDialog.this);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_notice;
    }


    @Override
    protected int getMaxWidth() {
        // Width is 80% of XPopupUtils.getAppWidth(context). For example, 1080 becomes 864.
        return (int) (XPopupUtils.getAppWidth(context) * .8f);
    }

    /**
     * confirm receives only non-empty trimmed text.
     */
    public interface OnDialogClickListener {
        void confirm(String content);

    }
}
