/*
 * Inflates or wraps the fragment_my_offer_reward layout and holds typed references to its root
 * ConstraintLayout, a RecyclerView, a SmartRefreshLayout and a TitleBar. Both inflate overloads
 * end in bind. bind looks up each child by id in a fixed order, and only when all three are found
 * does it build the holder through the private constructor. If a lookup fails, bind throws instead
 * of returning a half-filled binding, so callers can read the public fields without null checks.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class FragmentMyOfferRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listOfferReward;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private FragmentMyOfferRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listOfferReward, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.listOfferReward = listOfferReward;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOfferRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOfferRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so inflate returns the layout root itself rather than the
    // parent. Attaching is done by hand afterwards, and in that case parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_my_offer_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOfferRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.listOfferReward;
      RecyclerView listOfferReward = (RecyclerView) rootView.findViewById(id);
      if (listOfferReward == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Any other root type throws
      // ClassCastException, even after every lookup has succeeded.
      return new FragmentMyOfferRewardBinding((ConstraintLayout) rootView, listOfferReward,
          refreshLayout, titleBar);
    }
    // id still holds the id that failed. For example, if only the refresh layout is absent, the
    // list lookup has already passed and id is R.id.refreshLayout, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
