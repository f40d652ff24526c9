/*
 * Gives typed access to the single SuperTextView in the item_game_options layout. The view is
 * reached either by inflating that layout or by binding a view that is already inflated, and both
 * inflate methods finish in bind.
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

public final class ItemGameOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperTextView tvName;

    private ItemGameOptionsBinding(@NonNull LinearLayout rootView,
            @NonNull SuperTextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false inflates the view without parent layout parameters and leaves
        // it unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The view is added to parent afterwards only when
        // attachToParent is true, so that case requires a non-null parent.
        View root = inflater.inflate(R.layout.item_game_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameOptionsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If the one required view is missing, the break skips the return, and id is converted to
        // its resource name for the NullPointerException message.
        missingId: {
            id = R.id.tvName;
            SuperTextView tvName = (SuperTextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new ItemGameOptionsBinding((LinearLayout) rootView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
