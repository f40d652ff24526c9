/** Stand-in for XUI's BaseDialog (library not served): a title-less dialog whose content is the given layout. */
package com.xuexiang.xui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class BaseDialog extends Dialog {

    /** The layout is set as content here, so subclasses can find its views right after super(). */
    public BaseDialog(Context context, int layoutId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
    }
}
