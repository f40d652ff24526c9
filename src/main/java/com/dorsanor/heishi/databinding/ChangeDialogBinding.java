/*
 * Binds the change_dialog layout. bind looks up imgPopup by id and reuses the LinearLayout root
 * itself as the linearlayout field, so an instance refers to two views, not three.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.heishi.R;

public final class ChangeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPopup;

  /**
   * Same object as the private rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout linearlayout;

  private ChangeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPopup,
      @NonNull LinearLayout linearlayout) {
    this.rootView = rootView;
    this.imgPopup = imgPopup;
    this.linearlayout = linearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added only when asked, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.change_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.imgPopup;
      ImageView imgPopup = rootView.findViewById(id);
      if (imgPopup == null) {
        break missingId;
      }

      // Taken straight from the root without a lookup, so it cannot reach the missing-view path;
      // only imgPopup can.
      LinearLayout linearlayout = (LinearLayout) rootView;

      return new ChangeDialogBinding((LinearLayout) rootView, imgPopup, linearlayout);
    }
    // id is always R.id.imgPopup here, since that is the only lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
