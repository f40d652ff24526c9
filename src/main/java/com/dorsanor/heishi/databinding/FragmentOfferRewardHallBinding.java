/*
 * Binds the fragment_offer_reward_hall layout: a ConstraintLayout root with an ImageView, a
 * RecyclerView, a SmartRefreshLayout and a TitleBar. inflate creates the tree and optionally adds
 * it to a parent, then calls bind. bind fetches the four children by id and constructs the holder
 * only if every one is found. Because the fields are final and set once in the private
 * constructor, every reference stays tied to the tree bound at creation.
 */
package com.dorsanor.heishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsanor.heishi.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class FragmentOfferRewardHallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other list screens in this package, this one has an image view ahead of its list.
   * bind looks for it first.
   */
  @NonNull
  public final ImageView btnPublish;

  @NonNull
  public final RecyclerView listOfferRewardHall;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private FragmentOfferRewardHallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPublish, @NonNull RecyclerView listOfferRewardHall,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.listOfferRewardHall = listOfferRewardHall;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferRewardHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the returned root has no container layout params until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferRewardHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added with parent.addView only
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offer_reward_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferRewardHallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Four lookups run in the order btnPublish, listOfferRewardHall, refreshLayout, titleBar.
      // Each one overwrites id before it is checked, so a break leaves id naming the view that
      // failed.
      id = R.id.btnPublish;
      ImageView btnPublish = (ImageView) rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.listOfferRewardHall;
      RecyclerView listOfferRewardHall = (RecyclerView) rootView.findViewById(id);
      if (listOfferRewardHall == null) {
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

      // Reached only when all four lookups are non-null. The ConstraintLayout cast fails if the
      // root has a different type.
      return new FragmentOfferRewardHallBinding((ConstraintLayout) rootView, btnPublish,
          listOfferRewardHall, refreshLayout, titleBar);
    }
    // For example, with btnPublish and titleBar both absent, the first break happens at
    // btnPublish, so only that resource name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
