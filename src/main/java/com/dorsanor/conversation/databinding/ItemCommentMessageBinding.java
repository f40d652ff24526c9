/*
 * Gives typed access to the fifteen views of the item_comment_message layout for Android data
 * binding. The views are fixed by the constructor, which ItemCommentMessageBindingImpl calls with
 * views found by id. The static factories either inflate the layout or wrap an existing view,
 * passing the layout id to ViewDataBinding so it creates the concrete binding. Each non-deprecated
 * factory fills in DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload
 * that takes the component explicitly.
 */
package com.dorsanor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsanor.conversation.R;

public abstract class ItemCommentMessageBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvContent2;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivAvatarProspect;
    @NonNull
    public final ImageView ivVip;
    /**
     * layoutContent1 is a CardView while layoutContent2 below is a LinearLayout, so code that
     * styles or resizes the two containers has to handle each through its own type.
     */
    @NonNull
    public final CardView layoutContent1;
    @NonNull
    public final LinearLayout layoutContent2;
    @NonNull
    public final TextView tvCommentContent;
    @NonNull
    public final TextView tvCommentContent2;
    @NonNull
    public final TextView tvCommentTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvContent2;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvToName1;
    @NonNull
    public final TextView tvToName2;

    /**
     * The view parameters follow the field order, not the order of the ids in the subclass table,
     * so each argument must be paired by name; a swap between two TextViews would still compile.
     */
    protected ItemCommentMessageBinding(Object bindingComponent, View view, int localFieldCount, CardView cvContent2, ImageView ivAvatar, ImageView ivAvatarProspect, ImageView ivVip, CardView layoutContent1, LinearLayout layoutContent2, TextView tvCommentContent, TextView tvCommentContent2, TextView tvCommentTitle, TextView tvContent, TextView tvContent2, TextView tvName, TextView tvTime, TextView tvToName1, TextView tvToName2) {
        super(bindingComponent, view, localFieldCount);
        this.cvContent2 = cvContent2;
        this.ivAvatar = ivAvatar;
        this.ivAvatarProspect = ivAvatarProspect;
        this.ivVip = ivVip;
        this.layoutContent1 = layoutContent1;
        this.layoutContent2 = layoutContent2;
        this.tvCommentContent = tvCommentContent;
        this.tvCommentContent2 = tvCommentContent2;
        this.tvCommentTitle = tvCommentTitle;
        this.tvContent = tvContent;
        this.tvContent2 = tvContent2;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvToName1 = tvToName1;
        this.tvToName2 = tvToName2;
    }

    /**
     * Wraps an existing view of this layout instead of inflating, using the default binding
     * component.
     */
    public static ItemCommentMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with viewGroup supplying the layout parameters, and attaches the root only when
     * attachToParent is true.
     */
    @NonNull
    public static ItemCommentMessageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommentMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemCommentMessageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_comment_message);
    }

    @Deprecated
    @NonNull
    public static ItemCommentMessageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemCommentMessageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_comment_message, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemCommentMessageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommentMessageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root is neither attached nor given parent layout parameters,
        // and the caller must add it to a hierarchy.
        return (ItemCommentMessageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_comment_message, null, false, bindingComponent);
    }
}
