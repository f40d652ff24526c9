package com.dorsanor.conversation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsanor.conversation.R;

/**
 * The layout declares no variables, so this binding tracks only one dirty bit.
 */
public class ItemPraiseMessageBindingImpl extends ItemPraiseMessageBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slot 0 is the root, and the ids fill slots 1 to 8. The array size below must stay above
        // the highest slot.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.iv_avatar_prospect, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_vip, 4);
        sViewsWithIds.put(R.id.tv_online_time, 5);
        sViewsWithIds.put(R.id.iv_sex, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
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

    public ItemPraiseMessageBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 9 equals eight id'd views plus the root.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ItemPraiseMessageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Casts follow the parent parameter order. For example, ivSex is slot 6 but the third
        // argument, and tvName is slot 3 but the sixth.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[4], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[8]);
        // Setting -1 marks all bits pending, and invalidateAll narrows this to 1 and requests a
        // rebind.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the root's tag after mapping, and setRootTag then keeps this binding on the view.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
