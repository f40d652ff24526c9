/*
 * Copies text to the system clipboard as a plain-text clip labelled "text" and shows a toast. When
 * the clipboard service is unavailable, nothing is copied and no toast appears.
 */
package com.dorsanor.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.xuexiang.xutil.XUtil;

/**
 * 复制文本到剪切板上
 */
public final class ClipboardUtils {
    /**
     * Throwing here also stops instantiation through reflection.
     */
    private ClipboardUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * copy text string to clipboard
     *
     * @param text the string text you want to copy
     */
    public static void copyToClipboard(CharSequence text) {
        ClipboardManager cmb = (ClipboardManager) XUtil.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            ClipData clipData = ClipData.newPlainText("text", text);
            cmb.setPrimaryClip(clipData);
            ToastUtil.showToast("已复制剪切板");
        }
    }
}
