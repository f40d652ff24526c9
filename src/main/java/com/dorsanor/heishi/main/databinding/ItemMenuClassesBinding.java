/*
 * Wraps the item_menu_classes layout, whose root is a LinearLayout, and exposes the root and one
 * TextView. Both inflate overloads create a fresh view tree and pass its root to bind, which finds
 * the TextView or throws a NullPointerException naming its ID.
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

public final class ItemMenuClassesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the single root view for both fields.
   */
  @NonNull
  public final LinearLayout illRootItem;

  @NonNull
  public final TextView itvMenuClasses;

  private ItemMenuClassesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout illRootItem, @NonNull TextView itvMenuClasses) {
    this.rootView = rootView;
    this.illRootItem = illRootItem;
    this.itvMenuClasses = itvMenuClasses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned views are detached and get no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters and
    // the view is added by hand below. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_menu_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuClassesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    LinearLayout illRootItem = (LinearLayout) rootView;

    // The root was already cast to LinearLayout above, so a root of any other type fails with
    // ClassCastException before any child is looked up.
    int id;
    missingId: {
      id = R.id.itv_menu_classes;
      TextView itvMenuClasses = ViewBindings.findChildViewById(rootView, id);
      if (itvMenuClasses == null) {
        break missingId;
      }

      return new ItemMenuClassesBinding((LinearLayout) rootView, illRootItem, itvMenuClasses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
