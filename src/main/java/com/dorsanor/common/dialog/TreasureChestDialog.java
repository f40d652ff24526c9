/*
 * Shows a centered XPopup dialog from the dialog_treasure_chest layout; its confirm button shows a
 * toast with the crystal count passed to the constructor, then closes the dialog. XPopup inflates
 * the layout named by getImplLayoutId before it calls onCreate, and getMaxWidth caps the popup
 * width to a share of the app width.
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
import com.xuexiang.xui.utils.XToastUtils;

public class TreasureChestDialog extends CenterPopupView {
    private Context context;
    private SuperTextView confirmButton;//领取按钮
    /**
     * Amount shown in the toast; it is set once in the constructor and never changed.
     */
    private int crystalCount;
    public TreasureChestDialog(@NonNull Context context, int count) {
        super(context);
        this.context = context;
        crystalCount = count;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate() {
        // This lookup works only because onCreate runs after the layout from getImplLayoutId has
        // been inflated.
        confirmButton = findViewById(R.id.stvConfirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XToastUtils.toast("恭喜您，本次开宝箱获得"+crystalCount+"水晶");
                TreasureChestDialog.this.dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_treasure_chest;
    }

    @Override
    protected int getMaxWidth() {
        // Width limit is 80% of XPopupUtils.getAppWidth(context), truncated by the int cast; e.g. 1080 gives
        // 864.
        return (int) (XPopupUtils.getAppWidth(context) * 0.8F);
    }


    public interface OnDialogClickListener{

    }
}
