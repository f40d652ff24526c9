/*
 * Binds the item_square_header layout, a LinearLayout root holding one RecyclerView, listHotLabel.
 * inflate creates the layout detached, attaches it to the parent by addView only when asked, and
 * then calls bind. bind requires listHotLabel to exist and otherwise throws NullPointerException
 * carrying its resource name.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;

public final class ItemSquareHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView listHotLabel;

  private ItemSquareHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listHotLabel) {
    this.rootView = rootView;
    this.listHotLabel = listHotLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_square_header, parent, false);
    if (attachToParent) {
      // Reached with a null parent only if attachToParent is true, which throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind receives the layout root itself, not the parent, because inflation used attachToRoot
    // false.
    return bind(root);
  }

  @NonNull
  public static ItemSquareHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listHotLabel;
      RecyclerView listHotLabel = rootView.findViewById(id);
      if (listHotLabel == null) {
        break missingId;
      }

      return new ItemSquareHeaderBinding((LinearLayout) rootView, listHotLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
