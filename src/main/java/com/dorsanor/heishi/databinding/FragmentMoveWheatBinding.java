/*
 * Gives typed references to the eight required views of the fragment_move_wheat layout, whose root
 * is a ConstraintLayout. The inflate overloads create the tree and forward its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind looks up the ids in declaration order
 * and reports the first absent one by name through a NullPointerException. Otherwise it hands
 * every view to the private constructor in that same order.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsanor.heishi.R;

public final class FragmentMoveWheatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivComfort;

  @NonNull
  public final ImageView ivFindMen;

  @NonNull
  public final ImageView ivFindWomen;

  @NonNull
  public final ImageView ivGossip;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final RecyclerView listMoveWheat;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMoveWheatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivComfort,
      @NonNull ImageView ivFindMen, @NonNull ImageView ivFindWomen, @NonNull ImageView ivGossip,
      @NonNull ImageView ivMusic, @NonNull FrameLayout layoutTitle,
      @NonNull RecyclerView listMoveWheat, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ivComfort = ivComfort;
    this.ivFindMen = ivFindMen;
    this.ivFindWomen = ivFindWomen;
    this.ivGossip = ivGossip;
    this.ivMusic = ivMusic;
    this.layoutTitle = layoutTitle;
    this.listMoveWheat = listMoveWheat;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoveWheatBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is not attached and receives no
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoveWheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout parameters for
    // parent while still returning the layout's own root, which bind casts to ConstraintLayout.
    // When attaching is requested, it is then done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_move_wheat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoveWheatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivComfort;
      ImageView ivComfort = rootView.findViewById(id);
      if (ivComfort == null) {
        break missingId;
      }

      id = R.id.ivFindMen;
      ImageView ivFindMen = rootView.findViewById(id);
      if (ivFindMen == null) {
        break missingId;
      }

      id = R.id.ivFindWomen;
      ImageView ivFindWomen = rootView.findViewById(id);
      if (ivFindWomen == null) {
        break missingId;
      }

      id = R.id.ivGossip;
      ImageView ivGossip = rootView.findViewById(id);
      if (ivGossip == null) {
        break missingId;
      }

      id = R.id.ivMusic;
      ImageView ivMusic = rootView.findViewById(id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      FrameLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.listMoveWheat;
      RecyclerView listMoveWheat = rootView.findViewById(id);
      if (listMoveWheat == null) {
        break missingId;
      }

      // R.id.refreshLayout is the same constant used by the interaction and classify bindings;
      // findViewById only searches this root and its descendants, so the shared id still resolves
      // to this layout's SmartRefreshLayout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentMoveWheatBinding((ConstraintLayout) rootView, ivComfort, ivFindMen,
          ivFindWomen, ivGossip, ivMusic, layoutTitle, listMoveWheat, refreshLayout);
    }
    // For example, if ivMusic is absent, the image lookups stop at the fifth one, id keeps
    // R.id.ivMusic, and the message ends with a resource name ending in id/ivMusic; layoutTitle,
    // listMoveWheat and refreshLayout are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
