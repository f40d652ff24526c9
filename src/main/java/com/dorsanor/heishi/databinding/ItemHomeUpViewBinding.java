/*
 * Binds the item_home_up_view layout to typed fields for an avatar, two image views and four text
 * views. Callers inflate through either inflate method or pass an existing view to bind. bind
 * checks all seven views in a fixed order and builds the binding only when every one is present,
 * so a caller can use any field without a null check.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemHomeUpViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadiusImageView ivAvatar;

    @NonNull
    public final ImageView ivOnlineState;

    @NonNull
    public final ImageView ivRoomType;

    @NonNull
    public final TextView tvAudienceCount;

    @NonNull
    public final TextView tvHeat;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvRoomType;

    private ItemHomeUpViewBinding(@NonNull LinearLayout rootView,
            @NonNull RadiusImageView ivAvatar, @NonNull ImageView ivOnlineState,
            @NonNull ImageView ivRoomType, @NonNull TextView tvAudienceCount,
            @NonNull TextView tvHeat, @NonNull TextView tvNickName, @NonNull TextView tvRoomType) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivOnlineState = ivOnlineState;
        this.ivRoomType = ivRoomType;
        this.tvAudienceCount = tvAudienceCount;
        this.tvHeat = tvHeat;
        this.tvNickName = tvNickName;
        this.tvRoomType = tvRoomType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeUpViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, leaving the view detached and without parent
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeUpViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; parent only lends layout parameters. Attaching is
        // a separate addView call, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_home_up_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeUpViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Checks run in this order: ivAvatar, ivOnlineState, ivRoomType, tvAudienceCount, tvHeat,
        // tvNickName, tvRoomType. id is rewritten before each one, so at a break it holds the
        // first missing ID. For example, if the first four are found but tvHeat is absent, the
        // message names tvHeat and the last two are never searched for. When several views are
        // missing, only the earliest in this order is reported.
        missingId: {
            id = R.id.ivAvatar;
            RadiusImageView ivAvatar = (RadiusImageView) rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivOnlineState;
            ImageView ivOnlineState = (ImageView) rootView.findViewById(id);
            if (ivOnlineState == null) {
                break missingId;
            }

            // ivRoomType and tvRoomType are separate IDs with different view types; each is cast
            // to its own class.
            id = R.id.ivRoomType;
            ImageView ivRoomType = (ImageView) rootView.findViewById(id);
            if (ivRoomType == null) {
                break missingId;
            }

            id = R.id.tvAudienceCount;
            TextView tvAudienceCount = (TextView) rootView.findViewById(id);
            if (tvAudienceCount == null) {
                break missingId;
            }

            id = R.id.tvHeat;
            TextView tvHeat = (TextView) rootView.findViewById(id);
            if (tvHeat == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            TextView tvNickName = (TextView) rootView.findViewById(id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tvRoomType;
            TextView tvRoomType = (TextView) rootView.findViewById(id);
            if (tvRoomType == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException even after all seven lookups succeed.
            return new ItemHomeUpViewBinding((LinearLayout) rootView, ivAvatar, ivOnlineState,
                    ivRoomType, tvAudienceCount, tvHeat, tvNickName, tvRoomType);
        }
        // getResourceName converts the numeric ID into its package:type/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
