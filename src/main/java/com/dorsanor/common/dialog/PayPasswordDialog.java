/*
 * A payment-password dialog that takes a six-character password and passes it to a caller-supplied
 * listener. The SplitEditTextView input listener writes the latest content into the password
 * field, and the confirm button's click handler reads that field, so validation only sees what the
 * input widget last reported. A second button opens a password-setup route through RouterUtil,
 * using a bundle whose "path" entry names the target. The close area hides the soft keyboard and
 * dismisses. The constructor casts its context to Activity, so it must be built with an Activity
 * context or it throws ClassCastException.
 */
package com.dorsanor.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsanor.common.R;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.common.widget.OnInputListener;
import com.dorsanor.common.widget.SplitEditTextView;
import com.xuexiang.xui.utils.KeyboardUtils;

public class PayPasswordDialog extends Dialog {

    private Activity activity;
    private boolean fullWidth;
    private SplitEditTextView payPasswordInput;
    private TextView setPayPwdButton;
    private TextView confirmPayButton;
    private LinearLayout closeView;
    private String password;
    private onItemClickListener listener;

    /**
     * full chooses the window layout: true leaves the style's sizing alone, and false makes
     * onCreate stretch the window to screen width and pin it to the bottom.
     */
    public PayPasswordDialog(@NonNull Context context, boolean full, onItemClickListener listener) {
        super(context, R.style.x_dialog_with_alpha);
        activity = (Activity) context;
        this.listener = listener;
        this.fullWidth = full;
    }

    public void closeDialog() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_password);

        // In non-full mode the window width is taken from the activity's display metrics and
        // gravity is set to BOTTOM. For example, on a 1080-pixel-wide display, params.width
        // becomes 1080.
        if (!fullWidth) {
            DisplayMetrics dm = new DisplayMetrics();
            //使用Activity中的方法获取
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            //设置宽度
            params.width = dm.widthPixels;
            Window window = getWindow();
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
        }

        closeView = findViewById(R.id.ill_close_view);
        payPasswordInput = findViewById(R.id.itv_split_edit);
        setPayPwdButton = findViewById(R.id.itv_set_pay_pwd);
        confirmPayButton = findViewById(R.id.itv_confirm_pay);
        ImageView closeIcon = findViewById(R.id.iiv_close_icon);
        payPasswordInput.setOnInputListener(new OnInputListener() {

            @Override
            public void onInputChanged(String content) {
                super.onInputChanged(content);
                // Every change overwrites password with the widget's whole current content, not a
                // delta, so the field always mirrors what is typed.
                password = content;
            }

            @Override
            public void onInputCommitted(String content) {
                password = content;
            }
        });

        setPayPwdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("path", "PayPasswordFragment");
                RouterUtil.navigateToRouter(bundle);
            }
        });

        confirmPayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input and wrong-length input get the same toast and return early. Only
                // exactly six characters reach the listener, so "12345" and "1234567" are both
                // rejected.
                if(TextUtils.isEmpty(password)) {
                    ToastUtil.show("请输入支付密码");
                    return;
                }
                if(password.length() != 6) {
                    ToastUtil.show("请输入支付密码");
                    return;
                }
                // The button is disabled before the listener is called, and nothing in this dialog
                // re-enables it. The listener receives the same view so that it can re-enable the
                // button itself.
                v.setEnabled(false);
                listener.onPasswordEntered(password, v);
                KeyboardUtils.hideSoftInput(confirmPayButton);
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                KeyboardUtils.hideSoftInput(closeView);
                dismiss();
            }
        });
    }

    /**
     * Callback given the length-checked password and the confirm button that triggered it.
     */
    public interface onItemClickListener {
        void onPasswordEntered(String password, View view);
    }

}
