/*
 * Builds a dialog whose window is pinned to the bottom of the screen at full width and whose
 * content is one vertical white LinearLayout. Subclasses fill that layout through contentContainer
 * in the order they add views, top to bottom. show and dismiss only forward to the dialog, so the
 * same panel can be opened again after it is closed.
 */
package com.dorsanor.common.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.dorsanor.common.R;

/**
 * The frame of a picker: a white panel along the bottom of the screen over a dimmed page. Pickers
 * put their content into {@link #contentContainer}; a tap outside the panel closes it.
 */
public class BasePickerView {

    protected final Context context;
    protected final ViewGroup contentContainer;
    private final Dialog dialog;

    public BasePickerView(Context context) {
        this.context = context;
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        // The only content view of the dialog; children added to it stack vertically and the panel
        // wraps their height.
        contentContainer = container;

        dialog = new Dialog(context, R.style.BottomDialog);
        // A tap outside the panel cancels the dialog, which closes it the same way dismiss() does.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(container, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The window can be null, so its gravity and size are set only when it exists.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Set after setContentView so the window spans the screen width and takes its height
            // from the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Finds a view of the picker's content.
     */
    public View findViewById(int id) {
        // The search covers only the picker's own content, not the rest of the dialog window.
        return contentContainer.findViewById(id);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
