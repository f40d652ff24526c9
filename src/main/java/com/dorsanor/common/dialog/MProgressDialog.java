package com.dorsanor.common.dialog;

import android.content.Context;

/**
 * A small modal "加载中…" box: the {@link WaitDialog} card, which back does not close either; the
 * caller dismisses it when the work is done.
 */
public class MProgressDialog extends WaitDialog {

    public MProgressDialog(Context context) {
        super(context);
        setCancelable(false);
    }
}
