/*
 * Keeps typed references to the fragment_move_wheat layout: five image views, a RecyclerView and a
 * SmartRefreshLayout under a LinearLayout root. inflate builds the tree and hands it to bind. bind
 * finds each child by id in a fixed order and builds the binding only when all seven are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentMoveWheatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five ImageView fields are set once from bind and are non-null after construction.
   */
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

  /**
   * This holds the RecyclerView found under rc_move_wheat. The binding only exposes it and sets no
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rcMoveWheat;

  /**
   * SmartRefreshLayout comes from the scwang refresh library, not the platform.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Five of the parameters are ImageViews, so a swapped argument would still compile. The
   * parameter order must match the call in bind.
   */
  private FragmentMoveWheatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComfort,
      @NonNull ImageView ivFindMen, @NonNull ImageView ivFindWomen, @NonNull ImageView ivGossip,
      @NonNull ImageView ivMusic, @NonNull RecyclerView rcMoveWheat,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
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
  public static FragmentMoveWheatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoveWheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToParent false so it returns this layout's root. A non-null
    // parent still provides its layout params.
    View root = inflater.inflate(R.layout.fragment_move_wheat, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoveWheatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set. For example, if iv_gossip is absent, the
    // message names it, and iv_music and later ids are never searched.
    missingId: {
      id = R.id.iv_comfort;
      // A view of the wrong class under this id throws ClassCastException at this assignment
      // instead of breaking out.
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

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentMoveWheatBinding((LinearLayout) rootView, ivComfort, ivFindMen, ivFindWomen,
          ivGossip, ivMusic, rcMoveWheat, smartRefreshLayout);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
