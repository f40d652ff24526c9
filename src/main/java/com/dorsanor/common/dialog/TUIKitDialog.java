/*
 * A builder-style wrapper around a plain Dialog with an optional title and up to two buttons. The
 * required call order is: construct, then build() (which inflates the view and creates the
 * dialog), then any setters, then show(). Setters called before build() touch null fields. Each
 * button or title setter records a has-flag, and show() calls updateButtons to turn those flags
 * into view visibility just before displaying. Button clicks run the caller's listener and then
 * dismiss the dialog.
 */
package com.dorsanor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsanor.common.R;

public class TUIKitDialog {
    protected Dialog dialog;
    private LinearLayout rootLayout;
    private LinearLayout alertLayout;
    private TextView titleView;
    private Button negativeButton;
    private Button positiveButton;
    private ImageView dividerImage;

    private Context context;
    private Display display;
    private boolean hasTitle = false;
    private boolean hasPositive = false;
    private boolean hasNegative = false;

    public TUIKitDialog(Context context) {
        this.context = context;
        // The default display is kept only so that setWidthRatio can compute a pixel width.
        WindowManager windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Maps the flags to visibility. The title shows exactly when hasTitle is set. With both
     * buttons, both buttons and the divider show; with one, only that button shows; with neither,
     * the positive button is hidden. build() starts everything hidden, so views not turned on here
     * stay GONE. For example, calling only setPositiveButton leaves the negative button and
     * divider hidden.
     */
    private void updateButtons() {
        if (!hasTitle) {
            titleView.setVisibility(View.GONE);
        }
        if (hasTitle) {
            titleView.setVisibility(View.VISIBLE);
        }

        if (!hasPositive && !hasNegative) {
            positiveButton.setVisibility(View.GONE);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        if (hasPositive && hasNegative) {
            positiveButton.setVisibility(View.VISIBLE);
            negativeButton.setVisibility(View.VISIBLE);
            dividerImage.setVisibility(View.VISIBLE);
        }
        if (hasPositive && !hasNegative) {
            positiveButton.setVisibility(View.VISIBLE);
        }
        if (!hasPositive && hasNegative) {
            negativeButton.setVisibility(View.VISIBLE);
        }
    }

    public TUIKitDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_view, null);

        rootLayout = view.findViewById(R.id.ll_background);
        alertLayout = view.findViewById(R.id.ll_alert);
        alertLayout.setVerticalGravity(View.GONE);

        titleView = view.findViewById(R.id.tv_title);
        // Every optional piece starts GONE, so show() reveals only what the setters configured.
        titleView.setVisibility(View.GONE);
        negativeButton = view.findViewById(R.id.btn_neg);
        negativeButton.setVisibility(View.GONE);
        positiveButton = view.findViewById(R.id.btn_pos);
        positiveButton.setVisibility(View.GONE);
        dividerImage = view.findViewById(R.id.img_line);
        dividerImage.setVisibility(View.GONE);

        // The Dialog exists only from here on, so setCanceledOnTouchOutside and setCancelable
        // before build() would throw NullPointerException.
        dialog = new Dialog(context, R.style.x_dialog_with_alpha);
        dialog.setContentView(view);
        return this;
    }

    public TUIKitDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public TUIKitDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public TUIKitDialog setWidthRatio(float value) {
        if (rootLayout != null) {
            // The width is the display width times the ratio, and the height wraps content. For
            // example, 1080 * 0.8 gives 864 pixels. Before build(), rootLayout is null and the
            // call does nothing.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * value), FrameLayout.LayoutParams.WRAP_CONTENT);
            rootLayout.setLayoutParams(params);
        }
        return this;
    }

    public TUIKitDialog setNegativeButton(String text, final View.OnClickListener listener) {
        hasNegative = true;
        negativeButton.setText(text);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs first and then the dialog dismisses. The listener
                // must be non-null, or the click throws before the dismiss.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public TUIKitDialog setPositiveButton(String text, final View.OnClickListener listener) {
        hasPositive = true;
        positiveButton.setText(text);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }


    /**
     * Only stores the text and sets the flag; the title becomes visible when show() applies the
     * flags.
     */
    public TUIKitDialog setTitle(@NonNull String title) {
        hasTitle = true;
        titleView.setText(title);
        return this;
    }

    /**
     * The flags are re-applied on every show, so setters called after an earlier show take effect
     * on the next one.
     */
    public void show() {
        updateButtons();
        dialog.show();
    }
}
