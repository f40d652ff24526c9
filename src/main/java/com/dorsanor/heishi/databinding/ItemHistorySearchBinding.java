/*
 * Binds the item_history_search layout, whose root is an XUILinearLayout, to a typed field for its
 * keyword text view. The view is produced either by one of the inflate methods or by passing an
 * existing view to bind, and only bind constructs the binding.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

/**
 * 历史搜索Item
 */
public final class ItemHistorySearchBinding implements ViewBinding {
    @NonNull
    private final XUILinearLayout rootView;

    @NonNull
    public final TextView keyword;

    private ItemHistorySearchBinding(@NonNull XUILinearLayout rootView, @NonNull TextView keyword) {
        this.rootView = rootView;
        this.keyword = keyword;
    }

    @Override
    @NonNull
    public XUILinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false produce a detached view with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so parent only provides layout parameters. The view is added
        // afterwards only when attachToParent is true, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.item_history_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistorySearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If keyword is not found under the root, the break skips construction and id becomes the
        // resource name in the thrown message.
        missingId: {
            id = R.id.keyword;
            TextView keyword = (TextView) rootView.findViewById(id);
            if (keyword == null) {
                break missingId;
            }

            // The root must actually be an XUILinearLayout; if the layout root is a different
            // type, this cast throws ClassCastException.
            return new ItemHistorySearchBinding((XUILinearLayout) rootView, keyword);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
