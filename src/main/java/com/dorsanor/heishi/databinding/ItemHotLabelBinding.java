/*
 * Binds the item_hot_label layout, whose root is a ConstraintLayout, to typed fields for an icon,
 * a label image and a name text. The root itself is also exposed as layoutHotLabel. Callers
 * inflate through either inflate method or hand an existing view to bind, and bind builds the
 * binding only after the looked-up views are all found.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemHotLabelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadiusImageView ivIcon;

    @NonNull
    public final ImageView ivLabel;

    /**
     * This field and rootView refer to the same object, because bind assigns the root to both.
     */
    @NonNull
    public final ConstraintLayout layoutHotLabel;

    @NonNull
    public final TextView tvName;

    private ItemHotLabelBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadiusImageView ivIcon, @NonNull ImageView ivLabel,
            @NonNull ConstraintLayout layoutHotLabel, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivLabel = ivLabel;
        this.layoutHotLabel = layoutHotLabel;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached view with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflater from attaching the view, so attaching happens only
        // on the next line. That step needs a non-null parent.
        View root = inflater.inflate(R.layout.item_hot_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotLabelBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run ivIcon, then ivLabel, then tvName, with id set before each one. For example,
        // if ivLabel is absent, the exception names ivLabel and tvName is never searched for.
        missingId: {
            id = R.id.ivIcon;
            RadiusImageView ivIcon = (RadiusImageView) rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivLabel;
            ImageView ivLabel = (ImageView) rootView.findViewById(id);
            if (ivLabel == null) {
                break missingId;
            }

            // The root is used directly instead of being looked up, so this step cannot fail with
            // a missing view and needs no null check. A root that is not a ConstraintLayout would
            // throw ClassCastException here.
            ConstraintLayout layoutHotLabel = (ConstraintLayout) rootView;

            id = R.id.tvName;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemHotLabelBinding((ConstraintLayout) rootView, ivIcon, ivLabel,
                    layoutHotLabel, tvName);
        }
        // The ID left in id is turned into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
