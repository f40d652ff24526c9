/** Stand-in for XUI's SuperButton (library not served): a plain button. */
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Shape attributes such as corners and solid colour are ignored here, unlike XUI, which builds the
 * button's background from them.
 */
public class SuperButton extends AppCompatButton {

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
