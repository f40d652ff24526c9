/*
 * Wraps the item_tipping layout, whose only bound child is the amount view inside a LinearLayout
 * root. inflate builds the tree and passes it to bind, which returns a binding when that child is
 * found and otherwise throws a NullPointerException naming its id.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.common.widget.SuperTextView;
import com.dorsanor.heishi.R;

public final class ItemTippingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the com.dorsanor.common.widget SuperTextView, so the layout must use that class for
   * this id or the lookup throws ClassCastException.
   */
  @NonNull
  public final SuperTextView tvAmount;

  private ItemTippingBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView tvAmount) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching so that the root gets fitting LayoutParams and is
   * the view returned. It then attaches by hand, which needs a non-null parent when attachToParent
   * is true.
   */
  @NonNull
  public static ItemTippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTippingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvAmount;
      SuperTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      return new ItemTippingBinding((LinearLayout) rootView, tvAmount);
    }
    // With a single lookup, reaching this line always means tvAmount was not found, and
    // getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
