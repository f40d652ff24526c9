/*
 * Binds the item_game_skill layout to typed fields for a thumbnail image, an XUILinearLayout
 * container and a name text. Callers inflate through either inflate method or hand an existing
 * view to bind. bind checks the three views in a fixed order and constructs the binding only when
 * all are present, so every public field is non-null once built.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public final class ItemGameSkillBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadiusImageView ivSkillThumb;

    @NonNull
    public final XUILinearLayout layItem;

    @NonNull
    public final TextView tvSkillName;

    private ItemGameSkillBinding(@NonNull LinearLayout rootView,
            @NonNull RadiusImageView ivSkillThumb, @NonNull XUILinearLayout layItem,
            @NonNull TextView tvSkillName) {
        this.rootView = rootView;
        this.ivSkillThumb = ivSkillThumb;
        this.layItem = layItem;
        this.tvSkillName = tvSkillName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameSkillBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the result is detached and has
        // no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameSkillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; parent only provides layout parameters.
        // When attachToParent is true, the view is added on the next line, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.item_game_skill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameSkillBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The lookups run ivSkillThumb, then layItem, then tvSkillName, and each writes its ID
        // into id first. For example, if the first two are found but tvSkillName is absent, id
        // still holds R.id.tvSkillName at the break, and that is the ID the exception names.
        missingId: {
            id = R.id.ivSkillThumb;
            RadiusImageView ivSkillThumb = (RadiusImageView) rootView.findViewById(id);
            if (ivSkillThumb == null) {
                break missingId;
            }

            id = R.id.layItem;
            XUILinearLayout layItem = (XUILinearLayout) rootView.findViewById(id);
            if (layItem == null) {
                break missingId;
            }

            id = R.id.tvSkillName;
            TextView tvSkillName = (TextView) rootView.findViewById(id);
            if (tvSkillName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a differently typed root throws ClassCastException
            // here.
            return new ItemGameSkillBinding((LinearLayout) rootView, ivSkillThumb, layItem,
                    tvSkillName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
