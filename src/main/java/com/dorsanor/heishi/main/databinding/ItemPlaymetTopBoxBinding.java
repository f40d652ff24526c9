/*
 * Binds the two image views of one inflated item_playmet_top_box layout, under a LinearLayout
 * root, to final fields. inflate creates the tree and passes it to bind. bind finds find_fleet_iv
 * and then find_playmate_iv, throws naming the first one it cannot find, and otherwise returns the
 * binding.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.heishi.main.R;

public final class ItemPlaymetTopBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView findFleetIv;

  @NonNull
  public final ImageView findPlaymateIv;

  /**
   * Private, so only bind creates instances, with both image fields non-null.
   */
  private ItemPlaymetTopBoxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView findFleetIv, @NonNull ImageView findPlaymateIv) {
    this.rootView = rootView;
    this.findFleetIv = findFleetIv;
    this.findPlaymateIv = findPlaymateIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaymetTopBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaymetTopBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching, when requested, happens below, so the
    // binding's root is the inflated view.
    View root = inflater.inflate(R.layout.item_playmet_top_box, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaymetTopBoxBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still naming it. If find_fleet_iv is missing,
    // find_playmate_iv is never searched.
    missingId: {
      id = R.id.find_fleet_iv;
      ImageView findFleetIv = ViewBindings.findChildViewById(rootView, id);
      if (findFleetIv == null) {
        break missingId;
      }

      id = R.id.find_playmate_iv;
      ImageView findPlaymateIv = ViewBindings.findChildViewById(rootView, id);
      if (findPlaymateIv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both lookups
      // have succeeded.
      return new ItemPlaymetTopBoxBinding((LinearLayout) rootView, findFleetIv, findPlaymateIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
