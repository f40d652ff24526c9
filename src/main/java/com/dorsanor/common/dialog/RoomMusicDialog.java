/*
 * A centered XPopup for adding a song by name and link. Both fields are trimmed and must be
 * non-empty before onSongSubmit is called, after which the popup dismisses. The close icon
 * dismisses without any callback. Validation stops at the first failure and leaves the popup open,
 * so the user can fix the field and press add again.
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

public class RoomMusicDialog extends CenterPopupView {

    private AppCompatEditText nameEdit;
    private AppCompatEditText urlEdit;
    private ImageView closeButton;
    private SuperTextView addButton;
    private Context context;
    private OnDialogClickListener listener;

    /**
     * Receives the trimmed, non-empty name and url. The url is not checked for format, so any
     * non-blank text passes.
     */
    public interface OnDialogClickListener {
        void onSongSubmit(String name, String url);
    }

    public RoomMusicDialog(@NonNull Context context, OnDialogClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate() {
        nameEdit = findViewById(R.id.editName);
        urlEdit = findViewById(R.id.editUrl);
        closeButton = findViewById(R.id.ivClose);
        addButton = findViewById(R.id.tvAdd);

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed first, so fields holding only spaces are treated as
                // empty by the checks below.
                String name = nameEdit.getText().toString().trim();
                String url = urlEdit.getText().toString().trim();
                // The name is checked before the url. If both are blank, only the name toast
                // appears; the url toast shows only once a name has been entered.
                if (TextUtils.isEmpty(name)) {
                    XToastUtils.toast("歌曲名称不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(url)) {
                    XToastUtils.toast("歌曲链接不能为空!");
                    return;
                }
                // The callback comes before dismiss(), and it is reached only when both checks
                // pass.
                listener.onSongSubmit(name, url);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_room_music;
    }

    @Override
    protected int getMaxWidth() {
        // 80% of XPopupUtils.getAppWidth(context), for example 1080 becomes 864.
        return (int) (XPopupUtils.getAppWidth(context) * 0.8f);
    }
}
