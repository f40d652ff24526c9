/*
 * Builds a bottom sheet whose action buttons are created at runtime from a list of labels, plus a
 * fixed cancel entry. setButtons stores the click listener and rebuilds the container's children
 * with one styled TextView per label. Each button reports its index and label to the shared
 * listener.
 */
package com.dorsanor.voiceroom.trtcvoiceroom.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dorsanor.voiceroom.R;

public class CommonBottomDialog extends BottomSheetDialog {
    private int buttonCount;
    private LinearLayout container;
    private OnButtonClickListener listener;

    /**
     * Looks up the container and wires the cancel view once, so setButtons only has to replace the
     * dynamic buttons.
     */
    public CommonBottomDialog(Context context) {
        super(context, R.style.TRTCVoiceRoomDialogTheme);
        setContentView(R.layout.trtcvoiceroom_view_bottom_dialog);
        container = (LinearLayout) findViewById(R.id.view_container);
        // Cancel only dismisses the dialog and does not notify the listener.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The index and text are captured for each button, but the listener field is read at click
     * time, so the most recent setButtons listener receives every click.
     */
    private TextView createButton(final int index, final String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        button.setTextColor(getContext().getResources().getColor(R.color.trtcvoiceroom_color_blue));
        button.setBackgroundResource(R.drawable.trtcvoiceroom_bg_bottom_item);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onButtonClick(index, text);
                }
            }
        });
        return button;
    }

    /**
     * Truncates the density-scaled value: 57dp at density 2.5 is 142.5, which gives 142 pixels.
     */
    public static int dp2px(Context context, float dp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * Clears all existing buttons first, so repeated calls replace the buttons rather than adding
     * to them. Passing no labels leaves the container empty.
     */
    public void setButtons(OnButtonClickListener listener, String... texts) {
        buttonCount = texts.length;
        this.listener = listener;

        container.removeAllViews();
        for (int i = 0; i < buttonCount; ++i) {
            TextView button = createButton(i, texts[i]);

            // Each button fills the width and is 57dp tall, so at density 2.0 it is 114 pixels.
            // The margins are 10dp on each side and 8dp below.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dp2px(getContext(), 57));
            params.setMargins(dp2px(getContext(), 10), 0, dp2px(getContext(), 10), dp2px(getContext(), 8));
            button.setPadding(dp2px(getContext(), 5), dp2px(getContext(), 10),
                    dp2px(getContext(), 5), dp2px(getContext(), 10));
            button.setLayoutParams(params);
            button.setGravity(Gravity.CENTER);
            container.addView(button);
        }
    }

    public interface OnButtonClickListener {
        void onButtonClick(int index, String text);
    }
}
