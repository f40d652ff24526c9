/*
 * Binds the item_game layout to typed fields for its icon image, frame container and name text, so
 * callers do not need repeated lookups. Both inflate methods end in bind, and bind can also be
 * given a view that is already inflated. bind checks every required view first and only then
 * builds the instance through the private constructor, so a binding never holds a null field.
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
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public final class ItemGameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadiusImageView ivIcon;

    @NonNull
    public final XUIFrameLayout layoutGame;

    @NonNull
    public final TextView tvName;

    private ItemGameBinding(@NonNull LinearLayout rootView, @NonNull RadiusImageView ivIcon,
            @NonNull XUIFrameLayout layoutGame, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.layoutGame = layoutGame;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false inflates the view with no parent layout parameters and
        // leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets attachToRoot false, so parent only supplies layout parameters.
        // Attaching happens separately on the next line, which means attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the first
        // view not found. For example, if ivIcon is found but layoutGame is absent, the exception
        // names layoutGame and tvName is never searched for.
        missingId: {
            id = R.id.ivIcon;
            RadiusImageView ivIcon = (RadiusImageView) rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.layoutGame;
            XUIFrameLayout layoutGame = (XUIFrameLayout) rootView.findViewById(id);
            if (layoutGame == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of any other type fails here with
            // ClassCastException even when all three children exist.
            return new ItemGameBinding((LinearLayout) rootView, ivIcon, layoutGame, tvName);
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
