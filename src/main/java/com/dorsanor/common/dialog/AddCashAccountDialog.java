/*
 * Full-screen dialog that collects a payment account of type 1 or 2, with the type chosen from a
 * drop-down popup. Choosing a type updates payType, the hints and the label. Submitting checks
 * that the trimmed account and name are non-empty and passes them with the type to the listener,
 * leaving the dialog open. Tapping outside the inner panel dismisses it.
 */
package com.dorsanor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsanor.common.R;
import com.dorsanor.common.utils.PopupWindowManager;
import com.dorsanor.common.utils.ToastUtil;

public class AddCashAccountDialog extends Dialog {

    private Context context;
    private getAccountListener listener;


    private LinearLayout rootLayout, dialogLayout, selectTypeLayout;
    private EditText accountEdit, nameEdit;
    private TextView tipsView, submitView, wechatOption, aliOption;
    private int payType = 1;//1微信 2支付宝
    private View popupView;


    public AddCashAccountDialog(@NonNull Context context, getAccountListener listener) {
        super(context,R.style.x_dialog_with_alpha);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_cashaccount);
        // The window fills the screen with no decor padding, so rootLayout covers everything
        // around the panel and receives outside taps.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0,0, 0, 0);
        getWindow().setAttributes(params);

        selectTypeLayout = findViewById(R.id.ill_select_type);
        accountEdit = findViewById(R.id.iet_account);
        nameEdit = findViewById(R.id.iet_name);
        submitView = findViewById(R.id.itv_submit);

        // Inflated once without a parent and rebound on each open, so the option listeners
        // attached below keep working for every drop-down.
        popupView = LayoutInflater.from(context).inflate(R.layout.popu_select_paytype, null);
        wechatOption = popupView.findViewById(R.id.itv_wechat);
        aliOption = popupView.findViewById(R.id.itv_ali);
        tipsView = findViewById(R.id.itv_tips);
        rootLayout = findViewById(R.id.ill_root);
        dialogLayout = findViewById(R.id.ill_dialog);
        selectTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupWindowManager.getInstance().dismiss();
                PopupWindowManager manager = PopupWindowManager.getInstance();
                manager.bind(popupView);
                manager.showAsDropDown(selectTypeLayout, 0, 0);
            }
        });

        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String account = accountEdit.getText().toString().trim();
                String name = nameEdit.getText().toString().trim();
                // An empty trimmed account stops submission with a toast that names the selected
                // type.
                if (TextUtils.isEmpty(account)) {
                    if (payType == 1) ToastUtil.show("请输入微信账号");
                    else if (payType == 2) ToastUtil.show("请输入支付宝账号");
                    return;
                }
                // Both types require a name; only the toast text differs between them.
                if (payType == 1) {
                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.show("请输入微信实名的真实姓名");
                        return;
                    }
                } else if (payType == 2) {
                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.show("请输入支付宝账号姓名");
                        return;
                    }
                }
                // Submission does not dismiss the dialog. The listener receives 1 or 2 with the
                // trimmed strings and decides what happens next.
                listener.onAccountSubmit(payType, account, name);
            }
        });

        wechatOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing type 1 sets payType, closes the popup and updates the hints and label;
                // the other option below does the same for type 2.
                payType = 1;
                PopupWindowManager.getInstance().dismiss();
                nameEdit.setVisibility(View.VISIBLE);
                accountEdit.setHint("请输入微信号");
                nameEdit.setHint("请输入微信实名的真实姓名");
                tipsView.setText("微信");
            }
        });

        aliOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType = 2;
                PopupWindowManager.getInstance().dismiss();
                nameEdit.setVisibility(View.VISIBLE);
                accountEdit.setHint("请输入支付宝账号");
                nameEdit.setHint("请输入支付宝账号真实姓名");
                tipsView.setText("支付宝");
            }
        });

        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The empty listener makes the panel clickable, so taps inside it are consumed instead of
        // falling through to rootLayout and dismissing the dialog.
        dialogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Called only after validation passes, with type 1 or 2.
     */
    public interface getAccountListener {
        void onAccountSubmit(int type, String account, String name);
    }
}
