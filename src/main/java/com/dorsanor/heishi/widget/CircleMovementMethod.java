/*
 * Handles touches on a TextView whose text holds ClickableSpan1 spans, telling a tap from a long
 * press by how long the finger stayed down. On ACTION_DOWN it maps the touch point to a character
 * offset, stores the spans there and highlights the first one with a selection and a background
 * span. ACTION_UP calls onClick or onLongPress on that span and clears the highlight, and actions
 * other than move also remove it. Every event is then passed to Touch.onTouchEvent for scrolling.
 */
package com.dorsanor.heishi.widget;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.BaseMovementMethod;
import android.text.method.Touch;
import android.text.style.BackgroundColorSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dorsanor.common.CommonAppContext;
import com.dorsanor.heishi.R;

public class CircleMovementMethod extends BaseMovementMethod {

    /**
     * Time of the last ACTION_DOWN in milliseconds, compared against the time of ACTION_UP.
     */
    private long touchTime;
    /**
     * Set on each ACTION_DOWN and read on the following ACTION_UP.
     */
    private ClickableSpan1[] links;

    private int transparentColor = CommonAppContext.instance.getResources().getColor(R.color.transparent);
    private int highlightColor = CommonAppContext.instance.getResources().getColor(R.color.color_cccccc);

    private BackgroundColorSpan highlightSpan;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates into layout coordinates by removing padding and adding
            // scroll; for example, x 50 with left padding 10 and scrollX 0 gives 40.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // A zero-width range at off returns the spans covering that character.
            links = buffer.getSpans(off, off, ClickableSpan1.class);
            if (links.length > 0) {
                setHighlighted(false);
                Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
                highlightSpan = new BackgroundColorSpan(highlightColor);
                // The span is kept in highlightSpan so that up or cancel can remove exactly this
                // one.
                buffer.setSpan(highlightSpan, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                setHighlighted(true);

                widget.setBackgroundColor(transparentColor);
            }

            touchTime = System.currentTimeMillis();
        } else if (action == MotionEvent.ACTION_MOVE) {
            // 移动时不做处理
        } else if (action == MotionEvent.ACTION_UP) {
            if (links.length > 0) {
                // Under 500 ms counts as a click; for example, 300 ms calls onClick and 700 ms
                // calls onLongPress, which fires only on release.
                if (System.currentTimeMillis() - touchTime < 500) {
                    links[0].onClick(widget);
                } else {
                    links[0].onLongPress(widget);
                }

                if (highlightSpan != null) {
                    buffer.removeSpan(highlightSpan);
                }
            }
            // Selection and background are reset on every up, even when no span was hit.
            Selection.removeSelection(buffer);
            widget.setBackgroundResource(R.color.transparent);

        } else {
            if (highlightSpan != null) {
                buffer.removeSpan(highlightSpan);
            }
            widget.setBackgroundResource(R.color.transparent);
        }
        return Touch.onTouchEvent(widget, buffer, event);
    }

    private void setHighlighted(boolean hasAddition) {
    }
}
