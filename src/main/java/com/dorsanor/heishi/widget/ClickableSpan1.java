/*
 * A clickable span with an extra long-press callback, used by CircleMovementMethod.
 */
package com.dorsanor.heishi.widget;

import android.text.style.ClickableSpan;
import android.view.View;

public abstract class ClickableSpan1 extends ClickableSpan {
    public abstract void onLongPress(View widget);
}
