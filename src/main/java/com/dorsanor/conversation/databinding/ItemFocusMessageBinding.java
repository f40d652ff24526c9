/*
 * Gives typed access to the eight views of the item_focus_message layout for Android data binding.
 * The constructor fixes the views that ItemFocusMessageBindingImpl finds by id. The static
 * factories either inflate the layout or wrap an existing view by passing the layout id to
 * ViewDataBinding, which builds the concrete binding. Each non-deprecated factory supplies
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that takes the
 * component explicitly.
 */
package com.dorsanor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsanor.conversation.R;

public abstract class ItemFocusMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivAvatarProspect;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvFocus;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOnlineTime;

    /**
     * The view parameters follow the field order rather than the subclass's id table, so arguments
     * must be paired by name, since swapped ImageViews or TextViews would still compile.
     */
    protected ItemFocusMessageBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivAvatar, ImageView ivAvatarProspect, ImageView ivSex, ImageView ivVip, TextView tvContent, TextView tvFocus, TextView tvName, TextView tvOnlineTime) {
        super(bindingComponent, view, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivAvatarProspect = ivAvatarProspect;
        this.ivSex = ivSex;
        this.ivVip = ivVip;
        this.tvContent = tvContent;
        this.tvFocus = tvFocus;
        this.tvName = tvName;
        this.tvOnlineTime = tvOnlineTime;
    }

    /**
     * Wraps an existing view of this layout instead of inflating, using the default binding
     * component.
     */
    public static ItemFocusMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with viewGroup supplying the layout parameters, and attaches the root only when
     * attachToParent is true.
     */
    @NonNull
    public static ItemFocusMessageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFocusMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemFocusMessageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_focus_message);
    }

    @Deprecated
    @NonNull
    public static ItemFocusMessageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemFocusMessageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_focus_message, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemFocusMessageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFocusMessageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Passes no parent, so the root is returned unattached and without parent layout
        // parameters.
        return (ItemFocusMessageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_focus_message, null, false, bindingComponent);
    }
}
