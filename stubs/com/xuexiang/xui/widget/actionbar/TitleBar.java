/** Stand-in for XUI's TitleBar (library not served): a plain bar with a back button, a centered title (android:text in the layout) and action buttons on the right. */
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {

    private final TextView backView;
    private final TextView titleView;
    private final LinearLayout actionLayout;

    public TitleBar(Context context, AttributeSet attrs) {
        // Of the layout attributes, only android:text is read in this stub; XUI's TitleBar also
        // reads its tb_ attributes, such as colors, sizes and the back image.
        super(context, attrs);
        int bar = dp(48);
        setMinimumHeight(bar);

        backView = new TextView(context);
        backView.setText("\u2039");
        backView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        backView.setGravity(Gravity.CENTER);
        backView.setMinWidth(bar);
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        // The android:text of the layout becomes the title (XUI's tb_titleText).
        if (attrs != null) {
            int textRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
            titleView.setText(textRes != 0 ? context.getText(textRes) : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        }
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        titleParams.leftMargin = titleParams.rightMargin = dp(72);
        addView(titleView, titleParams);

        actionLayout = new LinearLayout(context);
        actionLayout.setOrientation(LinearLayout.HORIZONTAL);
        actionLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(actionLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /** Sets the listener of the back button. */
    public TitleBar k(View.OnClickListener listener) {
        return setLeftClickListener(listener);
    }

    public TitleBar setLeftClickListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
        return this;
    }

    /** Sets the centered title. */
    public TitleBar m(CharSequence title) {
        return setTitle(title);
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    /** Adds an action button on the right; returns the button's view. */
    public View a(Action action) {
        return addAction(action);
    }

    public View addAction(final Action action) {
        View view;
        if (action.text != null) {
            TextView textView = new TextView(getContext());
            textView.setText(action.text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setGravity(Gravity.CENTER);
            view = textView;
        } else {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(action.drawableRes);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            view = imageView;
        }
        view.setPadding(dp(12), 0, dp(12), 0);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                action.a(v);
            }
        });
        actionLayout.addView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** A title bar action: subclasses override either a(View) or performAction(View) to handle the click. */
    public abstract static class Action {
        final CharSequence text;
        final int drawableRes;

        Action(CharSequence text, int drawableRes) {
            this.text = text;
            this.drawableRes = drawableRes;
        }

        /** Called when the action is clicked; by default runs performAction. */
        public void a(View view) {
            performAction(view);
        }

        protected void performAction(View view) {
        }
    }

    /** An action shown as text. */
    public abstract static class TextAction extends Action {
        public TextAction(String text) {
            super(text, 0);
        }
    }

    /** An action shown as an image from a drawable resource. */
    public abstract static class ImageAction extends Action {
        public ImageAction(int drawableRes) {
            super(null, drawableRes);
        }
    }
}
