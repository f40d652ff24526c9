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
    public SpanUtils a(CharSequence text) {
        start = builder.length();
        if (text != null) {
            builder.append(text);
        }
        return this;
    }

    /** Same as {@link #a}. */
    public SpanUtils append(CharSequence text) {
        return a(text);
    }

    /** Text color of the last piece. */
    public SpanUtils k(int color) {
        return span(new ForegroundColorSpan(color));
    }

    /** Same as {@link #k}. */
    public SpanUtils setForegroundColor(int color) {
        return k(color);
    }

    /** Click handler of the last piece (the TextView needs a LinkMovementMethod). */
    public SpanUtils i(ClickableSpan clickSpan) {
        return span(clickSpan);
    }

    /** Same as {@link #i}. */
    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        return i(clickSpan);
    }

    /** The styled text built so far. */
    public SpannableStringBuilder f() {
        return builder;
    }

    /** Same as {@link #f}. */
    public SpannableStringBuilder create() {
        return f();
    }

    private SpanUtils span(Object what) {
        if (builder.length() > start) {
            builder.setSpan(what, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
