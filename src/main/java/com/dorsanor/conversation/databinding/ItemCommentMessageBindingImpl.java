/*
 * Concrete binding for item_comment_message that locates its views once and has no variables to
 * bind. The static table maps each view id to a slot of the array that mapBindings fills from the
 * inflated tree. The private constructor casts those slots into the fields of
 * ItemCommentMessageBinding. mDirtyFlags is the only state: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.dorsanor.conversation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsanor.conversation.R;

public class ItemCommentMessageBindingImpl extends ItemCommentMessageBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slots 1 to 15 follow the layout's view order, and slot 0 is left for the root
        // LinearLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.iv_avatar_prospect, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_vip, 4);
        sViewsWithIds.put(R.id.tv_comment_title, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.layout_content_1, 8);
        sViewsWithIds.put(R.id.tv_to_name_1, 9);
        sViewsWithIds.put(R.id.tv_comment_content, 10);
        sViewsWithIds.put(R.id.layout_content_2, 11);
        sViewsWithIds.put(R.id.tv_content2, 12);
        sViewsWithIds.put(R.id.cv_content_2, 13);
        sViewsWithIds.put(R.id.tv_to_name_2, 14);
        sViewsWithIds.put(R.id.tv_comment_content_2, 15);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ItemCommentMessageBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 16 is one root slot plus the fifteen mapped ids; a new id in the table needs this count
        // raised.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private ItemCommentMessageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in the superclass's parameter order. For example, bindings[13], mapped
        // from R.id.cv_content_2, comes first as cvContent2, and bindings[8], from
        // layout_content_1, becomes the CardView layoutContent1.
        super(dataBindingComponent, view, 0, (CardView) bindings[13], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[4], (CardView) bindings[8], (LinearLayout) bindings[11], (TextView) bindings[10], (TextView) bindings[15], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[14]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the root's view tag before setRootTag attaches this binding to the root view.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
