/*
 * Binds the item_image_select layout, whose root is a RelativeLayout, to typed fields for a delete
 * icon, the selected picture and a LinearLayout container named llDelete. The view comes either
 * from one of the inflate methods or from an existing view passed to bind. bind looks up all three
 * children and only then calls the private constructor.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * 类描述 图片选择Item
 */
public final class ItemImageSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final RadiusImageView ivSelectPic;

    @NonNull
    public final LinearLayout llDelete;

    private ItemImageSelectBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivDelete, @NonNull RadiusImageView ivSelectPic,
            @NonNull LinearLayout llDelete) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivSelectPic = ivSelectPic;
        this.llDelete = llDelete;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the view is detached and has no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach the view; parent only provides layout parameters.
        // addView on the next line runs only for attachToParent true, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_image_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The order is ivDelete, ivSelectPic, llDelete, and id is assigned before each search. For
        // example, if ivDelete is missing, the exception names ivDelete at once and the other two
        // are never searched for.
        missingId: {
            id = R.id.ivDelete;
            // The cast is to AppCompatImageView, so the view with this ID must be that class or a
            // subclass.
            AppCompatImageView ivDelete = (AppCompatImageView) rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivSelectPic;
            RadiusImageView ivSelectPic = (RadiusImageView) rootView.findViewById(id);
            if (ivSelectPic == null) {
                break missingId;
            }

            id = R.id.llDelete;
            LinearLayout llDelete = (LinearLayout) rootView.findViewById(id);
            if (llDelete == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here.
            return new ItemImageSelectBinding((RelativeLayout) rootView, ivDelete, ivSelectPic,
                    llDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
