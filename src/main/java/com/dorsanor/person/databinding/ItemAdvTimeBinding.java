/*
 * Binds one row of the item_adv_time layout: a LinearLayout root holding a view with id line and a
 * time TextView. inflate builds a row and passes it to bind. bind requires both ids and otherwise
 * throws a NullPointerException that names the first missing one.
 */
package com.dorsanor.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.person.R;

public final class ItemAdvTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so whatever element type the layout puts under the line id passes the
   * lookup without a cast error.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTime;

  private ItemAdvTimeBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.line = line;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never attaches here, so the binding always wraps
    // the row's own root.
    View root = inflater.inflate(R.layout.item_adv_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // line is checked before tv_time, so if both are missing the message names line.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a LinearLayout.
      return new ItemAdvTimeBinding((LinearLayout) rootView, line, tvTime);
    }
    // Runs only after a break. At that point id holds the id that failed, and it is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
