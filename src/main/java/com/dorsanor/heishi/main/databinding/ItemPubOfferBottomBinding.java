/*
 * Binds the two text views of one inflated item_pub_offer_bottom layout, under a LinearLayout
 * root, to final fields. Either inflate overload builds the tree and hands it to bind. bind
 * resolves btn_Reward and then itv_total_amount, throws naming the first missing one, and
 * otherwise returns the binding.
 */
package com.dorsanor.heishi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsanor.heishi.main.R;

public final class ItemPubOfferBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReward;

  @NonNull
  public final TextView itvTotalAmount;

  /**
   * Private, so bind is the sole way to get an instance. Both parameters are TextViews, so
   * swapping them would compile but cross-wire the fields.
   */
  private ItemPubOfferBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReward,
      @NonNull TextView itvTotalAmount) {
    this.rootView = rootView;
    this.btnReward = btnReward;
    this.itvTotalAmount = itvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPubOfferBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPubOfferBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only yields layout params; attaching is done below, so the returned root
    // is the inflated view.
    View root = inflater.inflate(R.layout.item_pub_offer_bottom, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPubOfferBottomBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block with id still holding its ID. If btn_Reward
    // is absent, itv_total_amount is never looked up.
    missingId: {
      id = R.id.btn_Reward;
      TextView btnReward = ViewBindings.findChildViewById(rootView, id);
      if (btnReward == null) {
        break missingId;
      }

      id = R.id.itv_total_amount;
      TextView itvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (itvTotalAmount == null) {
        break missingId;
      }

      return new ItemPubOfferBottomBinding((LinearLayout) rootView, btnReward, itvTotalAmount);
    }
    // Reached only through a break. The full resource name of the recorded ID goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
