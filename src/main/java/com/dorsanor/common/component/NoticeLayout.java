/*
 * Builds its single text child in code and gives the bar padding, plus a default background and
 * visibility unless the XML sets its own. The constructor reads the raw android:background and
 * android:visibility attributes only to decide whether to apply those defaults. Callers then write
 * the text through getContent and listen for taps on the whole bar.
 */
package com.dorsanor.common.component;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsanor.common.component.interfaces.INoticeLayout;

/**
 * A one-line notice bar shown above the chat (for example the pending group-join requests). It
 * starts hidden unless the layout sets a visibility; callers fill {@link #getContent()} and show it.
 */
public class NoticeLayout extends LinearLayout implements INoticeLayout {

    /**
     * The Android namespace URI, needed to look up framework attributes by name on the raw
     * AttributeSet.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final TextView content;

    public NoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        int horizontal = Math.round(15 * density);
        int vertical = Math.round(10 * density);
        // 15 dp across and 10 dp up and down: at density 2 that is 30 px and 20 px.
        setPadding(horizontal, vertical, horizontal, vertical);
        // Only a missing attribute counts; any background set in XML, even a reference, stays as
        // the super constructor applied it.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "background") == null) {
            setBackgroundColor(Color.parseColor("#FFF6E5"));
        }

        content = new TextView(context);
        content.setTextColor(Color.parseColor("#333333"));
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        content.setSingleLine(true);
        content.setEllipsize(TextUtils.TruncateAt.END);
        // Zero width with weight 1 gives the text the rest of the row, so the end ellipsis cuts
        // long notices at the bar's edge.
        addView(content, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        // Any visibility given in XML is kept, whatever its value; only a bar without one starts
        // GONE.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "visibility") == null) {
            setVisibility(GONE);
        }
    }

    /**
     * The notice text.
     */
    public TextView getContent() {
        return content;
    }

    /**
     * Handles a tap anywhere on the bar.
     */
    public void setOnNoticeClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
