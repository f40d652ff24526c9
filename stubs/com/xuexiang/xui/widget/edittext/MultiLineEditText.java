/** Stand-in for XUI's MultiLineEditText (library not served): a box holding a plain multi-line EditText. */
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;

public class MultiLineEditText extends FrameLayout {

    private final EditText editText;

    public MultiLineEditText(Context context, AttributeSet attrs) {
        // The mlet_ layout attributes, such as the hint and the maximum count, are ignored here,
        // and no character counter is shown, unlike XUI's MultiLineEditText.
        super(context, attrs);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setMinLines(3);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public String getContentText() {
        return editText.getText().toString();
    }

    public void setContentText(String text) {
        editText.setText(text);
    }
}
