/*
 * Binds the item_grab_user layout to typed fields for an avatar view, a ConstraintLayout
 * container, a SuperTextView and two plain text views. Both inflate methods funnel into bind,
 * which can also wrap a view inflated elsewhere. bind resolves the five views one after another
 * and constructs the binding only after all are found, so its fields are never null.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.common.widget.AvatarImageView;
import com.dorsanor.common.widget.SuperTextView;
import com.dorsanor.heishi.R;

public final class ItemGrabUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarImageView imgAvatar;

    @NonNull
    public final ConstraintLayout layItem;

    @NonNull
    public final SuperTextView tvBestTemper;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvNickName;

    private ItemGrabUserBinding(@NonNull LinearLayout rootView, @NonNull AvatarImageView imgAvatar,
            @NonNull ConstraintLayout layItem, @NonNull SuperTextView tvBestTemper,
            @NonNull TextView tvCoin, @NonNull TextView tvNickName) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.layItem = layItem;
        this.tvBestTemper = tvBestTemper;
        this.tvCoin = tvCoin;
        this.tvNickName = tvNickName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGrabUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, which gives a detached view with no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGrabUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout parameters without adding
        // the view. The separate addView call handles attaching, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_grab_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGrabUserBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The five checks run in the order imgAvatar, layItem, tvBestTemper, tvCoin, tvNickName,
        // and id is updated before each one. For example, if the first three are found and tvCoin
        // is missing, the break leaves id as R.id.tvCoin, the message names tvCoin, and tvNickName
        // is never looked up.
        missingId: {
            id = R.id.imgAvatar;
            AvatarImageView imgAvatar = (AvatarImageView) rootView.findViewById(id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.layItem;
            ConstraintLayout layItem = (ConstraintLayout) rootView.findViewById(id);
            if (layItem == null) {
                break missingId;
            }

            id = R.id.tvBestTemper;
            SuperTextView tvBestTemper = (SuperTextView) rootView.findViewById(id);
            if (tvBestTemper == null) {
                break missingId;
            }

            id = R.id.tvCoin;
            TextView tvCoin = (TextView) rootView.findViewById(id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            TextView tvNickName = (TextView) rootView.findViewById(id);
            if (tvNickName == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // after all five lookups succeed.
            return new ItemGrabUserBinding((LinearLayout) rootView, imgAvatar, layItem,
                    tvBestTemper, tvCoin, tvNickName);
        }
        // The numeric ID is turned into its package:type/entry resource name so the exception says
        // which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
