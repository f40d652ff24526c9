/** Stand-in for XUI's SpanUtils (library not served): appends text pieces; each style call applies to the piece appended last. */
package com.xuexiang.xui.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

public final class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /** Start of the piece appended last. */
    private int start;

    /** Appends a piece (null appends nothing); later style calls apply to it. */
    public SpanUtils append(CharSequence text) {
        start = builder.length();
        if (text != null) {
            builder.append(text);
        }
        return this;
    }

    /** Text color of the last piece. */
    public SpanUtils setForegroundColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    /** Click handler of the last piece (the TextView needs a LinkMovementMethod). */
    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        return span(clickSpan);
    }

    /** The styled text built so far. */
    public SpannableStringBuilder create() {
        return builder;
    }

    private SpanUtils span(Object what) {
        if (builder.length() > start) {
            builder.setSpan(what, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
