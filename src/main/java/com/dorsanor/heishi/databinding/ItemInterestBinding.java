/*
 * Binds the item_interest layout to a typed field for its single text view. Callers inflate
 * through either inflate method or pass an existing view to bind, and the binding is built only
 * after bind finds that text view.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;

public final class ItemInterestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvInterest;

    private ItemInterestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInterest) {
        this.rootView = rootView;
        this.tvInterest = tvInterest;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached view with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false means parent only supplies layout parameters. The view is added to
        // parent on the next line only when attachToParent is true, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.item_interest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInterestBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // When tvInterest is not under the root, the break skips the return and the thrown message
        // names that ID.
        missingId: {
            id = R.id.tvInterest;
            TextView tvInterest = (TextView) rootView.findViewById(id);
            if (tvInterest == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of any other type throws
            // ClassCastException here.
            return new ItemInterestBinding((LinearLayout) rootView, tvInterest);
        }
        // The numeric ID is turned into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
