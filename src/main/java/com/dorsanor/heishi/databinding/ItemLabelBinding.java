/*
 * Binds the item_label layout to a typed field for its single SuperTextView. Callers use either
 * inflate method or call bind directly on an inflated view. Both routes end in bind, which checks
 * the view and only then constructs the binding.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.common.widget.SuperTextView;
import com.dorsanor.heishi.R;

public final class ItemLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperTextView tvLabel;

    private ItemLabelBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView tvLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false produce a detached view with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view; parent is used only for layout parameters.
        // Attaching is the separate addView call, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLabelBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If tvLabel is missing, the break leaves id as R.id.tvLabel and the exception below names
        // it.
        missingId: {
            id = R.id.tvLabel;
            SuperTextView tvLabel = (SuperTextView) rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemLabelBinding((LinearLayout) rootView, tvLabel);
        }
        // getResourceName converts the ID into a readable package:type/entry name before the
        // NullPointerException is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
