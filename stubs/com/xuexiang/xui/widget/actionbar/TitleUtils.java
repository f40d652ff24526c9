/** Stand-in for XUI's TitleUtils (library not served): builds a TitleBar at the top of a page's root view. */
package com.xuexiang.xui.widget.actionbar;

import android.view.View;
import android.view.ViewGroup;

public class TitleUtils {

    /** Adds a TitleBar with the given title and back listener as the first child of root and returns it. */
    public static TitleBar addTitleBarDynamic(ViewGroup root, String title, View.OnClickListener backListener) {
        TitleBar titleBar = new TitleBar(root.getContext(), null);
        titleBar.setTitle(title).setLeftClickListener(backListener);
        root.addView(titleBar, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return titleBar;
    }
}
