// ConfirmPopupView: stand-in for XPopup (com.lxj.xpopup), which is not served here.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * Stand-in for XPopup's confirm popup (library not served), built by XPopup.Builder.asConfirm: a
 * white rounded card with an optional title, the message and cancel/confirm buttons. Each button
 * calls its listener (if any) and then dismisses. The card is built in code (every caller passes
 * bindLayoutId 0).
 */
public class ConfirmPopupView extends CenterPopupView {

    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence cancelText;
    private final CharSequence confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;
    private TextView titleText;
    private TextView messageText;
    private TextView cancelButton;
    private TextView confirmButton;

    public ConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText,
                            OnConfirmListener confirmListener, OnCancelListener cancelListener,
                            boolean isHideCancel, int bindLayoutId) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    @Override
    protected int getImplLayoutId() {
        // Fixed at 0 here, so a bindLayoutId is never inflated; XPopup returns that id when it is
        // not 0 and otherwise its own confirm layout.
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        // Always 80% of the screen width here (864 px on a 1080 px screen); XPopup uses a maxWidth
        // set on the Builder when one is given.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f);
    }

    @Override
    View createImplView(ViewGroup parent) {
        Context c = getContext();
        LinearLayout card = new LinearLayout(c);
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(12));
        card.setBackground(bg);
        card.setPadding(dp(20), dp(20), dp(20), dp(8));

        titleText = new TextView(c);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleText.setTypeface(Typeface.DEFAULT_BOLD);
        titleText.setTextColor(0xFF222222);
        titleText.setGravity(Gravity.CENTER);
        titleText.setPadding(0, 0, 0, dp(10));
        card.addView(titleText, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        messageText = new TextView(c);
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageText.setTextColor(0xFF666666);
        messageText.setGravity(Gravity.CENTER);
        card.addView(messageText, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        buttons.setPadding(0, dp(12), 0, 0);
        cancelButton = button(c, 0xFF666666);
        confirmButton = button(c, 0xFF1E88E5);
        buttons.addView(cancelButton);
        buttons.addView(confirmButton);
        card.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        card.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return card;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (titleText != null) {
            titleText.setText(title);
            titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        if (messageText != null) {
            messageText.setText(content);
        }
        if (cancelButton != null) {
            cancelButton.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
            cancelButton.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
            cancelButton.setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            });
        }
        if (confirmButton != null) {
            confirmButton.setText(TextUtils.isEmpty(confirmText) ? "确定" : confirmText);
            confirmButton.setOnClickListener(v -> {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                // Always dismisses here; XPopup skips this dismiss after confirm when the Builder
                // turned autoDismiss off.
                dismiss();
            });
        }
    }

    private TextView button(Context c, int color) {
        TextView b = new TextView(c);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        b.setTextColor(color);
        b.setPadding(dp(16), dp(10), dp(16), dp(10));
        return b;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
