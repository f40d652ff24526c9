/*
 * Modal loading dialog. The constructor applies the loading_dialog style, centers the window,
 * stops touches outside from closing it and inflates the layout; setLoadingText then replaces the
 * message text.
 */
package com.dorsanor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.dorsanor.common.R;

public class WaitDialog extends Dialog{
    private TextView loadingText;
    public WaitDialog(Context context) {
        super(context, R.style.loading_dialog);
        setCanceledOnTouchOutside(false);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.loading_dialog);
        loadingText = findViewById(R.id.loading_text);
    }

    /**
     * 设置加载文本
     */
    public void setLoadingText(CharSequence text){
        loadingText.setText(text);
    }

}
