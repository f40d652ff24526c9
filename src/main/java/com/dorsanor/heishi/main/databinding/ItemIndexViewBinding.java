/*
 * Provides typed access to the item_index_view layout, a LinearLayout root holding one TextView,
 * indexView. Either inflate overload creates the tree and hands it to bind. bind can also take a
 * root inflated elsewhere, and it fails with a message naming indexView if that view is absent.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.heishi.main.R;

public final class ItemIndexViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indexView;

  /**
   * Reached only from bind, so indexView is never null in a constructed binding.
   */
  private ItemIndexViewBinding(@NonNull LinearLayout rootView, @NonNull TextView indexView) {
    this.rootView = rootView;
    this.indexView = indexView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attachment happens separately
    // through addView so the inflated root can be bound.
    View root = inflater.inflate(R.layout.item_index_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is set before the search so the error path can name it. Here that can only be
    // R.id.indexView.
    missingId: {
      id = R.id.indexView;
      TextView indexView = ViewBindings.findChildViewById(rootView, id);
      if (indexView == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other class passes the lookup but fails with
      // ClassCastException at this cast.
      return new ItemIndexViewBinding((LinearLayout) rootView, indexView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
