package com.dorsanor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsanor.conversation.R;

/**
 * Base binding for R.layout.item_system_message. Every view that carries an id is exposed as a
 * final non-null field.
 */
public abstract class ItemSystemMessageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAll;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * Views arrive in this parameter order, and the subclass must pass them in exactly this order.
     */
    protected ItemSystemMessageBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout llAll, TextView tvContent, TextView tvTime, TextView tvTitle) {
        super(bindingComponent, view, localFieldCount);
        this.llAll = llAll;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * The view must be the root of an inflated item_system_message, or no binding of this type
     * can be produced.
     */
    public static ItemSystemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The explicit-component overloads are deprecated. The public shortcuts route through the
     * default component instead.
     */
    @Deprecated
    public static ItemSystemMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSystemMessageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_system_message);
    }

    @Deprecated
    @NonNull
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemSystemMessageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_system_message, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With a null parent, the root's layout_* attributes are not applied until it is added to
        // some ViewGroup.
        return (ItemSystemMessageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_system_message, null, false, bindingComponent);
    }
}
