/*
 * Binds the children of item_offer_reward_type, whose root must be a LinearLayout, to typed final
 * fields. Both inflate overloads build a detached tree, add it to a parent only when asked, and
 * pass the root to bind. bind checks six ids in order and throws a NullPointerException naming the
 * first missing one. Only after all six are found does it cast the root and build the binding.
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

public final class ItemOfferRewardTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOfferRewardNum;

  @NonNull
  public final TextView tvOfferNum2;

  @NonNull
  public final TextView tvOfferNum3;

  @NonNull
  public final TextView tvOfferNum4;

  @NonNull
  public final TextView tvOfferTypeFleet;

  @NonNull
  public final TextView tvOfferTypePerson;

  private ItemOfferRewardTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOfferRewardNum, @NonNull TextView tvOfferNum2,
      @NonNull TextView tvOfferNum3, @NonNull TextView tvOfferNum4,
      @NonNull TextView tvOfferTypeFleet, @NonNull TextView tvOfferTypePerson) {
    this.rootView = rootView;
    this.llOfferRewardNum = llOfferRewardNum;
    this.tvOfferNum2 = tvOfferNum2;
    this.tvOfferNum3 = tvOfferNum3;
    this.tvOfferNum4 = tvOfferNum4;
    this.tvOfferTypeFleet = tvOfferTypeFleet;
    this.tvOfferTypePerson = tvOfferTypePerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ItemOfferRewardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; the root is added to it here when
   * attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static ItemOfferRewardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, so bind searches this layout rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_offer_reward_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids. A view with a matching id but another
   * class fails with ClassCastException at its assignment rather than with the missing-view
   * exception.
   */
  @NonNull
  public static ItemOfferRewardTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves id at the failed lookup; for example, if only tv_offer_num_4 is absent, three
    // lookups pass and the message names tv_offer_num_4.
    missingId: {
      id = R.id.ll_offer_reward_num;
      LinearLayout llOfferRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (llOfferRewardNum == null) {
        break missingId;
      }

      id = R.id.tv_offer_num_2;
      TextView tvOfferNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferNum2 == null) {
        break missingId;
      }

      id = R.id.tv_offer_num_3;
      TextView tvOfferNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferNum3 == null) {
        break missingId;
      }

      id = R.id.tv_offer_num_4;
      TextView tvOfferNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferNum4 == null) {
        break missingId;
      }

      id = R.id.tv_offer_type_fleet;
      TextView tvOfferTypeFleet = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTypeFleet == null) {
        break missingId;
      }

      id = R.id.tv_offer_type_person;
      TextView tvOfferTypePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTypePerson == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a non-LinearLayout root with every
      // child present fails here with ClassCastException.
      return new ItemOfferRewardTypeBinding((LinearLayout) rootView, llOfferRewardNum, tvOfferNum2,
          tvOfferNum3, tvOfferNum4, tvOfferTypeFleet, tvOfferTypePerson);
    }
    // Turns the failed id into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
