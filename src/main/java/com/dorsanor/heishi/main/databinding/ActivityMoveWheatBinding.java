/*
 * Holds typed references to the views in the activity_move_wheat layout: a back button, five
 * further ImageViews, a RecyclerView and a SmartRefreshLayout under a LinearLayout root. inflate
 * produces the view tree and passes its root to bind. bind looks up all eight children in a fixed
 * order and builds the object only when every lookup succeeds. If one is missing, bind stops at it
 * and throws a NullPointerException naming that ID, so no instance carries a null field.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsanor.heishi.main.R;

public final class ActivityMoveWheatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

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
  public final RecyclerView rcMoveWheat;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so bind is the only way to create an instance, and its null checks cover every field.
   */
  private ActivityMoveWheatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivComfort, @NonNull ImageView ivFindMen, @NonNull ImageView ivFindWomen,
      @NonNull ImageView ivGossip, @NonNull ImageView ivMusic, @NonNull RecyclerView rcMoveWheat,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivComfort = ivComfort;
    this.ivFindMen = ivFindMen;
    this.ivFindWomen = ivFindWomen;
    this.ivGossip = ivGossip;
    this.ivMusic = ivMusic;
    this.rcMoveWheat = rcMoveWheat;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveWheatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the caller to decide where
    // getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveWheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params without adding the view.
    // The add happens below only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_move_wheat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoveWheatBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding that lookup's ID. For example, if iv_gossip is absent, the four earlier views are
    // found, id is R.id.iv_gossip, and the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_comfort;
      ImageView ivComfort = ViewBindings.findChildViewById(rootView, id);
      if (ivComfort == null) {
        break missingId;
      }

      id = R.id.iv_find_men;
      ImageView ivFindMen = ViewBindings.findChildViewById(rootView, id);
      if (ivFindMen == null) {
        break missingId;
      }

      id = R.id.iv_find_women;
      ImageView ivFindWomen = ViewBindings.findChildViewById(rootView, id);
      if (ivFindWomen == null) {
        break missingId;
      }

      id = R.id.iv_gossip;
      ImageView ivGossip = ViewBindings.findChildViewById(rootView, id);
      if (ivGossip == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.rc_move_wheat;
      RecyclerView rcMoveWheat = ViewBindings.findChildViewById(rootView, id);
      if (rcMoveWheat == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityMoveWheatBinding((LinearLayout) rootView, ivBack, ivComfort, ivFindMen,
          ivFindWomen, ivGossip, ivMusic, rcMoveWheat, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
