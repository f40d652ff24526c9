/*
 * Holds typed references to the views of the activity_offer_reward_palymate layout, so callers
 * never look views up by id themselves. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind finds each required child by id, wraps the included top bar in its
 * own binding, and stores everything in final fields; getRoot returns the top RelativeLayout.
 * Lookups stop at the first id that is not found, and bind then throws with that id's resource
 * name, so a binding is either complete or never created.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsanor.heishi.main.R;

public final class ActivityOfferRewardPalymateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton iibBottomBtn;

  @NonNull
  public final ItemTopBarWhiteBinding inItemTopBar;

  @NonNull
  public final RecyclerView itemRv;

  /**
   * This is the same object as rootView, but public. bind fills it by casting the root rather than
   * by an id lookup, so it can never be the view reported missing.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final TextView noDataTitleTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityOfferRewardPalymateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton iibBottomBtn, @NonNull ItemTopBarWhiteBinding inItemTopBar,
      @NonNull RecyclerView itemRv, @NonNull RelativeLayout layoutRoot,
      @NonNull RelativeLayout noData, @NonNull TextView noDataTitleTv,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.iibBottomBtn = iibBottomBtn;
    this.inItemTopBar = inItemTopBar;
    this.itemRv = itemRv;
    this.layoutRoot = layoutRoot;
    this.noData = noData;
    this.noDataTitleTv = noDataTitleTv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferRewardPalymateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferRewardPalymateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when the caller asked to attach, so the
    // parent only supplies layout params here. The explicit addView below does the attaching, and
    // bind runs on the same root in both cases. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_offer_reward_palymate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferRewardPalymateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iib_bottom_btn;
      ImageButton iibBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (iibBottomBtn == null) {
        break missingId;
      }

      id = R.id.in_item_top_bar;
      View inItemTopBar = ViewBindings.findChildViewById(rootView, id);
      if (inItemTopBar == null) {
        break missingId;
      }
      ItemTopBarWhiteBinding binding_inItemTopBar = ItemTopBarWhiteBinding.bind(inItemTopBar);

      id = R.id.item_rv;
      RecyclerView itemRv = ViewBindings.findChildViewById(rootView, id);
      if (itemRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout; by then
      // the first three lookups have already succeeded.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.noData;
      RelativeLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.no_data_title_tv;
      TextView noDataTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTitleTv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityOfferRewardPalymateBinding((RelativeLayout) rootView, iibBottomBtn,
          binding_inItemTopBar, itemRv, layoutRoot, noData, noDataTitleTv, smartRefreshLayout);
    }
    // id still holds the last value assigned before the break. For example, if item_rv is absent,
    // the message ends with that id's full resource name, of the form package:id/item_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
